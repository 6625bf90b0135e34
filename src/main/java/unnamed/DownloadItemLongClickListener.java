/*
 * Passes a long press on a download row to the activity's long-press handling for that row's
 * TbDownloadInfo.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.cyvodex.ruyi.doctor.domain.TbDownloadInfo;
import com.cyvodex.ruyi.doctor.ui.activity.home.clinicalguide.ClinicalGuideDownloadActivity;

public class DownloadItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final ClinicalGuideDownloadActivity activity;

    public DownloadItemLongClickListener(ClinicalGuideDownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes the download list as given, so the list must line up one to one
        // with the adapter rows.
        TbDownloadInfo downLoadInfo = ClinicalGuideDownloadActivity.getDownloadList(activity).get(position);
        ClinicalGuideDownloadActivity.handleItemLongClick(activity,downLoadInfo);
        // Returning true consumes the long press, so no item click follows it.
        return true;
    }
}
