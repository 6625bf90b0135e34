/*
 * Handles touches on empty space in the grid. When the current contact has type "3" and both
 * adapters are in edit mode, it turns edit mode off on both.
 */
package unnamed;

import android.util.Log;

import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatInfoActivity;
import com.cyvodex.ruyi.doctor.ui.control.BlankClickableGridView;

public class GridItemClickListener implements BlankClickableGridView.OnBlankTouchListener {
    final ChatInfoActivity activity;

        public GridItemClickListener(ChatInfoActivity chatInfoActivity) {
        super();
        activity = chatInfoActivity;
    }

    @Override
    public boolean onBlankTouch(int pos) {
        try {
            // Any other type falls through the empty branch. An exception is only logged, and
            // returning false leaves the touch unconsumed either way.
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
