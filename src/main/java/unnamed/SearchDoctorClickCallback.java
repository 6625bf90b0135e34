/*
 * Dialog listener for SearchDoctorActivity whose confirm action does nothing. All other callbacks
 * keep DialogListenerAdapter's behaviour.
 */
package unnamed;

import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.contact.SearchDoctorActivity;

public class SearchDoctorClickCallback extends DialogHelper.DialogListenerAdapter {
    final SearchDoctorActivity activity;

    public SearchDoctorClickCallback(SearchDoctorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(View targetView) {
    }
}
