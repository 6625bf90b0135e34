package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.cyvodex.ruyi.doctor.ui.activity.account.RechargeActivity;

/**
 * 输入自定义充值金额时更新支付金额。
 */
public class CustomMoneyWatcher implements TextWatcher {
	final RechargeActivity activity;

	public CustomMoneyWatcher(RechargeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		String text = s.toString().trim();
		double money = 0.0;
		if (text.length() > 0) {
			try {
				money = Double.parseDouble(text);
			} catch (NumberFormatException e) {
				money = 0.0;
			}
		}
		RechargeActivity.setMoney(activity, money);
		RechargeActivity.refreshPayment(activity);
	}
}
