/*
 * Click listener that hands a share text, fixed when the listener is built, to the activity's
 * share routine on every click.
 */
package unnamed;

import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.clinic.InviteAndShareActivity;

public class InviteShareClickListener implements View.OnClickListener {
    final String content;
    final InviteAndShareActivity activity;

    public InviteShareClickListener(InviteAndShareActivity activity, String content) {
        this.activity = activity;
        this.content = content;
    }

    @Override
    public void onClick(View v) {
        InviteAndShareActivity.invokeShare(activity, content);
    }
}
