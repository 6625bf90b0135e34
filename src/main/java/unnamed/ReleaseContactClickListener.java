/*
 * Opens a chat with the contact tapped on the release success screen. The contact is looked up in
 * the activity's contacts at the tapped position with no header offset, and "0" is passed through
 * to ChatNavigator.openContact.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.ui.activity.community.DrugDonationReleaseSuccessActivity;

public class ReleaseContactClickListener implements AdapterView.OnItemClickListener {
    final DrugDonationReleaseSuccessActivity activity;

    public ReleaseContactClickListener(DrugDonationReleaseSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        TbContact contact = DrugDonationReleaseSuccessActivity.getContacts(activity).get(position);
        ChatNavigator.openContact(this.activity, contact.getId(), "0");
    }
}
