/*
 * Runs on the Timer's background thread and only posts a what=1 message, leaving all view work to
 * the helper's handler.
 */
package unnamed;

import android.os.Message;

import java.util.TimerTask;

class CountdownTask extends TimerTask {
    private final DialogHelper helper;

    CountdownTask(DialogHelper helper) {
        this.helper=helper;
    }

    @Override
    public void run() {
        Message msg = new Message();
        msg.what = 1;
        // 发送事件给handler
        helper.handler.sendMessage(msg);
    }
}
