/*
 * Click listener on the measuring tools screen that opens the contact SearchActivity without
 * extras, keeping the tools screen on the back stack.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.contact.SearchActivity;
import com.cyvodex.ruyi.doctor.ui.activity.home.MeasureToolsActivity;

public class MeasureToolsSearchClickListener implements View.OnClickListener {

    final MeasureToolsActivity activity;

    public MeasureToolsSearchClickListener(MeasureToolsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, SearchActivity.class));
    }
}
