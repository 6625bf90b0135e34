/*
 * Saves the do-not-disturb setting through ChatInfoActivity each time the switch is toggled. The
 * new isChecked value is not passed on.
 */
package unnamed;

import android.widget.CompoundButton;

import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatInfoActivity;

public class ChatInfoCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final ChatInfoActivity activity;

        public ChatInfoCheckedChangeListener(ChatInfoActivity chatInfoActivity) {
        super();
        activity = chatInfoActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        ChatInfoActivity.saveDontDisturbOf(this.activity);
    }
}
