/*
 * Item click listener for the more recommended colleagues list that opens
 * DoctorClinicInformationActivity for the tapped colleague.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.cyvodex.ruyi.doctor.ui.activity.home.MoreRecomendColleagueActivity;
import com.cyvodex.ruyi.model.ex.ContactEx;
import com.cyvodex.ruyi.patient.ui.activitys.qa.DoctorClinicInformationActivity;

public class MoreColleagueClickListener implements AdapterView.OnItemClickListener {

    final MoreRecomendColleagueActivity activity;

    public MoreColleagueClickListener(MoreRecomendColleagueActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity, DoctorClinicInformationActivity.class);
        // The position is lowered by one before it indexes the contacts, so list position 1 opens
        // the contact at index 0; the id is passed as a string extra named doctorId.
        intent.putExtra("doctorId", String.valueOf(((ContactEx) MoreRecomendColleagueActivity.getContacts(activity).get(position - 1)).getId()));
        activity.startActivity(intent);
    }
}
