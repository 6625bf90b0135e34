/*
 * Redraws ClinicalGuideDownloadActivity's download list on every message it receives. The
 * message's what and payload are not read.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.cyvodex.ruyi.doctor.ui.activity.home.clinicalguide.ClinicalGuideDownloadActivity;

public class DownloadHandler extends Handler {
    final ClinicalGuideDownloadActivity activity;

    public DownloadHandler(ClinicalGuideDownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        ClinicalGuideDownloadActivity.refreshDownloadList(activity);
    }

}
