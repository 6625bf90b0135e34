package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.account.LogonActivity;

public class AccountTextWatcher implements TextWatcher {
    final LogonActivity activity;
    final String savedName;
    final String avatarUrl;

    public AccountTextWatcher(LogonActivity logonActivity, String savedName, String avatarUrl) {
        activity = logonActivity;
        this.savedName = savedName;
        this.avatarUrl = avatarUrl;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The saved avatar shows only while the typed account equals the saved one.
        if (LogonActivity.getUserNameEdit(activity).getText().toString().equals(savedName)) {
            if (!StringUtils.isEmpty(avatarUrl)) {
                ImageLoaderHelper.loadImage(LogonActivity.getAvatarImage(activity), avatarUrl);
            } else {
                LogonActivity.getAvatarImage(activity).setImageResource(R.drawable.avatars_icon);
            }
        } else {
            LogonActivity.getAvatarImage(activity).setImageResource(R.drawable.avatars_icon);
        }
    }
}
