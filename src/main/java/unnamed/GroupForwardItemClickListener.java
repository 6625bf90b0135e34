/*
 * Handles a tap on a forward target. It resets the activity's selected ids to the tapped contact's
 * last topic id, then opens a confirm dialog naming the contact in a highlight color. Confirming
 * runs GroupForwardConfirmListener, which sends to that contact.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.AdapterView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.ui.activity.qa.GroupChatForwardActivity;

/**
 * 选择转发对象后的点击行为
 */
public class GroupForwardItemClickListener implements AdapterView.OnItemClickListener {

    final GroupChatForwardActivity activity;

    public GroupForwardItemClickListener(GroupChatForwardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Any exception here, such as a non-numeric topic id in parseLong, is printed and the tap
        // is dropped.
        try {
            // 清空已选列表, 再放入所点条目的话题id
            GroupChatForwardActivity.getSelectedIds(activity).clear();
            // The list position is one ahead of the contacts index, so tapping position 3 reads
            // contacts[2]. A contact with no last topic id opens no dialog and leaves the
            // selection empty.
            if (StringUtils.isNotEmpty(GroupChatForwardActivity.getContacts(activity).get(position - 1).getLastTopicId())) {
                final TbContact contact = GroupChatForwardActivity.getContacts(activity).get(position - 1);
                GroupChatForwardActivity.getSelectedIds(activity).add(Long.parseLong(contact.getLastTopicId()));
                SpannableStringBuilder builder = StringUtils.highlightText("确认发送给：" + contact.getName(), contact.getName(),
                        activity.getResources().getColor(R.color.bg_color_33cc66));
                DialogHelper.showSpannableConfirm(activity, builder, "确认", "取消", new GroupForwardConfirmListener(this, contact));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
