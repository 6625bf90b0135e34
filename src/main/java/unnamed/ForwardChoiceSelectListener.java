/*
 * On confirm, returns the chosen contact to the calling screen and closes this one; cancel does
 * nothing.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatForwardChoiceActivity;

public class ForwardChoiceSelectListener implements DialogHelper.DialogListener {

    final ChatForwardChoiceActivity activity;
    final TbContact contact;

    public ForwardChoiceSelectListener(ChatForwardChoiceActivity activity, TbContact contact) {
        this.activity = activity;
        this.contact = contact;
    }

    @Override
    public void onConfirm(View v) {
        // Result code 515 carries the id and the name. The id becomes text by string
        // concatenation, so a null id becomes the text "null".
        activity.setResult(515, new Intent().putExtra("id", contact.getId() + "").putExtra("name", contact.getName()));
        activity.finish();
    }

    @Override
    public void onCancel(View v) {
    }
}
