/*
 * On click, builds a ContactGroup from the bound contact's id and type, sends it as Gson JSON in
 * the contactGroupJson field, and hands the reply to an AddContactCallback that reaches back here
 * for context and contact.
 */
package unnamed;

import android.view.View;

import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.model.ContactGroup;
import com.lidroid.xutils.http.RequestParams;

class AddContactClickListener implements View.OnClickListener {
    final ChatMessageRenderer owner;
    final TbContact contact;

    AddContactClickListener(ChatMessageRenderer owner, TbContact contact) {
        this.owner = owner;
        this.contact = contact;
    }

    @Override
    public void onClick(View v) {

        ContactGroup contactGroup = new ContactGroup();
        // The contact's string id has to be numeric; otherwise parseLong throws before any request
        // is sent.
        contactGroup.setAccountId(Long.parseLong(contact.getId()));
        contactGroup.setAccountType(contact.getType());

        RequestParams params = new RequestParams();
        params.addBodyParameter("contactGroupJson", GsonUtils.createDefaultGson().toJson(contactGroup));
        ApiClient.postData(owner.context, "contactV2_addContactGroup.action", params, new AddContactCallback(this));
    }
}
