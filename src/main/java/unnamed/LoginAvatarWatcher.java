/*
 * Updates the login avatar as the account field changes. When the field equals expectedText, the
 * avatar shows the image loaded from imageUrl, or the default icon if that URL is empty. Any other
 * text shows the default icon. Both values are fixed when the watcher is built.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.account.LoginActivity;

public class LoginAvatarWatcher implements TextWatcher {
    final LoginActivity activity;
	final String expectedText;

    public LoginAvatarWatcher(LoginActivity loginActivity, String expectedText, String imageUrl) {
        activity = loginActivity;
		this.expectedText = expectedText;
		this.imageUrl = imageUrl;
    }

    final String imageUrl;

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * The account is read from the field rather than from s and compared exactly, so a partial
     * account or one with a different letter case shows the default icon.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // 输入的账号与给定账号一致时显示其头像，否则显示默认头像
        if (LoginActivity.getAccountEdit(activity).getText().toString().equals(
                expectedText)) {
            if (!StringUtils.isEmpty(imageUrl)) {
                ImageLoaderHelper.loadImage(LoginActivity.getAvatarImage(activity),
                        imageUrl);
            } else {
                LoginActivity.getAvatarImage(activity).setImageResource(R.drawable.avatars_icon);
            }
        } else {
            LoginActivity.getAvatarImage(activity).setImageDrawable(
                    activity.getResources().getDrawable(
                            R.drawable.avatars_icon));
        }
    }
}
