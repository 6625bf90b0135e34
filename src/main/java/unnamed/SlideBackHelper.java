/*
 * Animation helpers for an Activity window. getDecorLayout() adds a transparent full-size
 * FrameLayout to the decor view once, placeView() positions a view by margins, and animateSlide()
 * moves a view with a TranslateAnimation whose listener notifies the optional SlideCallback and
 * then hides the view.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

public class SlideBackHelper {
	private Activity activity;
	SlideCallback callback;

	public SlideBackHelper(Activity activity) {
		this.activity = activity;
	}

	private ViewGroup decor;

	/**
	 * Returns the decor view itself, not the FrameLayout added to it. The layer is added only on
	 * the first call.
	 */
	public ViewGroup getDecorLayout() {
		if (decor == null) {
			decor = (ViewGroup) activity.getWindow().getDecorView();
			FrameLayout decorLayout = new FrameLayout(activity);
			decorLayout.setLayoutParams(new FrameLayout.LayoutParams(
					FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
			decorLayout.setBackgroundResource(android.R.color.transparent);
			decor.addView(decorLayout);
		}
		return decor;
	}

	/**
	 * viewPointers needs at least two entries, x then y. For example, {120, 300} places the view
	 * 120 px from the left and 300 px from the top of a FrameLayout parent.
	 */
	public View placeView(ViewGroup parentView, View view, int[] viewPointers) {
		parentView.addView(view);
		FrameLayout.LayoutParams margin = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		margin.leftMargin = viewPointers[0];
		margin.topMargin = viewPointers[1];
		view.setLayoutParams(margin);
		return view;
	}

	public void animateSlide(View animatedView, float startLeft,
			float startRight, float startTop, float startBottom) {
		// In the order of TranslateAnimation's constructor, startLeft and startRight are the start
		// and end x, and startTop and startBottom are the start and end y, all in absolute pixels.
		TranslateAnimation slideAnimation = new TranslateAnimation(
				Animation.ABSOLUTE, startLeft, Animation.ABSOLUTE, startRight,
				Animation.ABSOLUTE, startTop, Animation.ABSOLUTE, startBottom);
		slideAnimation.setDuration(500);
		slideAnimation.setInterpolator(new AccelerateInterpolator());

		slideAnimation.setAnimationListener(new SlideAnimationListener(this,
				animatedView));

		animatedView.startAnimation(slideAnimation);
	}

	public void setCallback(SlideCallback callback) {
		this.callback = callback;
	}
	
	public abstract static class SlideCallback {
		
		public View fromView;
		public View toView;

		public SlideCallback(View fromView, View toView) {
			this.fromView = fromView;
			this.toView = toView;
		}

		public void onAnimationEnd(Animation animation) {
		}

	}

}
