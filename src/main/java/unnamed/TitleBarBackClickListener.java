package unnamed;

import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;

/**
 * The title bar's back button of every screen built on ActivitySupport: closes the soft keyboard
 * and finishes the screen.
 */
public class TitleBarBackClickListener implements View.OnClickListener {
    final ActivitySupport activity;

    public TitleBarBackClickListener(ActivitySupport activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.closeInput();
        activity.finish();
    }
}
