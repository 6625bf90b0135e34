/*
 * Long-press listener for the forward list. It looks up the pressed contact at position - 1 and
 * returns true, which marks the long press as consumed so no click follows it.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.ui.activity.qa.GroupChatForwardActivity;

public class GroupForwardItemLongClickListener implements AdapterView.OnItemLongClickListener {

    final GroupChatForwardActivity activity;

    public GroupForwardItemLongClickListener(GroupChatForwardActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        TbContact contact = GroupChatForwardActivity.getContacts(activity).get(position - 1);
        return true;
    }

}
