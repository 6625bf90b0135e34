/*
 * Animation callback for hiding the preview bars. When the hide animation ends, it clears the
 * animation from the activity's title and bottom layouts and sets both to GONE.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.cyvodex.ruyi.patient.ui.activitys.casehistory.imagereport.PhotoPreviewActivity;

public class AnimationHideListener implements Animation.AnimationListener {

	final PhotoPreviewActivity activity;

	public AnimationHideListener(PhotoPreviewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationStart(Animation animation) {

	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// Start and repeat do nothing, so the bars stay on screen for the whole hide animation and
		// disappear only at its end.
		PhotoPreviewActivity.getTitleLayout(activity).clearAnimation();
		PhotoPreviewActivity.getBottomLayout(activity).clearAnimation();
		PhotoPreviewActivity.getTitleLayout(activity).setVisibility(View.GONE);
		PhotoPreviewActivity.getBottomLayout(activity).setVisibility(View.GONE);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}

}
