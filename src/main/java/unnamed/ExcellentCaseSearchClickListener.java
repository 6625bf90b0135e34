/*
 * Click handler that opens SearchActivity from the case screen with a plain intent that carries no
 * extras, so the search starts with no query or filter.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.contact.SearchActivity;
import com.cyvodex.ruyi.doctor.ui.activity.home.ExcellentCaseActivity;

public class ExcellentCaseSearchClickListener implements View.OnClickListener {
    final ExcellentCaseActivity activity;

    public ExcellentCaseSearchClickListener(ExcellentCaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.startActivity(new Intent(this.activity, SearchActivity.class));
    }
}
