/*
 * Displays medicine suggestions by their remark text in rows of adapter_searchlabel_item. Each
 * bind attaches a SearchLabelClickListener tied to that row's position. The listener hands the
 * chosen TbMedicine to the MedicineSelectListener set through setListener, and until one is set,
 * taps do nothing.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbMedicine;

import java.util.List;

/**
 * 搜索标签/药品适配器
 */
public class SearchLabelAdapter extends BaseAdapter {
	MedicineSuggestPopup.MedicineSelectListener listener;
	List<TbMedicine> items;
	private Context context;

	/**
	 * The list is kept by reference, so changes made to it appear after notifyDataSetChanged.
	 */
	public SearchLabelAdapter(List<TbMedicine> data, Context context) {
		this.items = data;
		this.context = context;

	}

	@Override
	public int getCount() {
		return items == null ? 0 : items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.adapter_searchlabel_item, null);
			holder.nameText = (TextView) convertView.findViewById(R.id.name_TextView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		holder.nameText.setText(items.get(position).getRemark());

		// A new listener on each bind keeps the position correct for recycled rows.
		convertView.setOnClickListener(new SearchLabelClickListener(this, position));

		return convertView;
	}

	public void setListener(MedicineSuggestPopup.MedicineSelectListener listener) {
		this.listener = listener;
	}

	class ViewHolder {
		TextView nameText;

		private ViewHolder() {
		}
	}
}
