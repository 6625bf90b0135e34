/*
 * Shows the detail screen's contact loader, anchored at the right title view, when the view this
 * listener is set on is clicked.
 */
package unnamed;

import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.contact.ContactDetailedInformation;

public class ContactDetailOnClickListener implements View.OnClickListener {
    final ContactDetailedInformation activity;

    public ContactDetailOnClickListener(ContactDetailedInformation activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ContactDetailedInformation.getContactLoader(activity).show(ContactDetailedInformation.getRightTitleView(activity));
    }

}
