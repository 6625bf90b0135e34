/*
 * Item click handler for SelectSubSectionActivity's list: it reads the category at the clicked
 * position through the activity's getCategories and opens MedicalGuideActivity with that
 * category's name and ID as extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.cyvodex.ruyi.doctor.ui.activity.home.medicalguide.MedicalGuideActivity;
import com.cyvodex.ruyi.doctor.ui.activity.home.medicalguide.SelectSubSectionActivity;

public class SubSectionItemClickListener implements AdapterView.OnItemClickListener {
    final SelectSubSectionActivity activity;

    public SubSectionItemClickListener(SelectSubSectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        Intent intent = new Intent();
        intent.putExtra("sectionName", SelectSubSectionActivity
                .getCategories(this.activity).get(position).getName());
        intent.putExtra("sectionId", SelectSubSectionActivity
                .getCategories(this.activity).get(position).getID());
        intent.setClass(this.activity, MedicalGuideActivity.class);
        this.activity.startActivity(intent);
        // Finishing removes the picker from the back stack, so Back from the guide list skips it.
        this.activity.finish();
    }
}
