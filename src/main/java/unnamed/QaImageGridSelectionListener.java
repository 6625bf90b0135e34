/*
 * Passes PhotoGridAdapter's selection callback to the image grid screen: each check or uncheck
 * makes QaImageGridActivity refresh its send state.
 */
package unnamed;

import com.cyvodex.ruyi.patient.ui.activitys.qa.image.QaImageGridActivity;

public class QaImageGridSelectionListener implements
        PhotoGridAdapter.OnSelectionChangedListener {

    final QaImageGridActivity activity;

    public QaImageGridSelectionListener(
            QaImageGridActivity qaImageGridActivity) {
        this.activity = qaImageGridActivity;
    }

    @Override
    public void onSelectionChanged() {
        QaImageGridActivity.refreshSendState(activity);
    }

}
