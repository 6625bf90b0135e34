package unnamed;

import android.view.animation.Animation;

/**
 * Listens to the second news row's flip. Both rows flip together and FlipAnimationListener swaps
 * the texts of both when the first row's flip ends, so nothing is left to do here.
 */
class SecondFlipAnimationListener implements Animation.AnimationListener {
    final FlipNewsHandler handler;

    SecondFlipAnimationListener(FlipNewsHandler flipNewsHandler) {
        this.handler = flipNewsHandler;
    }

    public void onAnimationStart(Animation animation) {
    }

    public void onAnimationEnd(Animation animation) {
    }

    public void onAnimationRepeat(Animation animation) {
    }
}
