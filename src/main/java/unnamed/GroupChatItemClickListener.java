/*
 * Opens the chat screen for the tapped group chat, passing its last topic id and contact id.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.ui.activity.contact.GroupChatListActivity;
import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatActivity;

public class GroupChatItemClickListener implements AdapterView.OnItemClickListener {
    final GroupChatListActivity activity;
    
    public GroupChatItemClickListener(GroupChatListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Row position maps to contact position - 1, so position 0 has no contact of its own.
        TbContact contact = GroupChatListActivity.getContacts(this.activity).get(position - 1);
        // The intent is built from the list activity's context accessor, not from the listener.
        Intent intent = new Intent(GroupChatListActivity.getActivityContext(this.activity), ChatActivity.class);
        // The extras are keyed "topicId" and "contactId", and the receiving screen has to read
        // them under those keys.
        intent.putExtra("topicId", contact.getLastTopicId());
        intent.putExtra("contactId", contact.getId());
        this.activity.startActivity(intent);
    }
}
