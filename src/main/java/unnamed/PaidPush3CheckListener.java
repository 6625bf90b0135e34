/*
 * Passes a switch change to applyToggleState: "1" when the switch is checked and null when it is
 * cleared, together with the ll_paid_push3 layout id and selfDoctorToggle.
 */
package unnamed;

import android.widget.CompoundButton;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.clinic.ClinicServiceActivity;

public class PaidPush3CheckListener implements CompoundButton.OnCheckedChangeListener {

	final ClinicServiceActivity activity;

	public PaidPush3CheckListener(ClinicServiceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton v, boolean isChecked) {
		activity.applyToggleState(isChecked ? "1" : null, R.id.ll_paid_push3, activity.selfDoctorToggle);
	}
}
