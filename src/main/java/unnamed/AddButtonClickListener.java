/*
 * Handles taps on a contact row's add button, reading the row position from the Integer tag that
 * ContactListAdapter.getView puts on the button. A contact with add status "5" is sent a phone
 * invitation through the adapter. Any status other than "1" or "3" switches the button to the grey
 * awaiting-verification style at once, then asks the adapter to send the add request; its callback
 * writes the real status back.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import com.cyvodex.ruyi.doctor.R;

class AddButtonClickListener implements View.OnClickListener {
	final ContactListAdapter adapter;

	AddButtonClickListener(ContactListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		Button button = (Button) v;
		int position = (Integer) button.getTag();
		if ("5".equals(adapter.contacts.get(position).getAddStatus())) {
			adapter.sendInvitation(adapter.activity, adapter.contacts.get(position), button, position);
		} else {
			// String.valueOf turns a null status into "null", which matches neither code, so a
			// contact with no status also goes on to the add request.
			if (!"1".equals(String.valueOf(adapter.contacts.get(position).getAddStatus()))
					&& !"3".equals(String.valueOf(adapter.contacts.get(position).getAddStatus()))) {
				if ("1".equals(adapter.contacts.get(position).getAccountType())) {
					button.setText("等待验证");
					button.setTextColor(adapter.activity.getResources().getColor(R.color.text_color_797979));
					button.setBackgroundResource(R.color.white);
				} else {
					button.setText("等待验证");
					button.setTextColor(adapter.activity.getResources().getColor(R.color.text_color_797979));
					button.setBackgroundResource(R.color.white);
				}

				adapter.loadContactStatus(adapter.contacts.get(position));
			}
		}
	}
}
