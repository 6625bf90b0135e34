/*
 * Click handler that closes the drug-receive list screen it was built with: any click on the
 * attached view calls finish on that activity.
 */
package unnamed;

import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.community.DrugReceiveXListViewActivity;

public class CloseActivityListener implements View.OnClickListener {
	final DrugReceiveXListViewActivity activity;

	public CloseActivityListener(DrugReceiveXListViewActivity drugReceiveXListViewActivity) {
		this.activity = drugReceiveXListViewActivity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
