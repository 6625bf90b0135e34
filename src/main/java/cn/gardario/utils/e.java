/*
 * Handler that first offers each delivered message to the overridable a(Message), and only when
 * that returns false passes it on to the registered f listener, if one is set.
 */
package cn.gardario.utils;

import android.os.Handler;
import android.os.Message;

public class e extends Handler {
    private f messageListener;

    public e() {
    }

    // Subclasses return false to pass the message on to the listener.
    public boolean a(final Message message) {
        // With this default of true, the listener is never reached unless a subclass overrides a.
        return true;
    }

    public void handleMessage(final Message message) {
        super.handleMessage(message);
        if (!this.a(message) && this.messageListener != null) {
            this.messageListener.a(message);
        }
    }

    public void removeSendMessage() {
        // Passing null removes every pending callback and message queued on this handler.
        this.removeCallbacksAndMessages(null);
    }

    public void sendMessage(final int what) {
        this.sendEmptyMessage(what);
    }

    public void sendMessage(final int what, final Object obj) {
        this.obtainMessage(what, obj).sendToTarget();
    }

    public void setMessageLisenter(final f messageListener) {
        this.messageListener = messageListener;
    }
}
