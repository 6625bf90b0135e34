/*
 * Click listener on the inspection manual item screen that opens the contact SearchActivity
 * without any extras and keeps the current screen open beneath it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.contact.SearchActivity;
import com.cyvodex.ruyi.doctor.ui.activity.home.InspectionManualItemActivity;

public class InspectionManualSearchClickListener implements View.OnClickListener {

    final InspectionManualItemActivity activity;

    public InspectionManualSearchClickListener(InspectionManualItemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, SearchActivity.class));
    }
}
