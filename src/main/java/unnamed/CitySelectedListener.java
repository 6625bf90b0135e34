/*
 * Reacts to a city spinner pick by storing the city name and writing "province-city" into the
 * result view, which the confirm listener later reads. It also clears the activity's default-value
 * flag.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.cyvodex.ruyi.doctor.ui.activity.account.AreaChooseActivity;

public class CitySelectedListener implements AdapterView.OnItemSelectedListener {
	final AreaChooseActivity activity;

	public CitySelectedListener(AreaChooseActivity areaChooseActivity) {
		activity = areaChooseActivity;
	}

	@Override
    public void onItemSelected(AdapterView<?> parent, View view, int position,
            long id) {
        AreaChooseActivity.setCityName(activity, AreaChooseActivity.getCitySpinner(activity).getSelectedItem().toString()) ;
        // For example, province "A" and city "B" give "A-B"; the province name is the one stored
        // by the latest province pick.
        AreaChooseActivity.getOutputCityResult(activity).setText(AreaChooseActivity.getProvinceName(activity) + "-" + AreaChooseActivity.getCityName(activity));
        AreaChooseActivity.setUseDefaultValue(activity, false) ;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    
    }
}
