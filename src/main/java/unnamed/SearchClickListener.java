/*
 * Opens SearchActivity from the all-guides screen when the attached view is clicked. The intent
 * carries no extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.contact.SearchActivity;
import com.cyvodex.ruyi.doctor.ui.activity.home.clinicalguide.ClinicalGuideAllActivity;

public class SearchClickListener implements View.OnClickListener {
    final ClinicalGuideAllActivity activity;

    public SearchClickListener(ClinicalGuideAllActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, SearchActivity.class));
    }
}
