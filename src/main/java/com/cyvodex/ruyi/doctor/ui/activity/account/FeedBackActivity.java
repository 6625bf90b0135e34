/*
 * Collects a feedback text plus a name and phone number, fills the name and phone from the stored
 * doctor, and posts the feedback as JSON. Submissions are throttled through static state: while
 * canSubmit is false, validation refuses and shows countdownSeconds. startCountdown schedules a
 * task every second. The text watchers, the countdown task and the submit callback are each built
 * with this activity, and the static accessors give them the private views and the counter. Clicks
 * are ignored whenever ClickGuard reports a rapid click.
 */
package com.cyvodex.ruyi.doctor.ui.activity.account;

import android.os.Bundle;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TableRow;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.doctor.ui.control.CountNumEditText;
import com.cyvodex.ruyi.model.Feedback;
import com.lidroid.xutils.http.RequestParams;

import java.util.Timer;
import java.util.TimerTask;

import unnamed.FeedBackCountdownTask;
import unnamed.FeedBackFirstTextWatcher;
import unnamed.FeedBackSecondTextWatcher;
import unnamed.FeedBackSubmitCallback;
import unnamed.GsonUtils;
import unnamed.ApiClient;
import unnamed.ClickGuard;
import unnamed.StringUtils;
import unnamed.AppConfig;

/**
 * 意见反馈
 *
 */
public class FeedBackActivity extends ActivitySupport implements View.OnClickListener {

	private CountNumEditText describeEdit;
	private EditText nameEdit;
	private EditText phoneEdit;
	private TableRow cleanNameRow;
	private TableRow cleanPhoneRow;
	private Button referButton;
	/**
	 * The watchers are created when the fields are initialized. onCreate attaches them before
	 * calling setText, so the prefilled values also pass through them.
	 */
	TextWatcher nameWatcher = new FeedBackFirstTextWatcher(this);
	TextWatcher phoneWatcher = new FeedBackSecondTextWatcher(this);

	/**
	 * Because these are static, the counter and canSubmit outlive any one activity instance. A
	 * newly opened feedback screen still refuses to submit while a countdown is running.
	 */
	private static int countdownSeconds = 60;
	public static boolean canSubmit = true;

	/**
	 * Uses post-decrement, so it returns the value before the decrement: with 60 stored it returns
	 * 60 and leaves 59.
	 */
	public static int decrementCountdown() {
		return countdownSeconds--;
	}

	/**
	 * The parameter shadows the field. The argument is stored and returned, not the previous
	 * value.
	 */
	public static int setCountdown(int countdownSeconds) {
		FeedBackActivity.countdownSeconds = countdownSeconds;
		return countdownSeconds;
	}

	public static int getCountdown() {
		return countdownSeconds;
	}

	public static TableRow getCleanNameRow(FeedBackActivity sfa) {
		return sfa.cleanNameRow;
	}

	public static TableRow getCleanPhoneRow(FeedBackActivity sfa) {
		return sfa.cleanPhoneRow;
	}

	public static Button getReferButton(FeedBackActivity sfa) {
		return sfa.referButton;
	}

	/**
	 * Static wrapper so another class holding the activity can start the private countdown.
	 */
	public static void triggerCountdown(FeedBackActivity sfa) {
		sfa.startCountdown();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_account_feedback);
		setTitle(R.string.FeedbackActivity007);
		describeEdit = (CountNumEditText) findViewById(R.id.rl_suggest_describe);
		nameEdit = (EditText) findViewById(R.id.feedback_name_edit);
		phoneEdit = (EditText) findViewById(R.id.feedback_phone_edit);
		cleanNameRow = (TableRow) findViewById(R.id.feedback_clean_tr);
		cleanPhoneRow = (TableRow) findViewById(R.id.feedback_clean_tr2);
		referButton = (Button) findViewById(R.id.btn_refer);
		referButton.setOnClickListener(this);
		cleanNameRow.setOnClickListener(this);
		cleanPhoneRow.setOnClickListener(this);
		nameEdit.addTextChangedListener(nameWatcher);
		phoneEdit.addTextChangedListener(phoneWatcher);
		nameEdit.setText(AppConfig.loadDoctor().getName());
		phoneEdit.setText(AppConfig.loadDoctor().getUserName());
	}

	@Override
	public void onClick(View v) {
		closeInput();
		if (!ClickGuard.isRapidClick()) {
			switch (v.getId()) {
				case R.id.feedback_clean_tr:
					nameEdit.setText(null);
					cleanNameRow.setVisibility(View.INVISIBLE);
					break;
				case R.id.feedback_clean_tr2:
					phoneEdit.setText(null);
					cleanPhoneRow.setVisibility(View.INVISIBLE);
					break;
				case R.id.btn_refer:
					if (validateFeedback()) {
						submitFeedback();
					}
					break;
				default:
					break;
			}
		}
	}

	/**
	 * 校验反馈
	 */
	private boolean validateFeedback() {
		// 若倒计时未结束，显示倒计时
		if (!canSubmit) {
			// The toast shows the current static counter, for example 42 gives "还有42秒才能再次提交。".
			showToast("还有" + countdownSeconds + "秒才能再次提交。");
		}
		// 验证反馈描述
		else {
			String describe = describeEdit.getInputText();
			if (StringUtils.isEmpty(describe)) {
				showToast(getResources().getText(R.string.MSGE4013).toString());
			} else if (describe.length() < 10) {
				showToast("最少输入10个字符");
			} else {
				return true;
			}
		}
		return false;
	}

	/**
	 * 提交反馈
	 */
	private void submitFeedback() {
		Feedback fe = new Feedback();
		fe.setComments(describeEdit.getInputText());
		// Concatenating "" turns the Editable into a String, so an empty field is sent as "".
		fe.setName(nameEdit.getText() + "");
		fe.setPhoneNum(phoneEdit.getText() + "");

		RequestParams params = new RequestParams();
		params.addBodyParameter("feedbackJson", GsonUtils
				.createDefaultGson().toJson(fe));

		ApiClient.post(this,
				"doctorFeedback_save.action",
				params, new FeedBackSubmitCallback(this));
	}

	/**
	 * 启动倒计时 Timer+自带TimeTask
	 */
	private void startCountdown() {
		// Each call creates a new Timer that runs the task at once and then every 1000 ms. No
		// reference to the Timer is kept here, so stopping it depends on the task.
		TimerTask feedback = new FeedBackCountdownTask(this);
		new Timer().schedule(feedback, 0, 1000);
	}
}
