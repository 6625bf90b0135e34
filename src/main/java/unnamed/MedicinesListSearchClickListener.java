/*
 * Click handler that starts SearchActivity from the medicine list screen with an intent that
 * carries no extras, so the search starts empty.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.contact.SearchActivity;
import com.cyvodex.ruyi.doctor.ui.activity.home.CommonMedicinesListActivity;

public class MedicinesListSearchClickListener implements View.OnClickListener {
    final CommonMedicinesListActivity activity;

    public MedicinesListSearchClickListener(CommonMedicinesListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.startActivity(new Intent(this.activity, SearchActivity.class));
    }
}
