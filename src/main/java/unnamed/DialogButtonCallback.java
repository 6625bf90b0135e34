/*
 * Handles the no-contacts dialog buttons. Confirming sends null to addContactsToGroup. Cancelling
 * re-enables the right button so the user can pick contacts and try again.
 */
package unnamed;

import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.contact.AddGroupChatActivity;

public class DialogButtonCallback extends DialogHelper.DialogListenerAdapter {
  final AddGroupChatActivity activity;

  public DialogButtonCallback(AddGroupChatActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onConfirm(View view) {
    AddGroupChatActivity.addContactsToGroup(activity, null);
  }

  @Override
  public void onCancel(View view) {
    activity.setRightButtonEnabled(true);
  }
}
