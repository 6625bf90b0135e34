/*
 * Only afterTextChanged does any work: after every edit it passes the whole current text to
 * searchMarks, with null as the second argument. The other two callbacks are empty.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.cyvodex.ruyi.doctor.ui.activity.clinic.SelectLabelActivity;

public class LabelSearchTextWatcher implements TextWatcher {

    final SelectLabelActivity activity;

    public LabelSearchTextWatcher(SelectLabelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        SelectLabelActivity.searchMarks(activity, String.valueOf(s), null);
    }

}
