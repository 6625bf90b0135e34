/*
 * At the end of the animation, copies the text of fromView into toView, but only when both exist
 * and are TextViews; otherwise nothing happens. The constructor hands both views to SlideCallback.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.ui.activity.clinic.SelectLabelActivity;

public class TextAnimationListener extends SlideBackHelper.SlideCallback {

    final SelectLabelActivity activity;

    public TextAnimationListener(SelectLabelActivity activity, View selectTag, View actionView) {
        super(selectTag, actionView);
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (fromView != null && toView != null && fromView instanceof TextView && toView instanceof TextView) {
            ((TextView)toView).setText(((TextView)fromView).getText());
        }

    }

}
