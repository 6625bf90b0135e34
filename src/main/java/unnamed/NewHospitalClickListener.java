package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.account.SearchHospitalActivity;

/**
 * With no match found, the typed name goes back to the caller as a hospital not in the list.
 */
public class NewHospitalClickListener implements View.OnClickListener {
	final SearchHospitalActivity activity;

	public NewHospitalClickListener(SearchHospitalActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String hospital = SearchHospitalActivity.getSearchLayoutEdit(activity).getText().toString().trim();
		if (StringUtils.isEmpty(hospital)) {
			activity.showToast("请输入医院名称");
			return;
		}
		Intent intent = new Intent();
		intent.putExtra("hospital", hospital);
		intent.putExtra("ishospital", false);
		activity.setResult(Activity.RESULT_OK, intent);
		activity.finish();
	}
}
