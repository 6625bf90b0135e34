/*
 * Confirms the area choice on the area screen. The text in the city result view is stored as the
 * selected area, then either returned to the caller or refused with a toast. That text is written
 * by the province and city spinner listeners.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.account.AreaChooseActivity;

public class AreaChooseConfirmListener implements View.OnClickListener {
    final AreaChooseActivity activity;

    public AreaChooseConfirmListener(AreaChooseActivity areaChooseActivity) {
        activity = areaChooseActivity;
    }

    @Override
    public void onClick(View v) {
        // The stored value is read back from the activity for both the check and the result, so
        // the caller gets exactly what was displayed.
        AreaChooseActivity.setSelectedArea(activity, AreaChooseActivity.getOutputCityResult(activity).getText().toString());
        if (!AreaChooseActivity.getSelectedArea(activity).equals(null) && !AreaChooseActivity.getSelectedArea(activity).equals("")) {
            Intent intent = new Intent();
            intent.putExtra("location", AreaChooseActivity.getSelectedArea(activity));
            // The caller receives result code 200 with the area in the "location" extra; an empty
            // selection never finishes the screen.
            activity.setResult(200, intent);
            activity.finish();
        } else {
            activity.showToast("\u8bf7\u5148\u9009\u62e9\u57ce\u5e02");
        }
    }
}
