/*
 * Reacts to a province pick by storing its position and name. It then reloads the city spinner
 * with the entry stored for that position.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.cyvodex.ruyi.doctor.ui.activity.account.AreaChooseActivity;

public class ProvinceSelectedListener implements AdapterView.OnItemSelectedListener {
	final AreaChooseActivity activity;

	public ProvinceSelectedListener(AreaChooseActivity areaChooseActivity) {
		activity = areaChooseActivity;
	}

	@Override
    public void onItemSelected(AdapterView<?> parent, View view, int position,
            long id) {
        AreaChooseActivity.setSelectedId(activity, AreaChooseActivity.getProvinceSpinner(activity).getSelectedItemPosition()) ;
        AreaChooseActivity.setProvinceName(activity, AreaChooseActivity.getProvinceSpinner(activity).getSelectedItem().toString()) ;
        // The position indexes getPositions, so that array needs one entry per province, in
        // spinner order; for example, position 2 loads entry 2 into the city spinner.
        AreaChooseActivity.loadSpinner(activity, AreaChooseActivity.getCitySpinner(activity), AreaChooseActivity.getPositions(activity)[AreaChooseActivity.getSelectedId(activity).intValue()]);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    
    }
}
