/*
 * Makes the Enter key in the search field start a doctor search, as if the search row had been
 * clicked.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.contact.SearchDoctorActivity;

public class DoctorKeyListener implements View.OnKeyListener {
    final SearchDoctorActivity activity;

    public DoctorKeyListener(SearchDoctorActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        // Only the key release runs the search, so one press triggers it once. The down event
        // returns false and passes through to the view.
        if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_UP)) {
            this.activity.onClick(SearchDoctorActivity.getSearchRow(this.activity));
            return true;
        }
        return false;
    }
}
