/*
 * Opens SearchActivity from the clinical guide download screen when the attached view is clicked.
 * The intent carries no extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.contact.SearchActivity;
import com.cyvodex.ruyi.doctor.ui.activity.home.clinicalguide.ClinicalGuideDownloadActivity;

public class DownloadSearchClickListener implements View.OnClickListener {
    final ClinicalGuideDownloadActivity activity;

    public DownloadSearchClickListener(ClinicalGuideDownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, SearchActivity.class));
    }
}
