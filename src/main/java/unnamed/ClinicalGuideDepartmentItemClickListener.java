/*
 * Handles a tap on a department row. The chosen department is written as JSON to a preference key
 * prefixed with the logged-in doctor's id, so each doctor keeps a separate saved choice. The
 * screen then closes, either by reporting RESULT_OK to its caller or by first opening
 * ClinicalGuideTabActivity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.cyvodex.ruyi.doctor.ui.activity.home.clinicalguide.ClinicalGuideActivity;
import com.cyvodex.ruyi.doctor.ui.activity.home.clinicalguide.ClinicalGuideTabActivity;

public class ClinicalGuideDepartmentItemClickListener implements AdapterView.OnItemClickListener {
    final ClinicalGuideActivity activity;

    public ClinicalGuideDepartmentItemClickListener(ClinicalGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {            
            AppStorageUtil.setPref(AppConfig.loadDoctor().getId() + "ClinicalGuide_selectDepartmentCode", GsonUtils.createDefaultGson().toJson(ClinicalGuideActivity.getAdapter(activity).getDepartment(position)));
            // The extra must be exactly the string "true". A missing extra gives null, which takes
            // the else branch and starts the tab screen.
            if ("true".equals(activity.getIntent().getStringExtra("fromExcellentCaseActivity"))) {
                activity.setResult(Activity.RESULT_OK);
            } else {
                activity.startActivity(new Intent(ClinicalGuideActivity.getContext(activity), ClinicalGuideTabActivity.class));
            }
            // finish runs on both branches, so the department list never stays on the back stack
            // after a choice.
            activity.finish();                
    }
}
