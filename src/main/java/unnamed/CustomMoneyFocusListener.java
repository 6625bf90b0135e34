package unnamed;

import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.account.RechargeActivity;

/**
 * 自定义金额输入框获得焦点时取消已选的金额选项。
 */
public class CustomMoneyFocusListener implements View.OnFocusChangeListener {
	final RechargeActivity activity;

	public CustomMoneyFocusListener(RechargeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (hasFocus) {
			RechargeActivity.clearAmountSelection(activity);
		}
	}
}
