/*
 * Handles the server's reply to a disease collect or cancel request by flipping the activity's
 * collected flag and updating the page to match. After the flip, the toast and title text are
 * switched, and the stored path for the next request is set to the opposite action, so each
 * successful reply alternates between the collect and cancel endpoints.
 */
package unnamed;

import android.content.Intent;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.home.CommonDiseasesPageActivity;

public class DiseaseCollectToggleCallback extends ApiClient.DefaultRequestListener {
    final CommonDiseasesPageActivity activity;

    public DiseaseCollectToggleCallback(CommonDiseasesPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void processData(String json) {
        // The flag is flipped before it is read, so the checks below see the new state: false
        // means the disease was just removed.
        CommonDiseasesPageActivity.setCollected(this.activity, !CommonDiseasesPageActivity.isCollected(this.activity));
        if (!CommonDiseasesPageActivity.isCollected(this.activity)) {
            // Result code 200 hands the removed disease id back to whoever started this activity.
            this.activity.setResult(200, new Intent().putExtra("DeletedItemId", CommonDiseasesPageActivity.getDiseaseId(this.activity)));
            this.activity.showToast(R.string.CommonMedicinesPageActivity011);
            CommonDiseasesPageActivity.getTitleView(this.activity).setText(this.activity.getResources().getString(R.string.CommonMedicinesPageActivity009));
            CommonDiseasesPageActivity.setCollectId(this.activity, "user_diseaseCollection.action?collectedDiseaseId=" + CommonDiseasesPageActivity.getDiseaseId(this.activity));
            // When isInCollection is true, the page closes right after a removal and returns the
            // result set above.
            if (CommonDiseasesPageActivity.isInCollection(this.activity)) {
                this.activity.finish();
                return;
            }
            return;
        }
        this.activity.showToast(R.string.CommonMedicinesPageActivity012);
        CommonDiseasesPageActivity.getTitleView(this.activity).setText(this.activity.getResources().getString(R.string.CommonMedicinesPageActivity010));
        CommonDiseasesPageActivity.setCollectId(this.activity, "user_diseaseCancel.action?canceledDiseaseId=" + CommonDiseasesPageActivity.getDiseaseId(this.activity));
    }
}
