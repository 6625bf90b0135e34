/*
 * Animation callback for showing the preview bars. It makes the title and bottom layouts VISIBLE
 * as the show animation starts, so they are on screen while animating in. The end and repeat
 * callbacks do nothing.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.cyvodex.ruyi.patient.ui.activitys.casehistory.imagereport.PhotoPreviewActivity;

public class AnimationShowListener implements Animation.AnimationListener {

	final PhotoPreviewActivity activity;

	public AnimationShowListener(PhotoPreviewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationStart(Animation animation) {
		PhotoPreviewActivity.getTitleLayout(activity).setVisibility(View.VISIBLE);
		PhotoPreviewActivity.getBottomLayout(activity).setVisibility(View.VISIBLE);
	}

	@Override
	public void onAnimationEnd(Animation animation) {

	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}

}
