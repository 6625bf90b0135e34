package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.qa.AnswerMainActivity;

/**
 * The "删除该聊天" menu of a conversation: marks its topic read on the server, and
 * DeleteContactTask then removes the conversation from the list.
 */
public class DeleteChatMenuListener extends MenuDialogs.EmptyMenuListener {

    final AnswerMainActivity activity;
    final String topicId;
    final String contactId;
    final String contactType;

    public DeleteChatMenuListener(AnswerMainActivity activity, String topicId, String contactId, String contactType) {
        this.activity = activity;
        this.topicId = topicId;
        this.contactId = contactId;
        this.contactType = contactType;
    }

    @Override
    public void onFirstItem() {
        AnswerMainActivity.updateTopic(activity, topicId, contactId, contactType);
    }
}
