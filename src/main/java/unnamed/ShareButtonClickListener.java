/*
 * Hands a click to the activity's own onClick and always passes the btn_share view, so whichever
 * view was clicked, the activity handles it as the share button.
 */
package unnamed;

import android.view.View;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.qa.GroupChatQrCodeActivity;

public class ShareButtonClickListener implements View.OnClickListener {

    final GroupChatQrCodeActivity activity;

    public ShareButtonClickListener(GroupChatQrCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onClick(activity.findViewById(R.id.btn_share));
    }

}
