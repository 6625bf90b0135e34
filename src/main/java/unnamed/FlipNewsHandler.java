package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.animation.Animation;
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
            TranslateAnimation firstAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f,
                    Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
                    Animation.RELATIVE_TO_PARENT, -1.0f);
            firstAnimation.setAnimationListener(new FlipAnimationListener(this));
            firstAnimation.setDuration(1000);
            firstAnimation.setFillEnabled(true);
            TranslateAnimation secondAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f,
                    Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
                    Animation.RELATIVE_TO_PARENT, -1.0f);
            secondAnimation.setDuration(1000);
            secondAnimation.setFillEnabled(true);
            secondAnimation.setAnimationListener(new SecondFlipAnimationListener(this));
            this.fragment.newsLayout1.startAnimation(firstAnimation);
            this.fragment.newsLayout2.startAnimation(secondAnimation);
            HomeFragment.flipIndex = HomeFragment.flipIndex + 1;
        }
    }
}
