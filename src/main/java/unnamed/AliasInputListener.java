/*
 * Passes the text confirmed in an input dialog to ChatInfoActivity, which updates the contact
 * alias; only onConfirm is overridden.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatInfoActivity;

public class AliasInputListener extends InputDialog.InputListenerAdapter {
    final ChatInfoActivity activity;

    public AliasInputListener(ChatInfoActivity activity) {
        super();  
        this.activity = activity;
    }

    @Override
    public void onConfirm(String input) {
        ChatInfoActivity.updateContactAliasOf(this.activity, input);
    }
}
