/*
 * Click handler that starts SearchActivity from the medicine detail page with a plain intent that
 * carries no extras or query.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.contact.SearchActivity;
import com.cyvodex.ruyi.doctor.ui.activity.home.CommonMedicinesPageActivity;

public class MedicinesPageSearchClickListener implements View.OnClickListener {
    final CommonMedicinesPageActivity activity;

    public MedicinesPageSearchClickListener(CommonMedicinesPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.startActivity(new Intent(this.activity, SearchActivity.class));
    }
}
