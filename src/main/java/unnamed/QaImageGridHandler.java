/*
 * Handles messages for the image grid screen. For what 0, the code PhotoGridAdapter sends when a
 * pick would pass the cap, it shows a toast with the activity's maximum count. Other codes are
 * ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.cyvodex.ruyi.patient.ui.activitys.qa.image.QaImageGridActivity;

public class QaImageGridHandler extends Handler {
    final QaImageGridActivity activity;

    public QaImageGridHandler(QaImageGridActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                activity.showToast("最多选择"
                        + QaImageGridActivity.getMaxCount(activity) + "张图片");
                break;
        }
    }
}
