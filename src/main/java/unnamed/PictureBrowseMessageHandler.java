/*
 * Maps picture-browse messages to the loading dialog. Message 0 shows it with an empty title and
 * text, and messages 1, 2 and 3 close all loading dialogs. Every message returns true, so the
 * Handler's own handleMessage never runs.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.cyvodex.ruyi.doctor.ui.activity.qa.PictureBrowseActivity;

public class PictureBrowseMessageHandler implements Handler.Callback {
    final PictureBrowseActivity activity;

    public PictureBrowseMessageHandler(final PictureBrowseActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                LoadingDialogUtil.showLoading(PictureBrowseActivity.getContext(activity), "", "");
                break;
            case 1:
            case 2:
            case 3:
                LoadingDialogUtil.dismissAll();
                break;
        }
        return true;
    }
}
