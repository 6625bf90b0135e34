/*
 * Item click listener for the home patient list: it logs a tracking event, then opens the tapped
 * contact through ContactManager.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.cyvodex.ruyi.doctor.ui.activity.home.HomeActivity;
import com.cyvodex.ruyi.model.ex.ContactEx;

public class HomeBuyMedicineDoctorClickListener implements AdapterView.OnItemClickListener {

    final HomeActivity activity;

    public HomeBuyMedicineDoctorClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        AppUtils.trackEvent(HomeActivity.getAppContext(activity), "Home_BuyMedicine_Doctor");
        // The position indexes the activity's patient list directly, so that list must match the
        // adapter's rows; the numeric id is passed on as a string with the contact's type.
        ContactEx contact = HomeActivity.getPatientList(activity).get(position);
        ContactManager.openContact(activity, "" + contact.getId(), contact.getType());
    }
}
