/*
 * Binds free-medicine entries to rows of the drugreceiver_item layout, showing name, description,
 * formatted creation time and an unread badge. Rows are recycled with a ViewHolder kept in the
 * view's tag. Every bound field is set on each call, so no value carries over from the row's
 * previous item.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.FreeMedicine;

import java.util.List;

public class FreeMedicineListAdapter extends BaseAdapter {
	private Activity activity;
	private List<FreeMedicine> items;

	/**
	 * A null list leaves items unset, so the adapter shows no rows until setItems or updateItems
	 * supplies one.
	 */
	public FreeMedicineListAdapter(Activity activity, List<FreeMedicine> items) {
		this.activity = activity;
		if (items != null) {
			this.items = items;
		}
	}

	public void setItems(List<FreeMedicine> items) {
		if (items != null) {
			this.items = items;
		}
		notifyDataSetChanged();
	}

	/**
	 * Follows the same steps as setItems: a null argument keeps the old list, and a redraw is
	 * requested either way.
	 */
	public void updateItems(List<FreeMedicine> items) {
		if (items != null) {
			this.items = items;
		}
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items == null ? 0 : items.size();
	}

	@Override
	public Object getItem(int position) {
		// Without a list this returns the Integer 0 rather than a FreeMedicine.
		return items != null ? items.get(position) : 0;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(activity).inflate(
					R.layout.drugreceiver_item, null);
			holder = new ViewHolder();
			holder.drugName = (TextView) convertView.findViewById(R.id.drugname);
			holder.drugStatus = (TextView) convertView.findViewById(R.id.drugstatu);
			holder.getDrugTime = (TextView) convertView.findViewById(R.id.getdrugtime);
			holder.redCount = (TextView) convertView.findViewById(R.id.redcount);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		String createTime = ReplyTimeFormatter.formatReplyTime(activity, items.get(position).createTime, true);
		holder.drugName.setText(items.get(position).medicineName);
		holder.drugStatus.setText(items.get(position).description);
		holder.getDrugTime.setText(createTime);
		// The badge is hidden for a null or "0" unread count and otherwise shows the raw string.
		if (items.get(position).unReadCnt == null
				|| "0".equals(items.get(position).unReadCnt)) {
			holder.redCount.setVisibility(View.GONE);
		} else {
			holder.redCount.setVisibility(View.VISIBLE);
			holder.redCount.setText(items.get(position).unReadCnt);
		}
		return convertView;
	}

	class ViewHolder {
		TextView drugName;
		TextView drugStatus;
		TextView getDrugTime;
		TextView redCount;
	}
}
