package unnamed;

import android.view.View;
import android.widget.Button;

import com.cyvodex.ruyi.doctor.R;

class AddButtonClickListener implements View.OnClickListener {
	final ContactListAdapter adapter;

	AddButtonClickListener(ContactListAdapter adapter) {
		this.adapter = adapter;
	}

	/**
	 * The position comes from the tag set in getView.
	 */
	@Override
	public void onClick(View v) {
		Button v2 = (Button) v;
		int j = (Integer) v2.getTag();
		// Status "5" sends an invitation. Statuses 1 and 3 do nothing.
		if ("5".equals(adapter.contacts.get(j).getAddStatus())) {
			adapter.sendInvitation(adapter.activity, adapter.contacts.get(j), v2, j);
		} else {
			if (!"1".equals(String.valueOf(adapter.contacts.get(j).getAddStatus()))
					&& !"3".equals(String.valueOf(adapter.contacts.get(j).getAddStatus()))) {
				// Both branches show 等待验证 at once, before the server answers.
				if ("1".equals(adapter.contacts.get(j).getAccountType())) {
					v2.setText("等待验证");
					v2.setTextColor(adapter.activity.getResources().getColor(R.color.text_color_797979));
					v2.setBackgroundResource(R.color.white);
				} else {
					v2.setText("等待验证");
					v2.setTextColor(adapter.activity.getResources().getColor(R.color.text_color_797979));
					v2.setBackgroundResource(R.color.white);
				}

				adapter.loadContactStatus(adapter.contacts.get(j));
			}
		}
	}
}
