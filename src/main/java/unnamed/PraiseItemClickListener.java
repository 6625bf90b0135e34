/*
 * Opens the praise chart for a tapped praise row in read-only mode. It passes the current doctor
 * as a serializable extra and the row's payrecord id, taken from the text of its payrecord_id_tv.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.qa.chatview.PraiseChartActivity;
import com.cyvodex.ruyi.patient.ui.activitys.qa.DoctorClinicInformationActivity;

public class PraiseItemClickListener implements AdapterView.OnItemClickListener {
	final DoctorClinicInformationActivity activity;
	public PraiseItemClickListener(DoctorClinicInformationActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Taps are ignored while the activity has no doctor loaded.
		if (activity.getDoctor() != null) {
			Bundle bundle = new Bundle();
			bundle.putSerializable("doctor", activity.getDoctor());
			activity.startActivity(
					new Intent(activity, PraiseChartActivity.class)
					.putExtra("payrecordId",((TextView) view.findViewById(R.id.payrecord_id_tv))
							.getText().toString())
							.putExtras(bundle).putExtra("readOnly", true));
		}
	}
}
