/*
 * Opens IncomeDailyActivity for the tapped day and passes a date string made of the year from the
 * month text plus the settlement's date.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.cyvodex.ruyi.doctor.ui.activity.clinic.IncomeActivity;
import com.cyvodex.ruyi.doctor.ui.activity.clinic.IncomeDailyActivity;

public class IncomeItemClickListener implements AdapterView.OnItemClickListener {

	final IncomeActivity activity;

	public IncomeItemClickListener(IncomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> adpView, View v, int position,
			long id) {
		// 选择某天，则跳转到具体某一天的详细收入统计
		position = position - 1;
		// The position is shifted down by one row, and rows 0 and 1 both map to settlement 0; for
		// example, row 3 opens settlement 2.
		if (position <= 0) {
			position = 0;
		}
		// The first four characters of the month text are used as the year.
		String thisMonth = IncomeActivity.getThisMonthText(activity).getText().toString()
				.substring(0, 4);
		// 进入每日统计页面，传入日期（年，月，日）
		Intent intent = new Intent(activity, IncomeDailyActivity.class);
		intent.putExtra("date",
				thisMonth + "年" + IncomeActivity.getSettlements(activity).get(position).getDate());
		activity.startActivity(intent);
	}
}
