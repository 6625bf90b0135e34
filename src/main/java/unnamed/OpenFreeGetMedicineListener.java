/*
 * Click handler that opens the free-medicine application form from the drug-receive list with
 * request code 0. The list activity receives the form's result, which FreeGetMedicineCallback sets
 * to RESULT_OK on success.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.community.DrugReceiveXListViewActivity;
import com.cyvodex.ruyi.doctor.ui.activity.community.FreeGetMedicineActivity;

public class OpenFreeGetMedicineListener implements View.OnClickListener {
	final DrugReceiveXListViewActivity activity;

	public OpenFreeGetMedicineListener(DrugReceiveXListViewActivity drugReceiveXListViewActivity) {
		this.activity = drugReceiveXListViewActivity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivityForResult(new Intent(activity, FreeGetMedicineActivity.class), 0);
	}

}
