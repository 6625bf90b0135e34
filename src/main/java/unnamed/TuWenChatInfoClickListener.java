package unnamed;

import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.qa.TuWenChatActivity;

/**
 * The title bar's right button: forwards the click and its view to head_patient, which opens the
 * chat's information screen.
 */
public class TuWenChatInfoClickListener implements View.OnClickListener {
    final TuWenChatActivity activity;

    public TuWenChatInfoClickListener(TuWenChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.head_patient(v);
    }
}
