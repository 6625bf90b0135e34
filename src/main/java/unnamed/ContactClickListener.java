/*
 * Confirm handler for a chat info dialog. On confirm it runs the activity's delete action on the
 * group returned by getSelfGroup; cancel keeps the adapter's default.
 */
package unnamed;

import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatInfoActivity;

public class ContactClickListener extends DialogHelper.DialogListenerAdapter {
    final ChatInfoActivity activity;

        public ContactClickListener(ChatInfoActivity chatInfoActivity) {
        super();
        activity = chatInfoActivity;
    }

    @Override
    public void onConfirm(View view) {
        activity.onDeleteClick(ChatInfoActivity.getSelfGroup(this.activity));
    }
}
