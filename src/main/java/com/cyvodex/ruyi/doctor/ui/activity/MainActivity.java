package com.cyvodex.ruyi.doctor.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TabHost;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.contact.ContactActivity;
import com.cyvodex.ruyi.doctor.ui.activity.contact.GroupCommunityActivity;
import com.cyvodex.ruyi.doctor.ui.activity.find.FindHomeActivity;
import com.cyvodex.ruyi.doctor.ui.activity.home.HomeActivity;
import com.cyvodex.ruyi.doctor.ui.activity.qa.AnswerMainActivity;

import java.util.Random;

import unnamed.ForegroundCheckThread;
import unnamed.LoadingProgressHandler;
import unnamed.ReplyPushManager;
import unnamed.MainBadgeHandler;
import unnamed.MainHandler;
import unnamed.MainVisibilityHandler;

/**
 * 登录后的主页面：底部五个标签（首页、问答、联系人、发现、社群），侧滑菜单由 BaseTabActivity 提供。
 */
public class MainActivity extends BaseTabActivity {

	/**
	 * Intent extra holding the index of the tab to show.
	 */
	public static final String TAB_INDEX = "tab_index";
	/**
	 * Intent extra holding the index of the tab to go to when the stack is cleared back to this screen.
	 */
	public static final String goActivityFlag = "go_activity_flag";

	/**
	 * Set in onCreate, so it refers to the most recently created instance.
	 */
	public static MainActivity instance = null;

	private static boolean exitPending = false;
	private static boolean answerHintShown = false;

	private TabHost tabHost;
	private Button[] tabButtons;
	private TextView answerNumView;
	private TextView contactNumView;
	private View personClinicRedPoint;
	private View loadingDialog;
	private TextView progressText;
	private Handler loadingHandler;
	private int pendingCount;
	private View.OnClickListener answerTabListener;
	private final Random random = new Random();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
		DoctorApplication.getInstance().addActivity(this);

		answerNumView = (TextView) findViewById(R.id.main_answer_num);
		contactNumView = (TextView) findViewById(R.id.main_contact_num);
		personClinicRedPoint = findViewById(R.id.person_clinic_red_point);
		loadingDialog = findViewById(R.id.progress_frame);
		progressText = (TextView) findViewById(R.id.progress_text);

		loadingHandler = new LoadingProgressHandler(this);
		DoctorApplication.getInstance().setUiHandler(new MainBadgeHandler(this));
		DoctorApplication.getInstance().setWorkHandler(new MainHandler(this));
		DoctorApplication.getInstance().setNetHandler(new MainVisibilityHandler(this));
		DoctorApplication.getInstance().setImHandler(loadingHandler);
		// 登录后同步本地数据 (contacts, groups, new friends, database updates)
		ReplyPushManager.handleReply(this, null);

		tabHost = getTabHost();
		Class<?>[] screens = { HomeActivity.class, AnswerMainActivity.class, ContactActivity.class,
				FindHomeActivity.class, GroupCommunityActivity.class };
		int[] buttonIds = { R.id.main_tab_home, R.id.main_tab_answer, R.id.main_tab_contact,
				R.id.main_tab_find, R.id.main_tab_community };
		tabButtons = new Button[buttonIds.length];
		// The tab tags are the screens' class names, and the buttons switch tabs by index.
		for (int i = 0; i < screens.length; i++) {
			tabHost.addTab(tabHost.newTabSpec(screens[i].getSimpleName())
					.setIndicator(screens[i].getSimpleName())
					.setContent(new Intent(this, screens[i])));
			tabButtons[i] = (Button) findViewById(buttonIds[i]);
			tabButtons[i].setOnClickListener(this);
		}
		showTab(getIntent().getIntExtra(TAB_INDEX, 0));
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
	}

	@Override
	public void onResume() {
		super.onResume();
		// DoctorApplication.clearStackKeepMain hands this screen an intent naming the tab to go to.
		Intent intent = getIntent();
		if (intent.hasExtra(goActivityFlag)) {
			showTab(intent.getIntExtra(goActivityFlag, 0));
			intent.removeExtra(goActivityFlag);
		} else if (intent.hasExtra(TAB_INDEX)) {
			showTab(intent.getIntExtra(TAB_INDEX, 0));
			intent.removeExtra(TAB_INDEX);
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		new ForegroundCheckThread(this).start();
	}

	@Override
	protected void onDestroy() {
		DoctorApplication.getInstance().removeActivity(this);
		if (instance == this) {
			instance = null;
		}
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		for (int i = 0; i < tabButtons.length; i++) {
			if (v == tabButtons[i]) {
				// A tap on the answer tab while it is shown goes to its listener.
				if (i == 1 && tabHost.getCurrentTab() == 1 && answerTabListener != null) {
					answerTabListener.onClick(v);
				}
				showTab(i);
				return;
			}
		}
		super.onClick(v);
	}

	private void showTab(int index) {
		if (index < 0 || index >= tabButtons.length) {
			index = 0;
		}
		tabHost.setCurrentTab(index);
		for (int i = 0; i < tabButtons.length; i++) {
			tabButtons[i].setSelected(i == index);
		}
	}

	/**
	 * Sets what a tap on the answer tab does while the answer tab is shown.
	 */
	public void setListener(View.OnClickListener listener) {
		this.answerTabListener = listener;
	}

	/**
	 * Closes the side menu when it is open. Returns 0 when it did, so that a tab's key handler drops the key.
	 */
	public int refreshRecommendation() {
		if (slidingPane != null && slidingPane.isOpen()) {
			slidingPane.closePane();
			return 0;
		}
		return 1;
	}

	public static TextView getAnswerNumView(MainActivity activity) {
		return activity.answerNumView;
	}

	public static TextView getContactNumView(MainActivity activity) {
		return activity.contactNumView;
	}

	public static View getPersonClinicRedPoint(MainActivity activity) {
		return activity.personClinicRedPoint;
	}

	public static View getLoadingDialog(MainActivity activity) {
		return activity.loadingDialog;
	}

	public static TextView getProgressText(MainActivity activity) {
		return activity.progressText;
	}

	public static Handler getLoadingHandler(MainActivity activity) {
		return activity.loadingHandler;
	}

	/**
	 * The delay before the next simulated progress step: short while real progress moves ahead of the
	 * shown one, longer and randomized otherwise.
	 */
	public static int getRandomDelay(MainActivity activity, int lastProgress, int progress) {
		if (lastProgress > progress) {
			return 50;
		}
		return 300 + activity.random.nextInt(500);
	}

	public static void setPendingCount(MainActivity activity, int count) {
		activity.pendingCount = count;
	}

	public static void setExitPending(boolean pending) {
		exitPending = pending;
	}

	public static void setAnswerHintShown(boolean shown) {
		answerHintShown = shown;
	}
}
