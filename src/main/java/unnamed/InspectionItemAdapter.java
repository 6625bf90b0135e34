/*
 * Shows inspection items as rows of a name and a count, keeping only items that have a count when
 * the adapter is built. The constructor copies the qualifying items into the adapter's own list,
 * so size and positions refer to that filtered list. Each bind checks the count again to choose
 * the row's background and whether the count is visible.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.model.ex.InspectionItem;

import java.util.ArrayList;
import java.util.List;

public class InspectionItemAdapter extends BaseAdapter {

	private Context context;
	private List<InspectionItem> items;
	
	public InspectionItemAdapter(Context context, List<InspectionItem> items) {
		this.context = context;
		// only items with a non-empty, non-zero count are shown
		this.items = new ArrayList<InspectionItem>();
		// Requires a non-null list. Because the adapter filters into a copy, later changes to the
		// caller's list are not seen.
		for (int i = 0; i < items.size(); i++) {
			// Only the exact string "0" is dropped, so a count of "00" is kept and shown.
			if (!StringUtils.isEmpty(items.get(i).getCount()) && !items.get(i).getCount().equals("0")) {
				this.items.add(items.get(i));
			}
		}
	}
	
	@Override
	public int getCount() {
		return this.items.size();
	}

	@Override
	public Object getItem(int position) {
		return this.items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(this.context).inflate(R.layout.view_casehistory_analyze_case_list_item, null);
			holder = new ViewHolder();
			holder.countView = (TextView)convertView.findViewById(R.id.inspection_item_num_tv);
			holder.nameView = (TextView)convertView.findViewById(R.id.inspection_item_tv);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder)convertView.getTag();
		}
		
		holder.nameView.setText(this.items.get(position).getName());
		String count = this.items.get(position).getCount();
		// This repeats the constructor's test at bind time. An empty or "0" count gets the _null
		// background and no count view; any other count shows its text with the regular
		// background.
		if (StringUtils.isEmpty(count) || count.equals("0")) {
			holder.nameView.setBackgroundResource(R.drawable.btn_casehistory_analyze_list_item_null);
			holder.countView.setVisibility(View.GONE);
		} else {
			holder.countView.setText(this.items.get(position).getCount());
			holder.nameView.setBackgroundResource(R.drawable.btn_casehistory_analyze_list_item);
			holder.countView.setVisibility(View.VISIBLE);
		}
		
		return convertView;
	}

	class ViewHolder {
		public TextView countView;
		public TextView nameView;

		private ViewHolder() {}
	}
}
