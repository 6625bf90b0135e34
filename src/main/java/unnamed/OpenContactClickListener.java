/*
 * Handles the two buttons of the chat screen's contact prompt dialog. Confirm opens the current
 * contact through ContactManager and clears the prompt-shown flag, unless the contact id is "-1".
 * Cancel only clears that flag.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.ui.activity.contact.ContactDetailedInformation;
import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatActivity;
import com.cyvodex.ruyi.model.ex.ContactGroupEx;

public class OpenContactClickListener extends DialogHelper.DialogListenerAdapter {
    final ChatActivity activity;

    public OpenContactClickListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(View v) {
        TbContact contact = ChatActivity.getContact(activity);
        if (!TextUtils.equals(contact.getId(), "-1")) {
            // The contact is copied into a ContactGroupEx by writing it to JSON and reading it
            // back, so fields with matching names carry over; account id, type and add status are
            // then set explicitly.
            ContactGroupEx grouping = GsonUtils.createDefaultGson().fromJson(GsonUtils.createDefaultGson().toJson(contact), ContactGroupEx.class);
            // The id must be numeric here, since Long.valueOf throws NumberFormatException for
            // text such as "abc".
            grouping.setAccountId(Long.valueOf(contact.getId()));
            grouping.setAccountType(contact.getType());
            grouping.setAddStatus("2");

            Bundle bundle = new Bundle();
            bundle.putString("topicId", contact.getLastTopicId());
            bundle.putSerializable("ContactGroupEx", grouping);

            new Intent(ChatActivity.getSendContext(activity), ContactDetailedInformation.class).putExtras(bundle);

            ContactManager.openContact(activity, contact.getId(), contact.getType());
            ChatActivity.setFriendPromptShown(activity, false);
        }
    }

    @Override
    public void onCancel(View v) {
        ChatActivity.setFriendPromptShown(activity, false);
    }
}
