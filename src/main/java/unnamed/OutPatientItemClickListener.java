/*
 * Opens the details screen for a tapped outpatient and waits for a result.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.cyvodex.ruyi.doctor.ui.activity.clinic.OutPatientActivity;
import com.cyvodex.ruyi.doctor.ui.activity.clinic.OutPatientDetailsActivity;

public class OutPatientItemClickListener implements AdapterView.OnItemClickListener {
    final OutPatientActivity activity;

    public OutPatientItemClickListener(OutPatientActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Adapter positions run one ahead of the outpatient list, so position 1 selects index 0.
        // The same shifted index is stored as the selection and used to look up the id.
        OutPatientActivity.setSelectedPosition(activity, position - 1);
        Intent intent = new Intent(activity, OutPatientDetailsActivity.class);
        intent.putExtra("outpatientId", OutPatientActivity.getOutpatientList(activity).get(position -1).getId());
        // Request code 1 identifies this return in the activity's result handling.
        activity.startActivityForResult(intent, 1);
    }
}
