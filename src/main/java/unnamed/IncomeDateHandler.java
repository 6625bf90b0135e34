/*
 * When a message with what 1 arrives, sets IncomeActivity's calendar to the month shown in its
 * month text and redraws that month's data; messages with other codes are ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.cyvodex.ruyi.doctor.ui.activity.clinic.IncomeActivity;

import java.text.ParseException;

public class IncomeDateHandler extends Handler {

	final IncomeActivity activity;

	public IncomeDateHandler(IncomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 1) {
			try {
				// A parse failure is swallowed and leaves the calendar unchanged, but the month is
				// still shown.
				IncomeActivity.getCalendar(activity).setTime(IncomeActivity.getMonthFormat(activity).parse(IncomeActivity.getThisMonthText(activity).getText()
						.toString()));
			} catch (ParseException e) {
			}
			// 刷新界面，展示数据
			IncomeActivity.showMonthOf(activity, IncomeActivity.getThisMonthText(activity).getText().toString());
		}
	}
}
