package com.cyvodex.ruyi.doctor;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;

import com.cyvodex.ruyi.doctor.ui.activity.clinic.IncomeActivity;
import com.cyvodex.ruyi.doctor.ui.activity.clinic.IncomeDailyActivity;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import unnamed.AppConfig;

/** Job 31: the month's income is summed by day from the doctor's settled orders, and a day opens its detail. */
public class IncomeJobTest extends AppTestCase {

	/** An order of a patient settled with this doctor (done by the server's payment side). */
	private static void settle(String dealTime, String money, String status) throws Exception {
		String json = "{\"dealTime\":\"" + dealTime + "\",\"dealMoney\":\"" + money + "\",\"orderStatus\":\"" + status
				+ "\",\"serviceType\":\"imageText\",\"doctorId\":" + AppConfig.loadDoctor().getId() + "}";
		post("settlement_add.action", "settlementJson", json);
	}

	@Test
	public void monthListsDaysAndADayShowsItsFinishedIncome() throws Exception {
		logIn();
		Calendar first = Calendar.getInstance();
		first.set(Calendar.DAY_OF_MONTH, 1);
		String day = new SimpleDateFormat("yyyy-MM-dd").format(first.getTime());
		settle(day + " 09:00:00", "30", "2");
		settle(day + " 10:00:00", "50", "1");

		IncomeActivity income = open(IncomeActivity.class);
		await(() -> IncomeActivity.getSettlements(income).size() == 1);
		assertEquals("30.00", textOf(income, R.id.Monthly_income_textView));
		assertEquals("2", IncomeActivity.getSettlements(income).get(0).getOrders());

		((ListView) income.findViewById(R.id.income_account_ListView)).performItemClick(null, 1, 1);
		Intent daily = awaitStarted(IncomeDailyActivity.class);
		assertEquals(new SimpleDateFormat("yyyy年M月1日").format(first.getTime()), daily.getStringExtra("date"));
		IncomeDailyActivity detail = open(IncomeDailyActivity.class, daily);
		await(() -> IncomeDailyActivity.getAllDetails(detail).size() == 2);
		assertEquals("30.00", textOf(detail, R.id.text_incomeDaily_DayIncome));

		// Another month holds none of these orders.
		click(income, R.id.Last_month_LinearLayout);
		await(() -> IncomeActivity.getSettlements(income).isEmpty());
	}
}
