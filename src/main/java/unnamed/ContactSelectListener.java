/*
 * Keeps the activity's display-contacts list in step with the check boxes in PhoneContactAdapter:
 * a check appends the contact, an uncheck removes entries with its id. After each change it
 * rebinds the selected-contacts strip and shows the count on the confirm button. It also resizes
 * the strip and the search field so together they span the screen width.
 */
package unnamed;

import android.graphics.Point;
import android.view.ViewGroup;

import com.cyvodex.ruyi.doctor.ui.activity.contact.AddGroupChatActivity;
import com.cyvodex.ruyi.model.ex.PhoneContact;

class ContactSelectListener implements PhoneContactAdapter.OnSelectListener {
    final ContactHandler handler;

    ContactSelectListener(final ContactHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onCheckChanged(boolean isChecked, PhoneContact model) {
        if (isChecked) {
            AddGroupChatActivity.getDisplayContacts(handler.activity).add(model);
        } else {
            // Entries match by id, not by object, so a different PhoneContact instance with the
            // same id is removed as well.
            for (int i = 0; i < AddGroupChatActivity.getDisplayContacts(handler.activity).size(); i++) {
                if (AddGroupChatActivity.getDisplayContacts(handler.activity).get(i).getId().equals(model.getId())) {
                    AddGroupChatActivity.getDisplayContacts(handler.activity).remove(i);
                }
            }
        }
        // 已选联系人列表
        AddGroupChatActivity.getSelectedListView(handler.activity).setAdapter(AddGroupChatActivity.getSelectedAdapter(handler.activity));
        if (AddGroupChatActivity.getDisplayContacts(handler.activity).size() == 0) {
            // The button stays enabled with zero picks. Confirming then sends null unless preset
            // members from the intent exist.
            handler.activity.setRightButtonTitle("确定");
            handler.activity.setRightButtonEnabled(true);
        } else {
            handler.activity.setRightButtonTitle("确定("
                    + AddGroupChatActivity.getDisplayContacts(handler.activity).size() + ")");
            handler.activity.setRightButtonEnabled(true);
        }
        // Width is count × 60dp, capped at screen width minus 70dp, and the search field gets the
        // rest. Example at density 3 on a 1080px screen: 5 picks give 900px, capped to 1080 − 210
        // = 870, leaving 210px for search.
        int dpSize = AddGroupChatActivity.getDisplayContacts(handler.activity).size() * DensityUtils.dpToPx(handler.activity, 60);
        Point screenSize = DensityUtils.getScreenSize(handler.activity);  // 屏幕宽度
        dpSize = Math.min(dpSize, screenSize.x - DensityUtils.dpToPx(handler.activity, 70));
        ViewGroup.LayoutParams params = AddGroupChatActivity.getSelectedListView(handler.activity).getLayoutParams();
        params.width = dpSize;
        AddGroupChatActivity.getSelectedListView(handler.activity).setLayoutParams(params);
        AddGroupChatActivity.getSearchEdit(handler.activity).setWidth(screenSize.x - dpSize);
    }
}
