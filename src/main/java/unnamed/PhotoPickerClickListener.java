/*
 * Handles the buttons of the photo popup on the authentication screen. The popup is closed first.
 * If external storage is not mounted, a toast is shown and nothing else happens. Otherwise the
 * first button starts a camera capture and the second a gallery pick, both using the target from
 * getPickedImage. The results return to the activity under CropHelper's request codes.
 */
package unnamed;

import android.os.Environment;
import android.view.View;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.account.AuthenticationActivity;

public class PhotoPickerClickListener implements View.OnClickListener {
	final AuthenticationActivity activity;

	public PhotoPickerClickListener(AuthenticationActivity authenticationActivity) {
		activity = authenticationActivity;
	}

	@Override
    public void onClick(View v) {

        AuthenticationActivity.getPhotoPopup(activity).dismiss();

        // This check comes before the switch, so even the cancel button shows the toast when no
        // storage is mounted.
        if (!Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            LoadingDialogUtil.showToast(activity, "未找到存储卡，无法存储照片！");
            return;
        }
        switch (v.getId()) {
            case R.id.btn_myquestion_first:
                activity.startActivityForResult(
                        CropHelper.buildCameraIntent(AuthenticationActivity.getPickedImage(activity)),
                        CropHelper.REQUEST_CAMERA);
                break;
            case R.id.btn_myquestion_second:
                activity.startActivityForResult(CropHelper.buildPickIntent(AuthenticationActivity.getPickedImage(activity)),
                        CropHelper.REQUEST_PICK);
                break;
            case R.id.btn_cancel:
                AuthenticationActivity.getPhotoPopup(activity).dismiss();
                break;
        }
    }
}
