/*
 * Wraps a reply so handleReply can run it later with the context it was first given, after cache
 * loading ends.
 */
package unnamed;

import android.content.Context;

import com.cyvodex.ruyi.model.ex.ReplyEx;

final class PendingPushTask implements ReplyPushManager.PushTask {

    final Context context;
    final ReplyEx reply;

    PendingPushTask(Context context, ReplyEx reply) {
        this.context = context;
        this.reply = reply;
    }

    @Override
    public void run() {
        ReplyPushManager.handleReply(this.context, this.reply);
    }

}
