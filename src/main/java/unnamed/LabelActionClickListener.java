/*
 * Click listener that sends every click to SelectLabelActivity.callHandleBack for its activity.
 * The clicked view is not used.
 */
package unnamed;

import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.clinic.SelectLabelActivity;

public class LabelActionClickListener implements View.OnClickListener {

    final SelectLabelActivity activity;

    public LabelActionClickListener(SelectLabelActivity activity) {
        this.activity = activity;
    }

        @Override
        public void onClick(View view) {
            SelectLabelActivity.callHandleBack(activity);
        }

}
