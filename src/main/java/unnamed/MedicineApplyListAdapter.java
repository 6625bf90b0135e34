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

/**
 * Lists applicants for a donation. Tapping the member area opens the applicant's contact, and the
 * action button is offered only while status is "0".
 */
public class MedicineApplyListAdapter extends BaseAdapter implements View.OnClickListener {
	private List<MedicineApplyEx> items;
	private ApplyActionListener listener;
	private LayoutInflater inflater;
	private Activity activity;

	public void setListener(ApplyActionListener listener) {
		this.listener = listener;
	}

	public MedicineApplyListAdapter(Activity activity) {
		this.activity = activity;
		items = new ArrayList<MedicineApplyEx>();
		inflater = LayoutInflater.from(activity);
	}

	/**
	 * Does not notify. Callers must pass a non-null list, since getCount calls size() on it.
	 */
	public void setItems(List<MedicineApplyEx> items) {
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int arg0) {
		return items.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public View getView(int arg0, View arg1, ViewGroup arg2) {
		ViewHolder holder = null;
		if (arg1 == null) {
			holder = new ViewHolder();
			arg1 = inflater.inflate(R.layout.drug_donation_item, null);
			holder.memberLayout = (RelativeLayout) arg1.findViewById(R.id.rl_member);
			holder.avatar = (ImageView) arg1.findViewById(R.id.four_member_image);
			holder.actionButton = (Button) arg1.findViewById(R.id.getBtn);
			holder.nameText = (TextView) arg1.findViewById(R.id.tv_member);
			holder.statusText = (TextView) arg1.findViewById(R.id.tv_status);
			arg1.setTag(holder);
		} else {
			holder = (ViewHolder) arg1.getTag();
		}
		MedicineApplyEx drugDonation = items.get(arg0);
		// The position is kept in the view tag so the shared onClick can find the row.
		holder.memberLayout.setTag(new Integer(arg0));
		holder.memberLayout.setOnClickListener(this);
		if (TextUtils.isEmpty(drugDonation.getIconUrl())) {
			holder.avatar.setImageResource(R.drawable.avatars_icon);
		} else {
			ImageLoaderHelper.displayImage(holder.avatar, drugDonation.getIconUrl());
		}
		if (drugDonation.getName() == null) {
			holder.nameText.setText("匿名");
		} else {
			holder.nameText.setText(drugDonation.getName());
		}
		// Status "0" is open with a button, "1" applied, "2" agreed and "3" ignored. Any other
		// value keeps the label text from an earlier bind.
		if ("0".equals(drugDonation.getStatus())) {
			holder.actionButton.setVisibility(View.VISIBLE);
			holder.statusText.setVisibility(View.GONE);
			holder.actionButton.setOnClickListener(this);
			holder.actionButton.setTag(Integer.valueOf(arg0));
		} else {
			// INVISIBLE keeps the button's space so rows stay aligned.
			holder.actionButton.setVisibility(View.INVISIBLE);
			holder.statusText.setVisibility(View.VISIBLE);
			if ("1".equals(drugDonation.getStatus())) {
				holder.statusText.setText("已申请");
			} else if ("2".equals(drugDonation.getStatus())) {
				holder.statusText.setText("已同意");
			} else if ("3".equals(drugDonation.getStatus())) {
				holder.statusText.setText("已忽略");
			}
		}
		return arg1;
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
		// Dispatches by view id. listener must be set before an open row's button is tapped.
		switch (v.getId()) {
		case R.id.rl_member:
			int sections = (Integer) v.getTag();
			MedicineApplyEx dd = items.get(sections);
			ContactManager.openContact(activity, "" + dd.getAccountId(), ""
					+ dd.getAccountType());
			break;
		case R.id.getBtn:
			int position = (Integer) v.getTag();
			listener.onButtonClick(position);
			break;

		}
	}
}
