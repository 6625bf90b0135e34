/*
 * Builds the member list for a group chat when the confirm button is pressed and passes it to
 * AddGroupChatActivity.addContactsToGroup. If the activity's search keyword is empty, members from
 * the "defaultCheckList" intent extra are converted first. Every contact in the activity's display
 * list is appended after them. When a keyword is set, it is parsed as a long and stored as each
 * entry's contact id.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.ui.activity.contact.AddGroupChatActivity;
import com.cyvodex.ruyi.model.ContactGroup;
import com.cyvodex.ruyi.model.ex.PhoneContact;

import java.util.ArrayList;
import java.util.List;

public class ConfirmClickListener implements View.OnClickListener {
  final AddGroupChatActivity activity;

  public ConfirmClickListener(AddGroupChatActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    List<ContactGroup> contactGroups = new ArrayList<>();
    // The preset members from the launching intent are used only when no keyword is set. Otherwise
    // only the contacts picked on screen are sent.
    if (TextUtils.isEmpty(AddGroupChatActivity.getSearchKeyword(activity))) {
      Bundle extras = activity.getIntent().getExtras();
      if (extras != null) {
        ArrayList<TbContact> list = (ArrayList<TbContact>) extras.getSerializable(
            "defaultCheckList");
        if (list != null) {
          for (TbContact tbContact : list) {
            ContactGroup contactGroup = new ContactGroup();
            // TbContact ids are strings, so Long.valueOf throws NumberFormatException for an id
            // that is not a number.
            contactGroup.setAccountId(Long.valueOf(tbContact.getId()));
            contactGroup.setAccountType(tbContact.getType());
            contactGroup.setIconUrl(tbContact.getIconUrl());
            contactGroup.setName(tbContact.getName());
            contactGroup.setRemark(tbContact.getRemark());
            if (!TextUtils.isEmpty(AddGroupChatActivity.getSearchKeyword(activity))) {
              contactGroup.setContactId(Long.valueOf(AddGroupChatActivity.getSearchKeyword(activity)));
            }
            contactGroups.add(contactGroup);
          }
        }
      }
    }
    for (PhoneContact phoneContact : AddGroupChatActivity.getDisplayContacts(activity)) {
      ContactGroup contactGroup = new ContactGroup();
      contactGroup.setAccountId(phoneContact.getAccountId());
      contactGroup.setAccountType(phoneContact.getAccountType());
      contactGroup.setIconUrl(phoneContact.getIconUrl());
      contactGroup.setName(phoneContact.getName());
      contactGroup.setRemark(phoneContact.getRemark());

      contactGroup.setAccountType(contactGroup.getAccountType());
      if (!TextUtils.isEmpty(AddGroupChatActivity.getSearchKeyword(activity))) {
        // ContactHandler fills the keyword from the "groupId" extra. A value that is not a number
        // makes Long.valueOf throw NumberFormatException here.
        contactGroup.setContactId(Long.valueOf(AddGroupChatActivity.getSearchKeyword(activity)));
      }
      contactGroups.add(contactGroup);
    }
    // The list is passed when it is non-empty, or when data is not yet loaded and the display list
    // is non-empty. Otherwise null is passed, the same call DialogButtonCallback makes. Example:
    // no preset extra and nothing checked gives size 0, so null is sent.
    if ((!AddGroupChatActivity.isDataLoaded(activity)
        && AddGroupChatActivity.getDisplayContacts(activity).size() != 0)
        || contactGroups.size() != 0) {        // 选好联系人（创建群聊/编辑群成员）
      AddGroupChatActivity.addContactsToGroup(activity, contactGroups);
    } else { // 无联系人
      AddGroupChatActivity.addContactsToGroup(activity, null);
    }
  }
}
