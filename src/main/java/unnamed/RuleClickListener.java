package unnamed;

import android.content.Intent;
import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.WebViewActivity;
import com.cyvodex.ruyi.doctor.ui.activity.account.integral.IntegralTaskActivity;

/**
 * "积分说明": opens the credit rules page in the app's web view.
 */
public class RuleClickListener implements View.OnClickListener {
	final IntegralTaskActivity activity;

	public RuleClickListener(IntegralTaskActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, WebViewActivity.class);
		intent.putExtra("url", UrlBuilder.baseUrl() + "/integral/rule.jsp");
		intent.putExtra("title", "积分说明");
		activity.startActivity(intent);
	}
}
