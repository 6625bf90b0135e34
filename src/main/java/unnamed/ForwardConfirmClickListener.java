/*
 * Handles the forward screen's confirm button. Each selected contact is copied into a
 * ContactGroup. With two or more selections the activity is asked to put them into a group. With
 * exactly one, the screen returns the chosen contact, its topic and the message data to its caller
 * as a RESULT_OK intent and finishes. With no selection nothing happens.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatForwardActivity;
import com.cyvodex.ruyi.model.ContactGroup;
import com.cyvodex.ruyi.model.ex.PhoneContact;

import java.util.ArrayList;
import java.util.List;

public class ForwardConfirmClickListener implements View.OnClickListener {
    final ChatForwardActivity activity;

    public ForwardConfirmClickListener(ChatForwardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        List<ContactGroup> accountGroups = new ArrayList<ContactGroup>();
        for (PhoneContact contact : ChatForwardActivity.getSelectedContacts(activity)) {
            ContactGroup accountGroup = new ContactGroup();
            accountGroup.setAccountId(contact.getAccountId());
            accountGroup.setAccountType(contact.getAccountType());
            accountGroup.setIconUrl(contact.getIconUrl());
            accountGroup.setName(contact.getName());
            accountGroup.setAccountType(accountGroup.getAccountType());
            accountGroups.add(accountGroup);
        }

        // Three selected contacts take the group branch and one takes the return branch; zero
        // matches neither branch.
        if (accountGroups.size() > 1) {
            ChatForwardActivity.addContactsToGroupStatic(activity, accountGroups);
        } else if (accountGroups.size() == 1) {
            // The activity's topic id list is cleared before the single-contact result is built.
            ChatForwardActivity.getTopicIds(activity).clear();
            Bundle bundle = new Bundle();
            bundle.putSerializable("replyid", ChatForwardActivity.getReply(activity));
            bundle.putSerializable("groupContact", ChatForwardActivity.getGroupContact(activity));
            bundle.putSerializable("subNumberContact", ChatForwardActivity.getSubNumberContact(activity));
            TbContact contact = new TbContact();
            // The first selected contact, which is the only one in this branch, becomes a
            // TbContact whose id and last topic id are stored as strings; for example, id 42
            // becomes "42".
            contact.setId(String.valueOf(ChatForwardActivity.getSelectedContacts(activity).get(0).getId()));
            contact.setLastTopicId(String
                    .valueOf(ChatForwardActivity.getSelectedContacts(activity).get(0).getTopicId()));
            contact.setName(ChatForwardActivity.getSelectedContacts(activity).get(0).getName());
            contact.setType(ChatForwardActivity.getSelectedContacts(activity).get(0).getAccountType());
            // The contact is sent under the key "forwardDate", and the reply, group contact and
            // sub-number contact under their own keys; the caller must read them with these exact
            // names.
            bundle.putSerializable("forwardDate", contact);
            // The topic id is sent both inside the TbContact and as a separate "topicId" extra,
            // next to the news url, local path and show mode.
            activity.setResult(Activity.RESULT_OK, new Intent()
                    .putExtra("topicId",
                            String.valueOf(ChatForwardActivity.getSelectedContacts(activity).get(0).getTopicId()))
                    .putExtra("newsUrl", ChatForwardActivity.getNewsUrl(activity))
                    .putExtra("locaiUrl", ChatForwardActivity.getPath(activity)).putExtra("SHOWMODE", ChatForwardActivity.getShowMode(activity))
                    .putExtras(bundle));
            // Finishing right after setResult delivers the intent back to the screen that started
            // this one.
            activity.finish();
        }
    }
}
