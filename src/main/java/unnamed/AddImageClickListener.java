package unnamed;

import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.BaseDiseaseCourseImageUploadActivity;

/**
 * The screen's add-image button: starts picking images.
 */
public class AddImageClickListener implements View.OnClickListener {
    final BaseDiseaseCourseImageUploadActivity activity;

    public AddImageClickListener(BaseDiseaseCourseImageUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startSelect(v);
    }
}
