package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.cyvodex.ruyi.doctor.ui.activity.qa.AnswerMainActivity;

/**
 * Hides the filter menu once its closing animation has run.
 */
public class MenuHideListener implements Animation.AnimationListener {

    final AnswerMainActivity activity;

    public MenuHideListener(AnswerMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        AnswerMainActivity.getMenuLayout(activity).clearAnimation();
        AnswerMainActivity.getMenuLayout(activity).setVisibility(View.GONE);
    }
}
