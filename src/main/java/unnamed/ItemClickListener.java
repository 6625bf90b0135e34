/*
 * Opens the contact behind a tapped row, reading the position from the item layout tag set in
 * ContactListAdapter.getView. It passes the account id as a string ("" when null) together with
 * the account type.
 */
package unnamed;

import android.view.View;

import com.cyvodex.ruyi.doctor.R;

class ItemClickListener implements View.OnClickListener {
	final ContactListAdapter adapter;

	ItemClickListener(ContactListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		Object obj = v.getTag(R.id.item_layout);
		if (obj != null) {
			int position = (Integer) obj;
			ContactManager.openContact(adapter.activity, adapter.contacts.get(position).getAccountId() == null ? "" : "" + adapter.contacts.get(position).getAccountId(), adapter.contacts.get(position).getAccountType());
		}
	}
}
