/*
 * Does the same as GridItemClickListener: a blank-area touch ends edit mode on both adapters only
 * if the contact type is "3" and both adapters are already editing.
 */
package unnamed;

import android.util.Log;

import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatInfoActivity;
import com.cyvodex.ruyi.doctor.ui.control.BlankClickableGridView;

public class GridItemLongClickListener implements BlankClickableGridView.OnBlankTouchListener {
    final ChatInfoActivity activity;

    public GridItemLongClickListener(ChatInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onBlankTouch(int pos) {
        try {
            // If only one adapter is in edit mode, nothing changes. Exceptions are logged under
            // the activity's class name, and the touch is never consumed.
            if (!"3".equals(ChatInfoActivity.getCurrentContact(this.activity).getType())) {
            } else if (ChatInfoActivity.getPrimaryAdapter(this.activity).isEditMode() && ChatInfoActivity.getSecondaryAdapter(this.activity).isEditMode()) {
                 ChatInfoActivity.getPrimaryAdapter(this.activity).setEditMode(false);
                 ChatInfoActivity.getSecondaryAdapter(this.activity).setEditMode(false);
            }
        } catch (Exception e) {
            Log.e(ChatInfoActivity.getClassName(this.activity), e.getMessage(), e);
        }
        return false;
    }
}
