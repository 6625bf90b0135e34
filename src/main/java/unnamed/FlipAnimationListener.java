package unnamed;

import android.view.animation.Animation;

class FlipAnimationListener implements Animation.AnimationListener {
    final FlipNewsHandler handler;

    FlipAnimationListener(FlipNewsHandler flipNewsHandler) {
        this.handler = flipNewsHandler;
    }

    public void onAnimationStart(Animation animation) {
    }

    public void onAnimationEnd(Animation animation) {
        this.handler.fragment.flipNewsPage();
    }

    public void onAnimationRepeat(Animation animation) {
    }
}
