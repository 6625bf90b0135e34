/*
 * Keeps the forward screen's selection in step with the contact check boxes. A check adds the
 * contact to the selected list and an uncheck removes it by id. The strip of selected avatars is
 * then refreshed, and the confirm button shows the count and is disabled when nothing is selected.
 * Finally the widths of the strip and the search box are recomputed.
 */
package unnamed;

import android.graphics.Point;
import android.view.ViewGroup;

import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatForwardActivity;
import com.cyvodex.ruyi.model.ex.PhoneContact;

public class ForwardSelectListener implements PhoneContactAdapter.OnSelectListener {
    final ChatForwardActivity activity;

    public ForwardSelectListener(ChatForwardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckChanged(boolean checked, PhoneContact contact) {
        if (checked) {
            ChatForwardActivity.getSelectedContacts(activity).add(contact);
        } else {
            for (int j = 0; j < ChatForwardActivity.getSelectedContacts(activity).size(); j++) {
                // Entries are matched on id rather than object identity, so a different object
                // carrying the same id still removes the selected entry.
                if (ChatForwardActivity.getSelectedContacts(activity).get(j).getId().equals(contact.getId())) {
                    ChatForwardActivity.getSelectedContacts(activity).remove(j);
                }
            }
        }

        ChatForwardActivity.getHorizontalListView(activity).setAdapter(ChatForwardActivity.getHorizontalAdapter(activity));
        if (ChatForwardActivity.getSelectedContacts(activity).size() == 0) {
            // With no selection the button reads plain "确定" and is disabled; with three selected
            // it reads "确定(3)".
            activity.setRightButtonTitle("确定");
            activity.setRightButtonEnabled(false);
        } else {
            activity.setRightButtonTitle("确定" + "(" + ChatForwardActivity.getSelectedContacts(activity).size() + ")");
            activity.setRightButtonEnabled(true);
        }

        final int dp60 = DensityUtils.dp2px(activity, 60);
        final int dp70 = DensityUtils.dp2px(activity, 70);
        // Each selected avatar takes 60dp, capped at screen width minus 70dp; on a 360dp-wide
        // screen, 3 contacts give 180dp and 6 contacts give min(360, 290) = 290dp.
        int width = ChatForwardActivity.getSelectedContacts(activity).size() * dp60;

        Point screenSize = DensityUtils.getScreenSize(activity);
        int displayWidth = screenSize.x - dp70;

        width = Math.min(width, displayWidth);

        ViewGroup.LayoutParams params = ChatForwardActivity.getHorizontalListView(activity).getLayoutParams();
        params.width = width;
        ChatForwardActivity.getHorizontalListView(activity).setLayoutParams(params);
        // The search box gets the width the strip leaves, so with nothing selected it spans the
        // full screen.
        ChatForwardActivity.getSearchEdit(activity).setWidth(screenSize.x - width);
    }
}
