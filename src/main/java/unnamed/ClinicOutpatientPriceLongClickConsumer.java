/*
 * Long-click listener bound to a ClinicServiceActivity; onLongClick returns true, so it consumes
 * each long press without doing anything with it.
 */
package unnamed;

import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.clinic.ClinicServiceActivity;

public class ClinicOutpatientPriceLongClickConsumer implements View.OnLongClickListener {

	final ClinicServiceActivity activity;

	public ClinicOutpatientPriceLongClickConsumer(ClinicServiceActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onLongClick(View v) {
		return true;
	}
}
