/*
 * Keeps the brief editor's modified flag in step with the text. After every edit it compares the
 * field's full text with the stored brief, so typing a change and then undoing it clears the flag
 * again. Only afterTextChanged does any work.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatInfoGourpBriefActivity;

public class BriefTextWatcher implements TextWatcher {
    final ChatInfoGourpBriefActivity activity;

        public BriefTextWatcher(ChatInfoGourpBriefActivity briefActivity) {
        super();
        activity = briefActivity;
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count,
            int after) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (!ChatInfoGourpBriefActivity.getBriefEdit(this.activity).getText().toString().equals(ChatInfoGourpBriefActivity.getBrief(this.activity))) {
            ChatInfoGourpBriefActivity.setModified(this.activity, true);
        } else {
            ChatInfoGourpBriefActivity.setModified(this.activity, false);
        }
    }
}
