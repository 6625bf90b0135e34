package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.account.integral.IntegralSignActivity;
import com.cyvodex.ruyi.model.ex.IntegralTaskEx;

import java.util.List;

/**
 * 签到数据加载后刷新签到界面：兑换列表、签到日历、今天是否已签到与如意总数。
 */
public class SignInListener implements SignInInfoCallback.OnSignInInfoListener {
	final IntegralSignActivity activity;

	public SignInListener(IntegralSignActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSignInInfo(List<IntegralTaskEx> exchanges, List<String> signInDays, int dayCount, String signInFlag, String integral) {
		if (exchanges != null) {
			IntegralSignActivity.getTaskList(activity).clear();
			IntegralSignActivity.getTaskList(activity).addAll(exchanges);
			IntegralSignActivity.getExchangeAdapter(activity).notifyDataSetChanged();
		}
		if (signInDays != null && signInDays.size() > 0) {
			IntegralSignActivity.getSignDays(activity).clear();
			IntegralSignActivity.getSignDays(activity).addAll(signInDays);
		}
		// 今天已签到时，已签天数里包含今天
		boolean signed = "1".equals(signInFlag);
		int days = IntegralSignActivity.getSignDays(activity).size();
		int signedDays = Math.min(dayCount, days);
		IntegralSignActivity.setSelectedDay(activity, signed ? signedDays - 1 : signedDays);
		IntegralSignActivity.setSignCredits(activity, signInFlag);
		IntegralSignActivity.getSignAdapter(activity).setSignedDays(signedDays);
		IntegralSignActivity.getSignAdapter(activity).setSignStatus(signInFlag);
		IntegralSignActivity.getSignAdapter(activity).notifyDataSetChanged();
		IntegralSignActivity.getSignButton(activity).setEnabled(!signed);
		IntegralSignActivity.getSignDayLayout(activity).setEnabled(!signed);
		if (!StringUtils.isEmpty(integral)) {
			IntegralSignActivity.setTotalCredits(activity, integral);
			IntegralSignActivity.displayCredits(activity, integral);
		}
	}
}
