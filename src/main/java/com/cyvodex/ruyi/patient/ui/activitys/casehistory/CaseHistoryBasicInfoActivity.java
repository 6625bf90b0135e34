/*
 * Shows one case history's basic details and disease-course list, and lets the user favorite or
 * unfavorite it. onCreate reads userId and caseHistoryId from the launching intent and posts them
 * to "doctorUser_readCaseContents.action". The response goes to a CaseHistoryBasicInfoHandler that
 * holds only this activity, which is why the static accessors at the bottom expose the views, the
 * adapter and the caseHistory, diseaseCourseItems, favorited and userId fields. The title bar's
 * right button toggles the favorite through FavoriteRequests, and refreshFavorite turns a result
 * into label and toast changes. The analyze button passes the current caseHistory and userId on to
 * AutoAnalyzeActivity.
 */
package com.cyvodex.ruyi.patient.ui.activitys.casehistory;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.doctor.ui.control.SearchListView;
import com.cyvodex.ruyi.model.CaseHistory;
import com.cyvodex.ruyi.model.ex.DiseaseCourseItem;
import com.lidroid.xutils.http.RequestParams;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import unnamed.CaseHistoryBasicInfoHandler;
import unnamed.CaseHistoryFavoriteHandler;
import unnamed.CaseHistoryUnfavoriteHandler;
import unnamed.ApiClient;
import unnamed.BasicInfoDiseaseCourseAdapter;
import unnamed.DialogHelper;
import unnamed.FavoriteRequests;
import unnamed.LoadingDialogUtil;

public class CaseHistoryBasicInfoActivity extends ActivitySupport implements OnClickListener{

