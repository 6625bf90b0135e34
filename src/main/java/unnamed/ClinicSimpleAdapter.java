/*
 * A SimpleAdapter that passes its data, row layout and from/to mapping straight to the superclass
 * and keeps a reference to the clinic information activity.
 */
package unnamed;

import android.content.Context;
import android.widget.SimpleAdapter;

import com.cyvodex.ruyi.patient.ui.activitys.qa.DoctorClinicInformationActivity;

import java.util.List;

public class ClinicSimpleAdapter extends SimpleAdapter {
	final DoctorClinicInformationActivity activity;
	public ClinicSimpleAdapter(DoctorClinicInformationActivity activity, Context context, List data, int resource, String[] from,
            int[] to){
		super(context, data, resource, from, to);
		this.activity = activity;
	}
}
