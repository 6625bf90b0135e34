/*
 * On long-press, inserts an @mention of the pressed contact, with its name, id and type, when the
 * reply's topic maps to a stored contact of type "3".
 */
package unnamed;

import android.view.View;

import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.model.ContactGroup;

public class ContactGroupLongClickListener implements View.OnLongClickListener {

    private TbContact contact;

    private TbReply reply;

    public ContactGroupLongClickListener(TbContact contact, TbReply reply) {
        this.contact = contact;
        this.reply = reply;
    }


    @Override
    public boolean onLongClick(View v) {
        // The topic id is turned into a string for the lookup. Returning false (no stored contact,
        // another type, or a null contact) leaves the long click unconsumed.
        TbContact forwContact = ChatDao.findContact(String.valueOf(reply.getTopicId()),reply.getOfficialId());
        if (forwContact != null && "3".equals(forwContact.getType())) {
            ContactGroup member = new ContactGroup();
            if (contact != null) {
                member.setName(contact.getName());
                member.setAccountId(Long.valueOf(contact.getId()));
                member.setAccountType(contact.getType());
                AtMentionHelper.getInstance().insertMemberWithAt(member);
                return true;
            }
        }

        return false;
    }
}
