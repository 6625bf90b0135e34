/*
 * Drives a simulated loading progress display on MainActivity. A what=0 message shows the loading
 * view and starts a chain of what=-1 messages sent through MainActivity's loading handler. Each
 * tick raises progress by one after a delay from getRandomDelay. When progress reaches 100, the
 * view is hidden, the unread chat count goes to the UI handler and HANDLER_STOP goes to the IM
 * handler. A HANDLER_STOP received here shows a wait prompt while DoctorApplication.active is set,
 * and otherwise dismisses the dialog.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.DoctorApplication;
import com.cyvodex.ruyi.doctor.ui.activity.MainActivity;

public class LoadingProgressHandler extends Handler {
    public final static int HANDLER_STOP = 10099;
    final MainActivity activity;
    private int progress = 0;
    private int delay = 800;
    /**
     * The last message code other than -1, passed to getRandomDelay; it stays -1 until such a
     * message arrives.
     */
    private int lastProgress = -1;

    public LoadingProgressHandler(MainActivity mainActivity) {
        activity = mainActivity;
    }

    public void handleMessage(Message msg) {
        // Scheduled ticks use -1, so they never overwrite lastProgress.
        if (-1 != msg.what)
            lastProgress = msg.what;
        switch (msg.what) {
            case 0:
                MainActivity.getLoadingDialog(activity).setVisibility(View.VISIBLE);
                // falls through to schedule the next progress step
            case -1:
                if (progress < 100) {
                    delay = MainActivity.getRandomDelay(activity, lastProgress, progress);
                    Message message = Message.obtain();
                    message.what = -1;
                    message.arg1 = progress;
                    MainActivity.getLoadingHandler(activity).sendMessageDelayed(message, delay);
                    MainActivity.getProgressText(activity).setText("正在载入数据..." + progress + "%");
                } else {
                    MainActivity.getLoadingDialog(activity).setVisibility(View.GONE);
                    int unreadCount = ChatDao.getUnreadMessageCount();
                    DoctorApplication.getInstance().getUiHandler().sendEmptyMessage(unreadCount);
                    Message message = Message.obtain();
                    message.what = HANDLER_STOP;
                    DoctorApplication.active = false;
                    DoctorApplication.getInstance().getImHandler().sendMessage(message);
                }
                // Progress is raised after every tick, the final one included. Starting from 0,
                // 101 ticks (progress 0 to 100) run before the view is hidden.
                ++progress;
                return;
            case HANDLER_STOP:
                if (DoctorApplication.active) {
                    ConfirmDialog.showConfirmWithOptions(activity, "数据还在加载，请等待一会儿！", "等待", "取消", false, false, new LoadingDialogListener(this));
                } else {
                    ConfirmDialog.dismiss();
                }
                return;
            default:
                // arg1 can only move progress forward, and doing so sets delay to 500; a value
                // equal or lower leaves progress as it is and sets delay to 800.
                if (msg.arg1 > progress) {
                    progress = msg.arg1;
                    delay = 500;
                } else {
                    delay = 800;
                }
        }

    }

}
