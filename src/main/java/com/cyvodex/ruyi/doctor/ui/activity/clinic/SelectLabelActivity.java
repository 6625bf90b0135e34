/*
 * Lets a doctor choose expertise labels from a tag cloud, a keyword search popup or a custom-label
 * dialog, then save them. onCreate wires the views and then loadData. loadData fills the
 * department filter from ChatDao sections and posts a mark request whose reply goes to
 * LabelDataHandler. renderTags lays allMarks out as wrapped rows in tagContainer, fifty more per
 * tap of the more button, and selectTag animates a tapped tag toward the first unchecked one.
 * Listener and handler classes share this activity's lists and flags (selectedMarks, allMarks,
 * animating, refreshing, hasChanged) through the static accessors at the end.
 */
package com.cyvodex.ruyi.doctor.ui.activity.clinic;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.ExcellentCaseDepartment;
import com.cyvodex.ruyi.doctor.domain.TbSection;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.doctor.ui.activity.account.LoginActivity;
import com.cyvodex.ruyi.model.Doctor;
import com.cyvodex.ruyi.model.ex.DoctorEx;
import com.cyvodex.ruyi.model.ex.MarkData;
import com.cyvodex.ruyi.model.ex.MarkDataEx;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.AddLabelClickListener;
import unnamed.BackOrSaveCallback;
import unnamed.CancelLabelClickListener;
import unnamed.DepartmentFilterView;
import unnamed.DialogHelper;
import unnamed.LabelActionClickListener;
import unnamed.LabelChangeCallback;
import unnamed.LabelDataHandler;
import unnamed.LabelDoneClickListener;
import unnamed.LabelListHandler;
import unnamed.LabelNavigateCallback;
import unnamed.LabelSearchThread;
import unnamed.LayoutChangeListener;
import unnamed.MarkPopup;
import unnamed.MarkSelectListener;
import unnamed.LabelDepartmentSelectedListener;
import unnamed.LabelSearchTextWatcher;
import unnamed.SlideBackHelper;
import unnamed.LabelTagClickListener;
import unnamed.TagConfirmClickListener;
import unnamed.TextAnimationListener;
import unnamed.AppConfig;
import unnamed.AppUtils;
import unnamed.DensityUtils;
import unnamed.ApiClient;
import unnamed.ChatDao;
import unnamed.StringUtils;
import unnamed.GsonUtils;

/**
 * 标签类
 *
 */
