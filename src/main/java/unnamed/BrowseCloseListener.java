/*
 * Click handler that closes the pennant picture browse screen: any click on a view it is attached
 * to calls finish on the stored activity.
 */
package unnamed;

import android.view.View;

import com.cyvodex.ruyi.patient.ui.activitys.qa.DoctorPennantsPicBrowse;

/**
 * 图片点击后关闭页面事件
 */
public class BrowseCloseListener implements View.OnClickListener {

    final DoctorPennantsPicBrowse browse;

    public BrowseCloseListener(DoctorPennantsPicBrowse browse) {
        this.browse = browse;
    }

    public void onClick(View v) {
        browse.finish();
    }
}