	private TextView nameView;
	private SearchListView  courseList ;
	private List<DiseaseCourseItem> diseaseCourseItems ;
	private BasicInfoDiseaseCourseAdapter courseAdapter;
	private String userId;
	private CaseHistory caseHistory;
	/**
	 * Starts false, so the first tap on the right button sends an add request. It changes only
	 * through updateFavorite (via refreshFavorite) or setFavorited, never when the tap itself is
	 * handled.
	 */
	private boolean favorited = false;
	private Button analyzeButton;
	private TextView genderView,birthDateView,diagnosisView,conditionView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_casehistory_basic_info);
		setRightButtonVisibility(View.VISIBLE);
		setRightButtonClickListener(this);
		initViews();
		// loadUserId must run before loadCaseContents, because the request reads the userId field
		// it fills; swapped, the request would be built with userId still null.
		loadUserId();
		loadCaseContents(userId);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	private void initViews() {
			setOnTouchView(findViewById(R.id.scrollView_BasicinFormation));
		nameView = (TextView) findViewById(R.id.name_editText);
		 courseList = (SearchListView) findViewById(R.id.listView_DiseaseCourseList);
		setOnTouchView(courseList);
		genderView = (TextView) findViewById(R.id.edt_basicinfo_gender);
		birthDateView = (TextView) findViewById(R.id.dateofbirth_TextView);
		diagnosisView = (TextView)findViewById(R.id.diseasediagnosis_EditText);
		conditionView = (TextView)findViewById(R.id.conditiondescription_EditText);
		analyzeButton = (Button) findViewById(R.id.diseasecourseBasicinFormation_button);
		analyzeButton.setOnClickListener(new AutoAnalyzeClickListener());
	}

	private void loadUserId(){
		userId = getIntent().getStringExtra("userId");
	}

	/**
	 * Returns null for null or empty input and also when the text doesn't match the yyyy-MM-dd
	 * pattern, since the ParseException is swallowed. SimpleDateFormat is lenient by default, so
	 * an out-of-range month such as 13 rolls into the next year instead of failing.
	 */
	@SuppressLint("SimpleDateFormat")
	private static Date parseDate(String input) {
		Date date = null;
		if (input == null || input.length() == 0) {
			return null;
		}
		SimpleDateFormat parseDateFormat = new SimpleDateFormat("yyyy-MM-dd");
		try {
			date = parseDateFormat.parse(input);
		} catch (ParseException e) {
		}
		return date;
	}

	//监听返回按钮
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Finishes on back, but returns false for every key, including back, so the event is never
		// reported as consumed.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
		}
		return false;
	}

	private void loadCaseContents(String userId){
		RequestParams params = new RequestParams();
		
		// Each id is sent only when the intent carried it, so a missing extra means the parameter
		// is absent rather than empty. Paging is fixed to the first page of 10.
		if (userId != null) {
			params.addBodyParameter("userId", userId);
		}
		String caseHistoryId = getIntent().getStringExtra("caseHistoryId");
		if (caseHistoryId != null) {
			params.addBodyParameter("caseHistoryId", caseHistoryId);
		}
		
		params.addBodyParameter("pageNum", "1");
		params.addBodyParameter("pageSize", "10");
		ApiClient.postData(this,"doctorUser_readCaseContents.action", params, new CaseHistoryBasicInfoHandler(this));
	}

	/**
	 * Sends whatever caseHistory holds at tap time, which is still null if the content response
	 * hasn't been applied through setCaseHistory yet.
	 */
	class AutoAnalyzeClickListener implements OnClickListener {

		@Override
		public void onClick(View v) {
			startActivity(new Intent(CaseHistoryBasicInfoActivity.this, AutoAnalyzeActivity.class)
					.putExtra("caseHistory", caseHistory)
					.putExtra("userId", userId));
		}
	}

	/**
	 * true marks the case as favorited, switches the right button to the cancel-favorite label and
	 * toasts success; false does the reverse and toasts that the favorite was cancelled.
	 */
	private void updateFavorite(boolean flag) {
		if (flag) {
			favorited = true;
			setRightButtonTitle("取消收藏");
			LoadingDialogUtil.showToast(mContext, "收藏成功");
		} else {
			favorited = false;
			setRightButtonTitle("收藏");
			LoadingDialogUtil.showToast(mContext, "取消收藏");
		}
	}

	@Override
	public void onClick(View v) {
       switch (v.getId()) {
	       case R.id.title_bar_right: {
			   // A guest gets a dialog and no request is sent.
			   if (DialogHelper.showGuestDialogIfNeeded(this)) {
				   return;
			   }
			   // Chooses the request from the current flag; the flag itself is left for the
			   // response path to update.
			   if (favorited) {
			    removeFavorite();
				} else {
			    addFavorite();
				}
				break;
			   }
		   }
	}

	private void addFavorite() {
		// Does nothing until caseHistory has been set; the id is turned into a string by
		// concatenating it with "".
		if (caseHistory != null) {
			FavoriteRequests.addFavorite(mContext, caseHistory.getId() + "",
					new CaseHistoryFavoriteHandler(this));
		}
	}

	private void removeFavorite() {
		if (caseHistory != null) {
			FavoriteRequests.cancelFavorite(mContext, caseHistory.getId() + "",
					new CaseHistoryUnfavoriteHandler(this));
		}
	}

	/**
	 * Static accessors give code that holds only the activity, such as the response handlers, read
	 * and write access to its private fields and views.
	 */
	public static CaseHistory getCaseHistory(CaseHistoryBasicInfoActivity activity) {
		return activity.caseHistory;
	}

	public static void setCaseHistory(CaseHistoryBasicInfoActivity activity, CaseHistory caseHistory) {
		activity.caseHistory = caseHistory;
	}

	public static List<DiseaseCourseItem> getDiseaseCourseItems(CaseHistoryBasicInfoActivity activity) {
		return activity.diseaseCourseItems;
	}

	public static void setDiseaseCourseItems(CaseHistoryBasicInfoActivity activity, List<DiseaseCourseItem> items) {
		activity.diseaseCourseItems = items;
	}

	public static void setFavorited(CaseHistoryBasicInfoActivity activity, boolean favorited) {
		activity.favorited = favorited;
	}

	public static void refreshFavorite(CaseHistoryBasicInfoActivity activity, boolean flag) {
		activity.updateFavorite(flag);
	}

	public static void setUserId(CaseHistoryBasicInfoActivity activity, String userId) {
		activity.userId = userId;
	}

	public static Button getAnalyzeButton(CaseHistoryBasicInfoActivity activity) {
		return activity.analyzeButton;
	}

	public static TextView getNameView(CaseHistoryBasicInfoActivity activity) {
		return activity.nameView;
	}

	public static TextView getGenderView(CaseHistoryBasicInfoActivity activity) {
		return activity.genderView;
	}

	public static TextView getBirthDateView(CaseHistoryBasicInfoActivity activity) {
		return activity.birthDateView;
	}

	public static TextView getConditionView(CaseHistoryBasicInfoActivity activity) {
		return activity.conditionView;
	}

	public static TextView getDiagnosisView(CaseHistoryBasicInfoActivity activity) {
		return activity.diagnosisView;
	}

	public static SearchListView getCourseList(CaseHistoryBasicInfoActivity activity) {
		return activity.courseList;
	}

	public static BasicInfoDiseaseCourseAdapter getCourseAdapter(CaseHistoryBasicInfoActivity activity) {
		return activity.courseAdapter;
	}

	public static void setCourseAdapter(CaseHistoryBasicInfoActivity activity, BasicInfoDiseaseCourseAdapter courseAdapter) {
		activity.courseAdapter = courseAdapter;
	}

}
