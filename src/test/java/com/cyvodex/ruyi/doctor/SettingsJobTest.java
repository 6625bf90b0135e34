package com.cyvodex.ruyi.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.cyvodex.ruyi.doctor.ui.activity.SetActivity;
import com.cyvodex.ruyi.doctor.ui.activity.WebViewActivity;
import com.cyvodex.ruyi.doctor.ui.activity.account.AboutActivity;
import com.cyvodex.ruyi.doctor.ui.activity.account.AccountActivity;
import com.cyvodex.ruyi.doctor.ui.activity.account.CustomDisturbActivity;
import com.cyvodex.ruyi.doctor.ui.activity.account.FeedBackActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import unnamed.ChatDao;

/** Job 7: the settings open feedback, do-not-disturb and about; the account screen shows the doctor's number. */
public class SettingsJobTest extends AppTestCase {

	@Test
	public void feedbackFromTheSettingsIsSentOnlyWhenLongEnough() {
		logIn();
		click(open(SetActivity.class), R.id.btn_account_Feedback);
		FeedBackActivity feedback = open(FeedBackActivity.class, awaitStarted(FeedBackActivity.class));
		type(feedback, R.id.edt_suggest_describe, "太短");
		click(feedback, R.id.btn_refer);
		assertEquals("最少输入10个字符", lastToast());

		type(feedback, R.id.edt_suggest_describe, "聊天页面的图片加载有时很慢，请改进");
		type(feedback, R.id.feedback_phone_edit, "13800000001");
		forgetLastTap(); // the screen ignores a second press within 500 ms (ClickGuard)
		click(feedback, R.id.btn_refer);
		String thanks = RuntimeEnvironment.getApplication().getString(R.string.MSGE4014);
		await(() -> thanks.equals(lastToast()));
		assertTrue(feedback.isFinishing());
	}

	@Test
	public void doNotDisturbChoicesAreKeptInTheLocalSettings() {
		logIn();
		click(open(SetActivity.class), R.id.btn_account_disturb);
		CustomDisturbActivity disturb = open(CustomDisturbActivity.class, awaitStarted(CustomDisturbActivity.class));
		click(disturb, R.id.remind_shock);
		assertEquals("1", ChatDao.getCurrentSettingName("disturb"));
		click(disturb, R.id.remind_recevier);
		assertEquals("0", ChatDao.getCurrentSettingName("disturb"));

		disturb = open(CustomDisturbActivity.class);
		assertFalse(((ToggleButton) disturb.findViewById(R.id.remind_recevier)).isChecked());
		assertFalse(((ToggleButton) disturb.findViewById(R.id.remind_sound)).isChecked());
	}

	@Test
	public void aboutOpensTheHelpPageAndTheAccountShowsTheRuyiNumber() {
		logIn();
		click(open(SetActivity.class), R.id.btn_account_install);
		AboutActivity about = open(AboutActivity.class, awaitStarted(AboutActivity.class));
		click(about, R.id.btn_install_help);
		Intent help = awaitStarted(WebViewActivity.class);
		assertTrue(help.getStringExtra("url").endsWith("guize.html"));

		AccountActivity account = open(AccountActivity.class);
		assertEquals("100001", textOf(account, R.id.txt_account_ruyihao));
		// each row of the account screen shows the word of what it opens
		int[] rows = {R.id.btn_account_ruyicredits, R.id.btn_account_change_pwd, R.id.btn_account_install};
		String[] words = {"我的积分", "修改密码", "关于我们"};
		for (int i = 0; i < rows.length; i++) {
			ViewGroup row = (ViewGroup) account.findViewById(rows[i]);
			assertEquals(words[i], ((TextView) row.getChildAt(row.getChildCount() - 1)).getText().toString());
		}
	}
}
