/*
 * Opens a chat with the contact tapped in the donation detail's contact list.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.ui.activity.community.DonationDetailActivity;

import java.util.List;

public class DonationDetailContactItemClickListener implements AdapterView.OnItemClickListener {
    final DonationDetailActivity activity;
    final List contacts;

    public DonationDetailContactItemClickListener(DonationDetailActivity activity, List contacts) {
        this.activity = activity;
        this.contacts = contacts;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes contacts directly, so the list must hold TbContact objects in the same
        // order the adapter shows them, with no header row; "0" is passed through unchanged to
        // ChatNavigator.openContact.
        TbContact contact = (TbContact) contacts.get(position);
        ChatNavigator.openContact(this.activity, contact.getId(), "0");
    }
}
