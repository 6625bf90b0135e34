/*
 * Binds a list of donated medicines to rows of the drugdonation_item layout, reusing recycled rows
 * through a ViewHolder stored in the view's tag. Each row shows the medicine name, the formatted
 * creation time, the applicant count, an unread badge and a finished icon. The list is held by
 * reference and is replaced only through setItems.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.DonationMedicines;

import java.util.List;

public class DonationListAdapter extends BaseAdapter {
	private Activity activity;
	private List<DonationMedicines> items;

	/**
	 * A null list leaves items null, and getCount then reports zero rows.
	 */
	public DonationListAdapter(Activity activity, List<DonationMedicines> items) {
		this.activity = activity;
		if (items != null) {
			this.items = items;
		}
	}

	/**
	 * Passing null keeps the current list but still asks the view to redraw.
	 */
	public void setItems(List<DonationMedicines> items) {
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
		// Returns the Integer 0 instead of an item when no list has been set.
		return items != null ? items.get(position) : 0;
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(activity).inflate(
					R.layout.drugdonation_item, null);
			holder = new ViewHolder();
			holder.drugName = (TextView) convertView.findViewById(R.id.drugname);
			holder.drugStatus = (TextView) convertView.findViewById(R.id.drugstatu);
			holder.getDrugTime = (TextView) convertView.findViewById(R.id.getdrugtime);
			holder.donationOverIcon = (ImageView) convertView.findViewById(R.id.donation_over);
			holder.redCount = (TextView) convertView.findViewById(R.id.redcount);
			holder.txt1 = (TextView) convertView.findViewById(R.id.txt1);
			holder.txt2 = (TextView) convertView.findViewById(R.id.txt2);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		String createTime = ReplyTimeFormatter.formatReplyTime(activity, items.get(position).createTime, true);
		holder.drugName.setText(items.get(position).medicineName);
		// An applyCnt of "0" shows "暂无求助者" (no help seekers yet) in the account_kuang colour and
		// hides the two helper texts. Any other value is shown as the count in red with those
		// texts visible. Both branches set visibility and colour because a recycled row may carry
		// either state.
		if ("0".equals(items.get(position).applyCnt)) {
			holder.drugStatus.setText("暂无求助者");
			holder.txt1.setVisibility(View.GONE);
			holder.txt2.setVisibility(View.GONE);
			holder.drugStatus
					.setTextColor(activity.getResources().getColor(R.color.account_kuang));
		} else {
			holder.drugStatus.setText(items.get(position).applyCnt);
			holder.txt1.setVisibility(View.VISIBLE);
			holder.txt2.setVisibility(View.VISIBLE);
			holder.drugStatus.setTextColor(activity.getResources().getColor(R.color.red));
		}
		holder.getDrugTime.setText(createTime);
		// The red badge appears only for an unread count that is neither null nor "0".
		if (items.get(position).unReadCnt == null
				|| "0".equals(items.get(position).unReadCnt)) {
			holder.redCount.setVisibility(View.GONE);
		} else {
			holder.redCount.setVisibility(View.VISIBLE);
			holder.redCount.setText(items.get(position).unReadCnt);
		}
		// The finished icon shows only for orderStatus "3". Otherwise it is INVISIBLE, which keeps
		// its space in the layout.
		if (items.get(position).orderStatus != null
				&& "3".equals(items.get(position).orderStatus)) {
			holder.donationOverIcon.setVisibility(View.VISIBLE);
		} else {
			holder.donationOverIcon.setVisibility(View.INVISIBLE);
		}

		return convertView;
	}

	class ViewHolder {
		TextView drugName;
		TextView drugStatus;
		TextView txt1;
		TextView txt2;
		TextView getDrugTime;
		ImageView donationOverIcon;
		TextView redCount;
	}
}
