/*
 * Shows a list of CaseHistory records, one view_casehistory_item row each, with name, gender,
 * formatted first date, diagnosis result and description. The adapter keeps the constructor's list
 * by reference, so changes to that list appear once the list view is told to refresh.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.model.CaseHistory;

import java.util.List;

public class CaseHistoryAdapter extends BaseAdapter {

	private Context context;
	private List<CaseHistory> caseHistories;
	/**
	 * Shared across calls; it only holds the holder for the row currently being bound.
	 */
	private ViewHolder holder;
	
	public CaseHistoryAdapter(Context context,
			List<CaseHistory> caseHistories) {
		this.context = context;
		this.caseHistories = caseHistories;
	}
	
	@Override
	public int getCount() {
		return caseHistories.size();
	}

	@Override
	public Object getItem(int position) {
		return caseHistories.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Replaced by the tagged holder when a view is recycled, so this new object is used only
		// for fresh inflations.
		holder = new ViewHolder();
		if (convertView == null) {
			convertView = LayoutInflater.from(context)
					.inflate(R.layout.view_casehistory_item, null);
			holder.name = (TextView) convertView
					.findViewById(R.id.txt_casehistory_item_name);
			holder.gender = (TextView) convertView
					.findViewById(R.id.txt_casehistory_item_gender);
			holder.createTime = (TextView) convertView
					.findViewById(R.id.txt_casehistory_item_createtime);
			holder.disease = (TextView) convertView
					.findViewById(R.id.txt_casehistory_item_disease);
			holder.desc = (TextView) convertView
					.findViewById(R.id.txt_casehistory_item_desc);
			// The tag carries the holder so recycled rows skip the lookups.
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// All five fields are set on every bind, so a recycled row shows no stale text; values go
		// straight to setText with no empty check.
		holder.name.setText(caseHistories.get(position).getName());
		holder.gender.setText(caseHistories.get(position).getGender());
		holder.createTime
				.setText(DateUtils.formatDate(caseHistories.get(position)
						.getFirstDate()));
		holder.disease.setText(caseHistories.get(position).getResult());
		holder.desc.setText(caseHistories.get(position).getDescription());
		return convertView;
	}
	
	class ViewHolder {
		public TextView name;
        public TextView gender;
        public TextView disease;
        public TextView desc;
        public TextView createTime;
	}

}
