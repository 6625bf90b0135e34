/*
 * Handles the add-contact dialog over PraiseChartActivity. Confirming turns the chat's current
 * contact into a ContactGroupEx and opens the contact detail screen with it and the contact's last
 * topic id. Cancelling, or confirming a contact that is not id "-1", clears the activity's
 * friend-request-shown flag.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.ui.activity.contact.ContactDetailedInformation;
import com.cyvodex.ruyi.doctor.ui.activity.qa.chatview.PraiseChartActivity;

public class AddContactDialogListener extends DialogHelper.DialogListenerAdapter {
    final PraiseChartActivity activity;

    public AddContactDialogListener(PraiseChartActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onConfirm(View v) {
        TbContact contact = PraiseChartActivity.getContact(activity);
        // An id of "-1" returns at once, leaving the shown flag as it is.
        if (TextUtils.equals(contact.getId(), "-1")) {
            return;
        } else {
            // The contact is round-tripped through Gson JSON, so fields with matching names carry
            // over into ContactGroupEx.
            com.cyvodex.ruyi.model.ex.ContactGroupEx cge = GsonUtils.createDefaultGson()
                    .fromJson(GsonUtils.createDefaultGson().toJson(contact).toString(), com.cyvodex.ruyi.model.ex.ContactGroupEx.class);
            // Long.valueOf throws NumberFormatException on a non-numeric id; add status is set to
            // "2".
            cge.setAccountId(Long.valueOf(contact.getId()));
            cge.setAccountType(contact.getType());
            cge.setAddStatus("2");

            Bundle bundle = new Bundle();
            bundle.putString("topicId", contact.getLastTopicId());
            bundle.putSerializable("ContactGroupEx", cge);
            Intent intent = new Intent(PraiseChartActivity.getActivityContext(activity), ContactDetailedInformation.class);
            intent.putExtras(bundle);
            PraiseChartActivity.getActivityContext(activity).startActivity(intent);
            PraiseChartActivity.setFriendRequestShown(activity,false);
        }
    }

    @Override
    public void onCancel(View v) {
        PraiseChartActivity.setFriendRequestShown(activity,false);
    }

}
