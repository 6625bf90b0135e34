/*
 * Keeps the withdrawal amount field in a money format while the user types, and enables the submit
 * button only for amounts of 100 or more. Corrections are written back with setText, which runs
 * this watcher again on the corrected text.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.cyvodex.ruyi.doctor.ui.activity.clinic.MentionNowActivity;

public class MentionNowAmountWatcher implements TextWatcher {
    final MentionNowActivity activity;

    public MentionNowAmountWatcher(MentionNowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.toString().contains(".")) {
            // Cuts input to two decimal places. For 12.345 the dot is at index 2 and three digits
            // follow it, so the text becomes 12.34 with the cursor at the end.
            if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                s = s.toString().subSequence(0,
                        s.toString().indexOf(".") + 3);
                MentionNowActivity.getAmountInput(activity).setText(s);
                MentionNowActivity.getAmountInput(activity).setSelection(s.length());
            }
        }
        // A lone dot becomes 0. with the cursor placed after the dot.
        if (s.toString().trim().substring(0).equals(".")) {
            s = "0" + s;
            MentionNowActivity.getAmountInput(activity).setText(s);
            MentionNowActivity.getAmountInput(activity).setSelection(2);
        }

        // A leading zero not followed by a dot is reduced to a single 0, so typing 05 leaves 0,
        // while 0.5 passes on to the amount check.
        if (s.toString().startsWith("0")
                && s.toString().trim().length() > 1
                && !s.toString().substring(1, 2).equals(".")) {
            MentionNowActivity.getAmountInput(activity).setText(s.subSequence(0, 1));
            MentionNowActivity.getAmountInput(activity).setSelection(1);
        } else if (!TextUtils.isEmpty(s.toString())) {
            double value = Double.parseDouble(s.toString());
            // Empty input is handled below and disables submit. 100 and "100." enable
            // submit, while 99.99 disables it.
            if (value >= 100) {
                MentionNowActivity.getSubmitButton(activity).setEnabled(true);
            } else {
                MentionNowActivity.getSubmitButton(activity).setEnabled(false);
            }
        } else {
            MentionNowActivity.getSubmitButton(activity).setEnabled(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
