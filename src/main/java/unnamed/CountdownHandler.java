/*
 * Runs each countdown tick on the looper the handler was created on. A what==1 message shows the
 * remaining count in helper.countdownView or, once it reaches zero, closes the guest dialog; then
 * the count is decremented. Other messages are ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

class CountdownHandler extends Handler {
    private final DialogHelper helper;

    CountdownHandler(DialogHelper helper) {
        this.helper=helper;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 1:
                // 当计数大于0时，继续改变界面
                if (helper.countdown > 0) {
                    helper.countdownView.setText("" + helper.countdown);
                }
                // 当减至0时，执行跳过操作
                else {
                    helper.dismissGuestDialog();
                }
                helper.countdown--;
                break;
            default:
                break;
        }
    }
}
