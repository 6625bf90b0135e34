package unnamed;

import android.os.Handler;
import android.os.Message;

import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatActivity;

/**
 * Sends the image replies that sendPendingImages queued; message 1 carries the reply in obj.
 */
public class ReplyMessageHandler extends Handler {
    final ChatActivity activity;

    public ReplyMessageHandler(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1 && msg.obj instanceof TbReply) {
            activity.sendReply((TbReply) msg.obj);
        }
    }
}
