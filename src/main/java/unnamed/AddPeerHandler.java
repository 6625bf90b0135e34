/*
 * Runs on the handler's thread to drive the add-peer screen's location step. Message 0 shows a
 * loading dialog. Message 1 shows a toast when no location has been obtained, closes all loading
 * dialogs and requests location again.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.cyvodex.ruyi.doctor.ui.activity.DoctorApplication;
import com.cyvodex.ruyi.doctor.ui.activity.contact.AddPeerActivity;

public class AddPeerHandler extends Handler {

    final AddPeerActivity activity;

    public AddPeerHandler(AddPeerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0) {
            LoadingDialogUtil.showLoading(activity, "", "");
        } else if (msg.what == 1) {
            if (DoctorApplication.getInstance().appHelper.location == null) {
                activity.showToast("定位失败");
            }
            LoadingDialogUtil.dismissAll();
            // The location request is made on every message 1, whether or not a location already
            // exists.
            DoctorApplication.getInstance().appHelper.requestLocation();
        }
    }
}
