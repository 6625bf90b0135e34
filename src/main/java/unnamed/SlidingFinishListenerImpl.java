package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.doctor.ui.control.SildingFinishLayout;

/**
 * Swiping a screen's SildingFinishLayout out finishes the screen; the soft keyboard is closed when
 * the swipe starts.
 */
public class SlidingFinishListenerImpl implements SildingFinishLayout.SildingCallback {
    final ActivitySupport activity;

    public SlidingFinishListenerImpl(ActivitySupport activity) {
        this.activity = activity;
    }

    @Override
    public void onSildingFinish() {
        activity.finish();
    }

    @Override
    public boolean isCloseInput() {
        activity.closeInput();
        return true;
    }
}
