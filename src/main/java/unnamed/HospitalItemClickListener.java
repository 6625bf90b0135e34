package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.cyvodex.ruyi.doctor.ui.activity.account.SearchHospitalActivity;

/**
 * A picked hospital goes back to the caller as a listed hospital.
 */
public class HospitalItemClickListener implements AdapterView.OnItemClickListener {
	final SearchHospitalActivity activity;

	public HospitalItemClickListener(SearchHospitalActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The list's header row comes first, so the adapter decides which item a row shows.
		Object item = parent.getItemAtPosition(position);
		if (item == null) {
			return;
		}
		Intent intent = new Intent();
		intent.putExtra("hospital", item.toString());
		intent.putExtra("ishospital", true);
		activity.setResult(Activity.RESULT_OK, intent);
		activity.finish();
	}
}
