/*
 * Click listener on a tool category screen that opens the contact SearchActivity with no extras,
 * leaving the category screen open beneath it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.contact.SearchActivity;
import com.cyvodex.ruyi.doctor.ui.activity.home.MeasureToolsItemActivity;

public class MeasureToolsItemSearchClickListener implements View.OnClickListener {

    final MeasureToolsItemActivity activity;

    public MeasureToolsItemSearchClickListener(MeasureToolsItemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, SearchActivity.class));
    }
}
