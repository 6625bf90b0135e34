/*
 * Global layout callback that clears the activity's animating flag on each layout pass of the tree
 * it observes.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.cyvodex.ruyi.doctor.ui.activity.clinic.SelectLabelActivity;

public class LayoutChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final SelectLabelActivity activity;

    public LayoutChangeListener(SelectLabelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        SelectLabelActivity.setAnimating(activity, false);
    }
}
