package unnamed;

import android.content.Intent;
import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.account.integral.IntegralTaskActivity;
import com.cyvodex.ruyi.doctor.ui.activity.account.integral.RuyiCreditsActivity;

/**
 * “赚积分”按钮：打开积分任务界面。
 */
public class EarnCreditsClickListener implements View.OnClickListener {
	final RuyiCreditsActivity activity;

	public EarnCreditsClickListener(RuyiCreditsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity, IntegralTaskActivity.class));
	}
}
