/*
 * Opens the contact for a tapped hot group through ChatNavigator.openContact, passing the group's
 * id and "0"; list position 1 maps to contacts index 0.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.cyvodex.ruyi.doctor.domain.TbContact;

class HotGroupItemClickListener implements AdapterView.OnItemClickListener {
	final HotGroupFragment owner;

	HotGroupItemClickListener(HotGroupFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		TbContact contact = owner.contacts.get(position - 1);
		ChatNavigator.openContact(owner.getActivity(), contact.getId(), "0");

	}
}
