package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.cyvodex.ruyi.doctor.ui.activity.account.integral.IntegralSignActivity;

/**
 * 点击签到日历：今天还没签到时签到（游客弹出提示）。
 */
public class SignDayClickListener implements AdapterView.OnItemClickListener {
	final IntegralSignActivity activity;

	public SignDayClickListener(IntegralSignActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if ("1".equals(IntegralSignActivity.getSignCredits(activity)) || !IntegralSignActivity.getSignButton(activity).isEnabled()) {
			return;
		}
		if (!DialogHelper.showGuestDialogIfNeeded(activity)) {
			IntegralSignActivity.getSignButton(activity).setEnabled(false);
			IntegralSignActivity.getSignDayLayout(activity).setEnabled(false);
			IntegralSignActivity.sendSignRequest(activity);
		}
	}
}
