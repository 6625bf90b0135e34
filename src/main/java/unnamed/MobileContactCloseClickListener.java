package unnamed;

import android.app.Activity;
import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.contact.MobileContactActivity;

public class MobileContactCloseClickListener implements View.OnClickListener {
    final MobileContactActivity activity;
    
    public MobileContactCloseClickListener(MobileContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // RESULT_OK is set before finishing so that the caller receives it.
        this.activity.setResult(Activity.RESULT_OK);
        this.activity.finish();
    }
}
