/*
 * Listens to the slide animation started by SlideBackHelper.animateSlide(). At the end it calls
 * the helper's callback, read at that moment, and then hides the animated view with GONE. Start
 * and repeat are only logged.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.view.animation.Animation;

class SlideAnimationListener implements Animation.AnimationListener {
	
	final SlideBackHelper owner;
	final View target;

	SlideAnimationListener(final SlideBackHelper owner, final View target) {
		this.owner = owner;
		this.target = target;
	}

	public void onAnimationEnd(Animation animation) {
		Log.e("Animation", "onAnimationEnd");
		if (owner.callback != null) {
			owner.callback.onAnimationEnd(animation);
		}
		target.setVisibility(View.GONE);
	}

	public void onAnimationRepeat(Animation animation) {
		Log.e("Animation", "onAnimationRepeat");
	}

	public void onAnimationStart(Animation animation) {
		Log.e("Animation", "onAnimationStart");
	}
}
