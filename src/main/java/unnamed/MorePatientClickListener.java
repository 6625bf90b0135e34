/*
 * Item click listener for the more recommended patients list that logs a tracking event and opens
 * the tapped patient's contact through ContactManager.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.cyvodex.ruyi.doctor.ui.activity.home.MoreRecomendpatientActivity;
import com.cyvodex.ruyi.model.ex.ContactEx;

public class MorePatientClickListener implements AdapterView.OnItemClickListener {

    final MoreRecomendpatientActivity activity;

    public MorePatientClickListener(MoreRecomendpatientActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        AppUtils.trackEvent(MoreRecomendpatientActivity.getContext(activity), "Home_BuyMedicine_Doctor");
        // Position minus one indexes the contacts, so list position 1 opens contact index 0; the
        // id is passed as a string together with the contact's type.
        ContactEx contact = (ContactEx) MoreRecomendpatientActivity.getContacts(activity).get(position - 1);
        ContactManager.openContact(activity, "" + contact.getId(), contact.getType());
    }
}
