/*
 * Opens the contact screen for a tapped row of the add-peer list, first storing that row's contact
 * index on the activity.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.cyvodex.ruyi.doctor.ui.activity.contact.AddPeerActivity;

public class AddPeerItemClickListener implements AdapterView.OnItemClickListener {
    final AddPeerActivity activity;

    public AddPeerItemClickListener(AddPeerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // Subtracting one maps adapter position 1 to contacts index 0. Both lookups below read the
        // stored index back.
        AddPeerActivity.setClickedPosition(activity, position - 1);
        // The account id becomes a string through concatenation with an empty string, and 7878 is
        // passed unchanged.
        ContactManager.openContactForResult(activity,
                AddPeerActivity.getContacts(activity).
                        get(AddPeerActivity.getClickedPosition(activity)).getAccountId() + "",
                AddPeerActivity.getContacts(activity).
                        get(AddPeerActivity.getClickedPosition(activity)).getAccountType(), 7878);
    }

}
