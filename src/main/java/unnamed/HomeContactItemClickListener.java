/*
 * Item click listener for the home group chat list that records a tracking event and opens the
 * tapped group's chat.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.ui.activity.home.HomeActivity;

public class HomeContactItemClickListener implements AdapterView.OnItemClickListener {

    final HomeActivity activity;

    public HomeContactItemClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        AppUtils.trackEvent(HomeActivity.getTrackingContext(activity), "Home_BuyMedicine_Doctor");
        // The position indexes the activity's group chat list directly; the contact id goes to
        // ChatNavigator with the fixed type argument "0".
        TbContact contact = HomeActivity.getGroupChats(activity).get(position);
        ChatNavigator.openContact(activity, contact.getId(), "0");
    }
}
