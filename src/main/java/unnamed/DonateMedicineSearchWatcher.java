package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.cyvodex.ruyi.doctor.ui.activity.community.DonateMedicineSearchActivity;

/**
 * Searches the medicine names again whenever the search text changes.
 */
public class DonateMedicineSearchWatcher implements TextWatcher {

    final DonateMedicineSearchActivity activity;

    public DonateMedicineSearchWatcher(DonateMedicineSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        DonateMedicineSearchActivity.search(activity, s.toString().trim());
    }
}
