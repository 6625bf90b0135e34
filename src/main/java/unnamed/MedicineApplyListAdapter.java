/*
 * Lists applicants for a medicine with an avatar, a name, and either a get button or a status
 * label. The adapter itself is the click listener for both the member area and the button, and
 * each view's tag holds its row position as an Integer. onClick uses the view id to choose between
 * opening the applicant's contact and passing the position to the ApplyActionListener.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.model.ex.MedicineApplyEx;

import java.util.ArrayList;
import java.util.List;

public class MedicineApplyListAdapter extends BaseAdapter implements View.OnClickListener {
	private List<MedicineApplyEx> items;
	private ApplyActionListener listener;
	private LayoutInflater inflater;
	private Activity activity;

	/**
	 * Must be set before a get button can be clicked, because onClick calls the listener without a
	 * null check.
	 */
	public void setListener(ApplyActionListener listener) {
		this.listener = listener;
	}

	public MedicineApplyListAdapter(Activity activity) {
		this.activity = activity;
		items = new ArrayList<MedicineApplyEx>();
		inflater = LayoutInflater.from(activity);
	}

	/**
	 * Replaces the list without notifying, so the caller must call notifyDataSetChanged for the
	 * change to show.
	 */
	public void setItems(List<MedicineApplyEx> items) {
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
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
			convertView = inflater.inflate(R.layout.drug_donation_item, null);
			holder.memberLayout = (RelativeLayout) convertView.findViewById(R.id.rl_member);
			holder.avatar = (ImageView) convertView.findViewById(R.id.four_member_image);
			holder.actionButton = (Button) convertView.findViewById(R.id.getBtn);
			holder.nameText = (TextView) convertView.findViewById(R.id.tv_member);
			holder.statusText = (TextView) convertView.findViewById(R.id.tv_status);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		MedicineApplyEx applicant = items.get(position);
		// Tags are reset on each bind so a recycled row reports its current position, not the one
		// it was first built for.
		holder.memberLayout.setTag(new Integer(position));
		holder.memberLayout.setOnClickListener(this);
		if (TextUtils.isEmpty(applicant.getIconUrl())) {
			holder.avatar.setImageResource(R.drawable.avatars_icon);
		} else {
			ImageLoaderHelper.displayImage(holder.avatar, applicant.getIconUrl());
		}
		if (applicant.getName() == null) {
			holder.nameText.setText("匿名");
		} else {
			holder.nameText.setText(applicant.getName());
		}
		// Status "0" shows the get button and hides the label. Other statuses make the button
		// INVISIBLE, which keeps its space, and show "已申请", "已同意" or "已忽略" (applied, agreed,
		// ignored) for "1" to "3". Any other status leaves the label text from the row's previous
		// use.
		if ("0".equals(applicant.getStatus())) {
			holder.actionButton.setVisibility(View.VISIBLE);
			holder.statusText.setVisibility(View.GONE);
			holder.actionButton.setOnClickListener(this);
			holder.actionButton.setTag(Integer.valueOf(position));
		} else {
			holder.actionButton.setVisibility(View.INVISIBLE);
			holder.statusText.setVisibility(View.VISIBLE);
			if ("1".equals(applicant.getStatus())) {
				holder.statusText.setText("已申请");
			} else if ("2".equals(applicant.getStatus())) {
				holder.statusText.setText("已同意");
			} else if ("3".equals(applicant.getStatus())) {
				holder.statusText.setText("已忽略");
			}
		}
		return convertView;
	}

	public interface ApplyActionListener {
		public void onButtonClick(int position);
	}

	class ViewHolder {
		public ImageView avatar;
		public Button actionButton;
		public TextView nameText;
		private RelativeLayout memberLayout;
		private TextView statusText;

	}

	@Override
	public void onClick(View v) {
		// Dispatches on the clicked view's id; both cases read the position back from the view's
		// Integer tag.
		switch (v.getId()) {
		case R.id.rl_member:
			int memberPosition = (Integer) v.getTag();
			MedicineApplyEx applicant = items.get(memberPosition);
			ContactManager.openContact(activity, "" + applicant.getAccountId(), ""
					+ applicant.getAccountType());
			break;
		case R.id.getBtn:
			int position = (Integer) v.getTag();
			listener.onButtonClick(position);
			break;

		}
	}
}
