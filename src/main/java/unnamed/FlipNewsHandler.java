package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.animation.TranslateAnimation;

class FlipNewsHandler extends Handler {
    final HomeFragment fragment;

    FlipNewsHandler(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    public void dispatchMessage(Message message) {
        if (this.fragment.getActivity() != null && !this.fragment.getActivity().isFinishing()) {
            if (this.fragment.flipHandler != null) {
                this.fragment.flipHandler.sendMessageDelayed(Message.obtain(), 3000);
            }
            TranslateAnimation translateAnimation = new TranslateAnimation(2, 0.0f, 2, 0.0f, 2, 0.0f, 2, -1.0f);
            translateAnimation.setAnimationListener(new FlipAnimationListener(this));
            translateAnimation.setDuration(1000);
            translateAnimation.setFillEnabled(true);
            TranslateAnimation translateAnimation2 = new TranslateAnimation(2, 0.0f, 2, 0.0f, 2, 0.0f, 2, -1.0f);
            translateAnimation2.setDuration(1000);
            translateAnimation2.setFillEnabled(true);
            translateAnimation2.setAnimationListener(new SecondFlipAnimationListener(this));
            this.fragment.newsLayout1.startAnimation(translateAnimation);
            this.fragment.newsLayout2.startAnimation(translateAnimation2);
            HomeFragment.flipIndex = HomeFragment.flipIndex + 1;
        }
    }
}
