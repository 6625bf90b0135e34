package cn.gardario.utils;

import android.os.Handler;
import android.os.Message;

public class e extends Handler {
    private f a_4;

    public e() {
    }

    // Subclasses return false to pass the message on to the listener.
    public boolean a(final Message message) {
        return true;
    }

    public void handleMessage(final Message message) {
        super.handleMessage(message);
        if (!this.a(message) && this.a_4 != null) {
            this.a_4.a(message);
        }
    }

    public void removeSendMessage() {
        this.removeCallbacks((Runnable) null);
    }

    public void sendMessage(final int n) {
        this.sendEmptyMessage(n);
    }

    public void sendMessage(final int n, final Object o) {
        this.obtainMessage(n, o).sendToTarget();
    }

    public void setMessageLisenter(final f a_4) {
        this.a_4 = a_4;
    }
}
