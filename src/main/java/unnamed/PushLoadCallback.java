/*
 * Passes the progress of a push request to every registered ReplyPushManager listener, and decides
 * afterwards whether the reply also needs a system notification. mReply is the reply handed to the
 * constructor and kept by the parent listener.
 */
package unnamed;

import android.text.TextUtils;

import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatActivity;
import com.cyvodex.ruyi.model.ex.ReplyEx;

/**
 * Both onFailure and processData release ReplyPushManager.processing. onStart and onLoading leave it
 * set.
 */
final class PushLoadCallback extends ApiClient.DefaultRequestListener {
    PushLoadCallback(ReplyEx reply) {
        super(reply);
    }

    @Override
    public void onStart() {
        for (int i = 0; i < ReplyPushManager.listeners.size(); i++) {
            ReplyPushManager.listeners.get(i).onPushLoadStart(mReply);
        }
    }

    @Override
    public void onLoading(long total, long current, boolean isUploading) {
        for (int i = 0; i < ReplyPushManager.listeners.size(); i++) {
            ReplyPushManager.listeners.get(i).onPushLoading();
        }
    }

    @Override
    public boolean onFailure(Throwable e, String info) {

        ReplyPushManager.processing = false;

        for (int i = 0; i < ReplyPushManager.listeners.size(); i++) {
            ReplyPushManager.listeners.get(i).onPushLoadFailure(e);
        }
        return false;
    }

    @Override
    public void processData(String data) {
        ReplyPushManager.processing = false;

        boolean receiverFound = false;
        for (int i = 0; i < ReplyPushManager.listeners.size(); i++) {
            ReplyPushManager.PushListener l = ReplyPushManager.listeners.get(i);
            // A listener returning false from onPushLoadEnd has not taken the reply, so it does
            // not count toward receiverFound.
            if (!l.onPushLoadEnd(mReply))
                continue;

            // receiverFound becomes true only if some listener accepted the reply while
            // ChatActivity is the top activity; then the chat screen shows it and no notification
            // is needed.
            String activityName = ReplyPushManager.getTopActivityName();
            if (activityName != null && activityName.equals(ChatActivity.class.getName()) && !receiverFound) {
                receiverFound = true;
            }

        }

        // dispatchReply passes null for local replies, so only those of type 1 reach here; a
        // non-empty data string skips the notification.
        if (!receiverFound && TextUtils.isEmpty(data) && mReply != null && mReply.getType() == 1) {
            TbContact contact = ChatDao.findContact(mReply.getTopicId() == null ? null : String.valueOf(mReply.getTopicId()),
                    mReply.getOfficialId());

            // No notification is posted when the contact is unknown or has do-not-disturb set to
            // "1".
            if (contact != null && !"1".equals(contact.getDontDisturb())) {
                ReplyPushManager.showNotification(mReply);
            }
        }
    }

}
