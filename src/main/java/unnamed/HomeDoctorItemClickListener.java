/*
 * Item click listener for the home recommended doctor list that opens
 * DoctorClinicInformationActivity for the tapped doctor.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.cyvodex.ruyi.doctor.ui.activity.home.HomeActivity;
import com.cyvodex.ruyi.patient.ui.activitys.qa.DoctorClinicInformationActivity;

public class HomeDoctorItemClickListener implements AdapterView.OnItemClickListener {

    final HomeActivity activity;

    public HomeDoctorItemClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity, DoctorClinicInformationActivity.class);
        // The position indexes the activity's doctor list with no offset; the doctor's id is sent
        // as a string extra named doctorId.
        intent.putExtra("doctorId", String.valueOf(HomeActivity.getDoctorList(activity).get(position).getId()));
        activity.startActivity(intent);
    }
}