public class SelectLabelActivity extends ActivitySupport implements View.OnClickListener {
	/**
	 * initViews must run before initListeners and loadData, because both use the views and the two
	 * adapters it creates.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.acitivity_clinic_mygoodat);
		initViews();
		setTitle("我的擅长");
		initListeners();
		loadData();
	}
	/**
	 * Departments come synchronously from the local ChatDao before the server request for marks is
	 * posted.
	 */
	private void loadData() {
		searchAdapter.setMarkSelectionListener(new MarkSelectListener(this));

		// 将标签写到科室标签
		loadDepartments();
		// 获取标签列表
		loadMarks();
	}
	private void initListeners() {
		// 选中科室类别后，刷新检索结果列表
		tagAdapter.setOnDepartmentSelectedListener(new LabelDepartmentSelectedListener(this));
		// A missing flag is null, and "0".equals treats null like any value other than "0", so the
		// button reads 提交.
		String doneText = "0".equals(labelFlag) ? "保存" : "提交";
		setRightButton(doneText, new TagConfirmClickListener(this));

		searchEdit.addTextChangedListener(new LabelSearchTextWatcher(this));

		mButtonBack.setOnClickListener(new LabelActionClickListener(this));

		// The layout listener is called on every layout pass of tagContainer, not just the first.
		tagContainer.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutChangeListener(this));
	}
	private void initViews() {
		// Read under the intent key exactly as spelled; it is null when the caller did not put it.
		labelFlag = getIntent().getStringExtra("lableFlag");

		filterLayout = (RelativeLayout) findViewById(R.id.myGoodAt_filter_layout);
		filterLayout.setOnClickListener(this);
		filterText = (TextView) findViewById(R.id.clinicalGuide_all_main_filter_txt);
		searchEdit = (EditText) findViewById(R.id.search_edittext);
		userDefinedButton = (Button) findViewById(R.id.user_defined_btn);
		noSearchText = (TextView) findViewById(R.id.no_search_lable_text);
		userDefinedButton.setOnClickListener(this);
		searchButton = (ImageView) findViewById(R.id.search_search);
		searchButton.setOnClickListener(this);
		tagContainer = (LinearLayout) findViewById(R.id.ll_content_tag);
		titleText = (TextView) findViewById(R.id.lable_title);
		moreButton = (ImageView) findViewById(R.id.iv_more);
		moreButton.setOnClickListener(this);
		
		// 默认加载医生的科室
		if(AppConfig.loadDoctor().getSection() != null){
			filterText.setText(AppConfig.loadDoctor().getSection());
		}
		
		// departments is still empty here; loadDepartments fills this same list object afterwards.
		tagAdapter = new DepartmentFilterView(this, filterLayout, departments);
		searchAdapter = new MarkPopup(this, searchResults);// 字典添加标签时的popupwindows
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// While animating is true, every touch is consumed and none reach the views. renderTags
		// sets it, and it is cleared only through setAnimating.
		if (animating) {
			return true;
		}
		return super.dispatchTouchEvent(ev);
	}

	@Override
	public void onBackPressed() {
		handleBack();
	}
	/**
	 * Example: fromRegister true, hasChanged false, two selected marks and labelFlag "1" start
	 * login (which finishes), then set RESULT_OK and finish. When fromRegister is false the
	 * activity just finishes, whatever the marks are. An open search popup is dismissed first and
	 * nothing else happens.
	 */
	private void handleBack() {
		// 关闭输入法
		closeInput();

		if (searchAdapter.isShowing()) {
			searchAdapter.dismiss();
		} else {
			// 从注册界面调转过来，再返回时，需重新登录
			if (!fromRegister) {
				finish();
			} else if (hasChanged && selectedMarks.size() > 0) {
				// 提示保存修改信息
				showSaveDialog();
			} else if (selectedMarks.size() > 0) {
				if (!"0".equals(labelFlag)) {
					gotoLogin();
				}
				setResult(RESULT_OK);
				finish();
			} else {
				// 未设置标签，跳过
				if (!"0".equals(labelFlag)) {
					gotoLogin();
				} else {
					showSkipDialog();
				}
			}
		}
	}
	/**
	 * Callers in handleBack may still call finish again after this returns.
	 */
	private void gotoLogin() {
		startActivity(new Intent(this, LoginActivity.class));
		finish();
	}

	/**
	 * Each call starts a new LabelSearchThread that holds this activity; nothing here stops an
	 * earlier one.
	 */
	private void loadMarksAsync(String orderBy, List<MarkData> selected, int timeout) {
		new LabelSearchThread(this, timeout, orderBy, selected).start();
	}
	
	/**
	 * With null or empty keywords, results are cleared, the popup closes and the no-result hint
	 * hides. Otherwise the popup or the hint is chosen from whatever searchResults holds right
	 * after loadMarks returns.
	 */
	private void search(String keywords, String resultCNT) {
		if (!StringUtils.isEmpty(keywords)) {
			searchResults.clear();
			// The list was cleared just above, so this test holds and loadMarks runs on every
			// non-empty search.
			if (searchResults.size() == 0) {
				searchAdapter.loadMarks(keywords, "1", resultCNT);
			}
			if (searchResults != null && searchResults.size() > 0) {
				searchAdapter.refresh();
				if (!searchAdapter.isShowing())
					searchAdapter.showAt(searchEdit);
				noSearchText.setVisibility(View.GONE);
			} else {
				searchAdapter.dismiss();
				noSearchText.setVisibility(View.VISIBLE);
			}
		} else {
			searchResults.clear();
			searchAdapter.dismiss();
			noSearchText.setVisibility(View.GONE);
		}
	}
	/**
	 * Each section becomes one department whose code is the section id and whose name is the
	 * sub-section when that is non-empty, else the section. Entries are appended without clearing,
	 * and a null or empty result adds nothing.
	 */
	private void loadDepartments() {
		List<TbSection> result = ChatDao.getSectionsWithDiseases();
		if (null != result && result.size() > 0) {
			for (int i = 0; i < result.size(); i++) {
				ExcellentCaseDepartment item = new ExcellentCaseDepartment();
				item.setCode(result.get(i).getId());
				item.setName(result.get(i).getSection());
				if(!TextUtils.isEmpty(result.get(i).getSubSection()))
				{
					item.setName(result.get(i).getSubSection());
				}
				departments.add(item);
			}
		}
	}
	private void showSaveDialog() {
		// The user's choice between 保存 and 不保存 is handled by BackOrSaveCallback.
		DialogHelper.showTextConfirm(this, "标签已改变，是否保存？", "保存", "不保存", new BackOrSaveCallback(this));
	}
	/**
	 * Shown only on the path where no label is set and labelFlag is "0"; LabelDoneClickListener
	 * handles the buttons.
	 */
	private void showSkipDialog() {
		// 是否忽略标签设置的提醒
		DialogHelper.showTextConfirm(this,
				"设置标签可以享受到个性化的资讯推荐与精准的患者导诊服务\n\n" + "你仍然确定要跳过这一步直接提交吗？", "确定", "取消", new LabelDoneClickListener(this));
	}
	/**
	 * Builds a fresh DoctorEx holding only the stored doctor's id and password, sends it as JSON
	 * in "doctorJson", and hands the reply to LabelNavigateCallback.
	 */
	private void ignoreSettingNotify() {
		RequestParams params = new RequestParams();
		DoctorEx doctor = new DoctorEx();
		// 不再提醒标签设置
		doctor.setId(AppConfig.loadDoctor().getId());
		doctor.setPassword(AppConfig.loadDoctor().getPassword());
		String doctorJson = GsonUtils.createDefaultGson().toJson(doctor);
		params.addBodyParameter("doctorJson", doctorJson);
		ApiClient.postData(this, "doctorMark_ignoreMarkSettingNotify.action", params, new LabelNavigateCallback(this));
	}
	private void hideKeyboard(EditText editText) {
		((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(editText.getWindowToken(), 0);
	}

	// 自定义标签
	private void showUserDefinedDialog() {
		LayoutInflater mInflater = getLayoutInflater();
		View content = mInflater.inflate(R.layout.dialog_user_lable, null);
		// The dialog is cancelable, and both buttons get the EditText and the dialog so their
		// listeners can read the input and close it.
		Dialog mDialog = new Dialog(this, R.style.officeDialog);

		final EditText editText = (EditText) content.findViewById(R.id.dialog_message);
		final Button cancel = (Button) content.findViewById(R.id.dialog_lable_cancel);
		final Button sure = (Button) content.findViewById(R.id.dialog_lable_ok);
		mDialog.setCancelable(true);
		mDialog.setContentView(content);
		sure.setOnClickListener(new AddLabelClickListener(this, editText, mDialog));
		cancel.setOnClickListener(new CancelLabelClickListener(this, editText, mDialog));
		mDialog.show();
	}

	/**
	 * Passing Doctor.class makes Gson serialise the stored doctor with the Doctor type. The body
	 * sends it with the whole selectedMarks list, and LabelChangeCallback gets the reply.
	 */
	private void saveMarks() {
		RequestParams params = new RequestParams();
		DoctorEx doctor = AppConfig.loadDoctor();
		String doctorJson = GsonUtils.createDefaultGson().toJson(doctor, Doctor.class);
		params.addBodyParameter("doctor", doctorJson);
		String json = GsonUtils.createDefaultGson().toJson(selectedMarks);
		params.addBodyParameter("marksJson", json);
		ApiClient.postData(this, "doctorMark_saveMark.action", params, new LabelChangeCallback(this));
	}

	// 加载数据
	private void loadMarks() {
		RequestParams params = new RequestParams();
		ApiClient.postData(this, "doctorMark_getMark.action", params, new LabelDataHandler(this));
	}

	/**
	 * The more button advances one page and clears scrollToTop, so the re-render keeps the current
	 * scroll position; search asks for up to "100" results.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.myGoodAt_filter_layout:
			tagAdapter.show(filterLayout);
			break;
		case R.id.search_search:
			closeInput();
			AppUtils.trackEvent(this, "Doctor_SearchLabel");
			search(String.valueOf(searchEdit.getText()), "100");
			break;
		case R.id.user_defined_btn:
			AppUtils.trackEvent(this, "Doctor_UserDefined");
			showUserDefinedDialog();
			break;
		case R.id.iv_more:
			pageIndex++;
			scrollToTop = false;
			renderTags(tagContainer);
			break;
		default:
			break;
		}
	}
	/**
	 * Example with 120 marks: pageIndex 1 gives 50 and a down arrow. pageIndex 3 gives 150, which
	 * is capped to 120 with an up arrow, and pageIndex resets to 0, so the next tap shows 50
	 * again.
	 */
	private int computeVisibleCount() {
		int visibleCount = pageIndex * pageSize;
		if (visibleCount >= allMarks.size()) {
			// 展开标签
			moreButton.setImageResource(R.drawable.ic_tab_up);
			visibleCount = allMarks.size();
			pageIndex = 0;
		} else {
			moreButton.setImageResource(R.drawable.ic_tab_down);
		}
		return visibleCount;
	}

	/**
	 * Skips the call if a render is already running. Rows fill left to right until a measured tag
	 * no longer fits the remaining width, then the row is flushed and a new one starts. Exceptions
	 * are swallowed, so a failure stops the build early but the flags below are still reset.
	 */
	public void renderTags(LinearLayout tagContainer) {
		if (rendering) {
			return;
		}
		animating = true;
		rendering = true;
		try {
			tagContainer.removeAllViews();
			LinearLayout row = new LinearLayout(this);
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			row.setLayoutParams(lp);
			row.setOrientation(LinearLayout.HORIZONTAL);
			// Row width is the screen width less 26dp of horizontal padding.
			int maxRowWidth = DensityUtils.getScreenWidth(this) - DensityUtils.dp2px(this, 26.0F);
			int rowWidthCnt = maxRowWidth;
			int rowCount = 0;
			int visibleCount = computeVisibleCount();
			for (int i = 0; i < visibleCount; i++) {
				View view = View.inflate(this, R.layout.tag, null);
				TextView tv = (TextView) view.findViewById(R.id.tv_tag);
				tv.setText(allMarks.get(i).getName());
				view.measure(0, 0);
				// A tag whose width equals the remaining space also moves to a new row.
				if (view.getMeasuredWidth() >= rowWidthCnt) {
					rowCount++;
					tagContainer.addView(row);
					// rowCount counts rows already flushed. The more button is hidden until the
					// eighth flushed row and shown from then on, so short lists never offer
					// paging.
					if (rowCount < 8) {
						moreButton.setVisibility(View.GONE);
					} else {
						moreButton.setVisibility(View.VISIBLE);
					}
					row = new LinearLayout(this);
					lp.setMargins(0, 10, 0, 0);
					row.setLayoutParams(lp);
					row.setOrientation(LinearLayout.HORIZONTAL);
					rowWidthCnt = maxRowWidth;
				}
				if (allMarks.get(i).isChecked()) {
					tv.setBackgroundResource(R.drawable.tag_green_selected);
					tv.setTextColor(getResources().getColor(R.color.white));
				} else {
					tv.setBackgroundResource(R.drawable.tag_white_noselected);
					tv.setTextColor(getResources().getColor(R.color.account_kuang));
				}
				// The allMarks index is stored on the text view; selectTag and the click listener
				// read it back as an Integer.
				tv.setTag(new Integer(i));
				tv.setOnClickListener(new LabelTagClickListener(this));
				rowWidthCnt -= view.getMeasuredWidth();
				row.addView(view);
			}
			if (row.getChildCount() > 0)
				tagContainer.addView(row);

		} catch (Exception e) {
		}
		// scrollToTop is false only for the one render after a more tap and is set back to true
		// right after.
		if (scrollToTop) {
			findViewById(R.id.scrollView_BasicinFormation).scrollTo(0, 0);
		}
		scrollToTop = true;
		refreshing = false;
		rendering = false;

	}
	/**
	 * Scans rows in order for the first tag view whose mark is unchecked, then marks the tapped
	 * tag checked. The scan expects tagContainer, then rows, then tag roots, whose children each
	 * carry an Integer index.
	 */
	private void selectTag(TextView tv) {
		boolean isFound = false;
		View nextTag = null;
		for (int i = 0; i < tagContainer.getChildCount() && !isFound; i++) {
			LinearLayout row = (LinearLayout) tagContainer.getChildAt(i);
			for (int j = 0; j < row.getChildCount() && !isFound; j++) {
				LinearLayout tagRoot = (LinearLayout) row.getChildAt(j);

				for (int k = 0; k < tagRoot.getChildCount() && !isFound; k++) {
					View view = tagRoot.getChildAt(k);
					int idx = (Integer) (view.getTag());
					MarkDataEx tag = allMarks.get(idx);
					if (tag != null && tag instanceof MarkDataEx && !tag.isChecked()) {
						nextTag = view;
						isFound = true;
					}
				}
			}
		}
		int selectedIndex = (Integer) (tv.getTag());
		allMarks.get(selectedIndex).setChecked(true);
		// When the tapped tag is itself the first unchecked one, it is only recoloured and no
		// animation runs.
		if (tv.equals(nextTag)) {
			tv.setBackgroundResource(R.drawable.tag_green_selected);
		} else {

			// 得到父亲控件的坐标（用来计算动画坐标）
			// parent[0]=x坐标,parent[1]=y坐标
			int[] tagLocation = new int[2];
			int[] nextTagLocation = new int[2];
			int[] parent = new int[2];
			tagContainer.getLocationOnScreen(parent);
			tv.getLocationOnScreen(tagLocation);
			// With no unchecked tag found, the slide distance falls back to the container's own
			// screen coordinates.
			int toXDelta = parent[0];
			int toYDelta = parent[1];
			if (nextTag != null) {
				nextTag.getLocationOnScreen(nextTagLocation);
				// Example: a tapped tag at (300, 800) and the next unchecked at (20, 400) slide by
				// (-280, -400).
				toXDelta = nextTagLocation[0] - tagLocation[0];
				toYDelta = nextTagLocation[1] - tagLocation[1];
			}
			View newTag = View.inflate(this, R.layout.tag, null);
			TextView tagText = (TextView) newTag.findViewById(R.id.tv_tag);
			tagText.setText(tv.getText());
			newTag.measure(0, 0);
			// A copy is placed in the decor layout at the tapped tag's position and slid there,
			// while the original is hidden; TextAnimationListener receives the copy's text and the
			// target view.
			ViewGroup decorLayout = flyAnimator.getDecorLayout();
			flyAnimator.placeView(decorLayout, newTag, tagLocation);
			flyAnimator.setCallback(new TextAnimationListener(this, tagText, nextTag));
			flyAnimator.animateSlide(newTag, 0.0F, toXDelta, 0.0F, toYDelta);
			tv.setVisibility(View.INVISIBLE);
		}
	}
	/**
	 * Compares the argument with each selected mark's name, and returns false for null or empty
	 * input or for no match. The CopyOnWriteArrayList iterator works on a snapshot, so other
	 * threads' edits do not throw here.
	 */
	private boolean containsMark(String id) {
		if (!StringUtils.isEmpty(id)) {
			for (MarkData data : selectedMarks) {
				if (id == null || !id.equals(data.getName())) {

					continue;
				}
				return true;
			}
		}
		return false;
	}
	// 科室下拉框
	private RelativeLayout filterLayout;
	private DepartmentFilterView tagAdapter;
	// 搜索
	private ImageView searchButton;
	private EditText searchEdit;
	private TextView noSearchText;
	private MarkPopup searchAdapter;
	// 自定义标签
	private Button userDefinedButton;
	// 当前科室
	private TextView filterText;
	// 标签
	private LinearLayout tagContainer;
	private TextView titleText;
	private ImageView moreButton;
	private boolean refreshing = false;
	/**
	 * Set only through setFromRegister; it chooses between a plain finish and the save, skip or
	 * login paths in handleBack.
	 */
	private boolean fromRegister = false;
	private String labelFlag;
	// 是否发生标签改变
	private boolean hasChanged = false;

	private boolean scrollToTop = true;

	// 当前医生已经选中的标签
	private List<MarkData> selectedMarks = new CopyOnWriteArrayList<MarkData>();
	// 标签搜索结果
	private List<MarkData> searchResults = new ArrayList<MarkData>();
	// 加载到界面的标签
	private List<MarkDataEx> allMarks = new ArrayList<MarkDataEx>();
	// 所有能从服务器获取的标签，备用
	private List<MarkDataEx> markCache = new CopyOnWriteArrayList<MarkDataEx>();
	// 科室
	private List<ExcellentCaseDepartment> departments = new ArrayList<ExcellentCaseDepartment>();
	private SlideBackHelper flyAnimator = new SlideBackHelper(this);
	/**
	 * Starts at 1 so the first render shows one page; computeVisibleCount resets it to 0 after
	 * full expansion.
	 */
	private int pageIndex = 1;
	private final int pageSize = 50;
	private boolean rendering = false;
	/**
	 * Helper classes reach this handler through getUiHandler.
	 */
	private Handler uiHandler = new LabelListHandler(this);

	private boolean animating = false;

	public List<MarkData> getSelectedMarks() {
		return selectedMarks;
	}

	public void hideInput(EditText editText) {
		hideKeyboard(editText);
	}

	public boolean hasMark(String name) {
		return containsMark(name);
	}

	public TextView getTitleText() {
		return titleText;
	}

	public void fetchMarks(String orderBy, List<MarkData> selected, int timeout) {
		loadMarksAsync(orderBy, selected, timeout);
	}

	public void setChanged(boolean changed) {
		hasChanged = changed;
	}

	public String getLabelFlag() {
		return labelFlag;
	}

	public List<MarkDataEx> getAllMarks() {
		return allMarks;
	}

	/**
	 * Replaces the list reference; the next renderTags call reads the new list.
	 */
	public void setAllMarks(List<MarkDataEx> marks) {
		allMarks = marks;
	}

	public void setPageIndex(int index) {
		pageIndex = index;
	}

	public LinearLayout getTagContainer() {
		return tagContainer;
	}

	public void callIgnoreSettingNotify() {
		ignoreSettingNotify();
	}

	public void callSaveMarks() {
		saveMarks();
	}

	/**
	 * These static accessors hand out the live lists and views, not copies, so changes made by
	 * helper classes act directly on this activity's state.
	 */
	public static List<MarkData> getSelectedMarks(SelectLabelActivity activity) {
		return activity.selectedMarks;
	}

	public static List<MarkDataEx> getCheckedMarks(SelectLabelActivity activity) {
		return activity.markCache;
	}

	public static List<MarkDataEx> getAllMarks(SelectLabelActivity activity) {
		return activity.allMarks;
	}

	public static List<MarkData> getSearchResults(SelectLabelActivity activity) {
		return activity.searchResults;
	}

	public static MarkPopup getSearchAdapter(SelectLabelActivity activity) {
		return activity.searchAdapter;
	}

	public static DepartmentFilterView getTagAdapter(SelectLabelActivity activity) {
		return activity.tagAdapter;
	}

	public static EditText getSearchEdit(SelectLabelActivity activity) {
		return activity.searchEdit;
	}

	public static TextView getFilterText(SelectLabelActivity activity) {
		return activity.filterText;
	}

	public static TextView getTitleText(SelectLabelActivity activity) {
		return activity.titleText;
	}

	public static String getLabelFlag(SelectLabelActivity activity) {
		return activity.labelFlag;
	}

	public static Handler getUiHandler(SelectLabelActivity activity) {
		return activity.uiHandler;
	}

	public static boolean getRefreshing(SelectLabelActivity activity) {
		return activity.refreshing;
	}

	public static void setRefreshing(SelectLabelActivity activity, boolean refreshing) {
		activity.refreshing = refreshing;
	}

	public static void setChanged(SelectLabelActivity activity, boolean changed) {
		activity.hasChanged = changed;
	}

	public static void setFromRegister(SelectLabelActivity activity, boolean fromRegister) {
		activity.fromRegister = fromRegister;
	}

	public static void setAnimating(SelectLabelActivity activity, boolean animating) {
		activity.animating = animating;
	}

	public static void setPageIndex(SelectLabelActivity activity, int index) {
		activity.pageIndex = index;
	}

	public static boolean hasMark(SelectLabelActivity activity, String name) {
		return activity.containsMark(name);
	}

	public static void fetchMarks(SelectLabelActivity activity, String orderBy, List<MarkData> selected, int timeout) {
		activity.loadMarksAsync(orderBy, selected, timeout);
	}

	public static void searchMarks(SelectLabelActivity activity, String keywords, String resultCNT) {
		activity.search(keywords, resultCNT);
	}

	public static void selectTagView(SelectLabelActivity activity, TextView tv) {
		activity.selectTag(tv);
	}

	public static void callSaveMarks(SelectLabelActivity activity) {
		activity.saveMarks();
	}

	public static void callGotoLogin(SelectLabelActivity activity) {
		activity.gotoLogin();
	}

	public static void callHandleBack(SelectLabelActivity activity) {
		activity.handleBack();
	}

	public static void callShowSkipDialog(SelectLabelActivity activity) {
		activity.showSkipDialog();
	}
}
