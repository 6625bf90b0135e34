package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.account.SearchHospitalActivity;

/**
 * The enter key in the search field runs the search, as the search button does.
 */
public class HospitalSearchKeyListener implements View.OnKeyListener {
	final SearchHospitalActivity activity;

	public HospitalSearchKeyListener(SearchHospitalActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
			activity.onClick(SearchHospitalActivity.getSearchButtonLayout(activity));
			return true;
		}
		return false;
	}
}
