package unnamed;

import android.content.Intent;

import com.cyvodex.ruyi.doctor.ui.activity.account.RechargeActivity;
import com.cyvodex.ruyi.doctor.ui.activity.account.SuccessActivity;
import com.cyvodex.ruyi.doctor.ui.control.PaymentView;

/**
 * 充值界面的支付回调：金额大于0才能支付，支付完成后打开充值成功界面（带金额）并关闭充值界面。
 */
public class PaymentListener implements PaymentView.PaymentListener {
	final RechargeActivity activity;

	public PaymentListener(RechargeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPaymentRequested() {
		activity.startActivity(new Intent(activity, SuccessActivity.class).putExtra("name", "充值成功")
				.putExtra("money", String.format("%.2f元", RechargeActivity.getMoney(activity))));
		activity.finish();
	}

	@Override
	public boolean isReadyToPay() {
		if (RechargeActivity.getMoney(activity) <= 0) {
			activity.showToast("请选择或输入充值金额");
			return false;
		}
		return true;
	}
}
