/*
 * When an add is intercepted from the friend-validation screen, saves the typed message and the
 * doctor's id in preferences. It then hands the result back to clinic callers, closes the screen
 * and leaves the outcome to the base callback.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.doctor.ui.activity.contact.FriendsValidationInfoActivity;
import com.cyvodex.ruyi.model.ex.ContactEx;

public class FriendsValidationCallback extends ContactManager.NoOpCallback {
    final FriendsValidationInfoActivity activity;

    public FriendsValidationCallback(FriendsValidationInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean interceptAdd(ContactEx contact, TbReply reply) {
        // The message text and the id of the doctor who wrote it are stored side by side under
        // these two keys.
        AppStorageUtil.setPref("FeiendsValidationInfo_Value", String.valueOf(FriendsValidationInfoActivity.getMessageEdit(this.activity).getText()));
        AppStorageUtil.setPref("FeiendsValidationInfo_Value_id", String.valueOf(AppConfig.loadDoctor().getId()));
        // Only clinic callers get the add type and contact back, with RESULT_OK.
        if (FriendsValidationInfoActivity.isFromClinic(this.activity)) {
            Intent backIntent = new Intent();
            backIntent.putExtra("addType", FriendsValidationInfoActivity.getAddType(this.activity));
            backIntent.putExtra("contact", contact);
            this.activity.setResult(Activity.RESULT_OK, backIntent);
        }
        this.activity.finish();
        // The return value is whatever the base callback decides; this class adds no decision of
        // its own.
        return super.interceptAdd(contact, reply);
    }
}
