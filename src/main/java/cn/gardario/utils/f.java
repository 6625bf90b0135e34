package cn.gardario.utils;

import android.os.Message;

/**
 * Listener set on {@link e} through setMessageLisenter: it gets each message that e.a(Message)
 * leaves unhandled.
 */
public interface f {
    void a(Message message);
}
