/*
 * Shows the detail records of one inspection item within a disease course, one page at a time.
 * onCreate reads the optional extras, binds the list and grid views and requests page 1. leftClick
 * and rightClick move pageIndex and request again. The reply goes to AnalyzeCaseDetailsHandler.
 * The static accessors at the end let code outside the class read and replace the activity's
 * private list, adapters, views and context.
 */
package com.cyvodex.ruyi.patient.ui.activitys.casehistory;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.doctor.ui.control.MyGridView;
import com.cyvodex.ruyi.doctor.ui.control.SearchListView;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.AnalyzeCaseDetailsHandler;
import unnamed.ExamAdapter;
import unnamed.ApiClient;
import unnamed.OcrPicAdapter;

/**
 * 
 * @类名称：AnalyzeCaseDetailsActivity
 */
public class AnalyzeCaseDetailsActivity extends ActivitySupport {

	/**
	 * Starts as an empty string, so the diseaseCourseId body parameter is still a string when the
	 * extra is absent.
	 */
	private String diseaseCourseId = ""; // 疾病历程id
	/**
	 * Stays null when the extra is absent and is then sent as examName unchanged.
	 */
	private String inspectionItemName;// 检查项名称

	private ArrayList<HashMap<String, String>> itemList;// 要显示的数据集合

	private OcrPicAdapter detailAdapter;
	private MyGridView gridView;// 图片类GridView

	private ExamAdapter examAdapter;
	private SearchListView listView;// 文本类显示ListView
	/**
	 * Set to 1 in onCreate. leftClick never takes it below 1; rightClick sets no upper bound.
	 */
	private int pageIndex;// 分页加载控制索引

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_casehistory_analyze_case_details);
		/* 获得检查项名称并给予界面显示 */
		if (getIntent().getStringExtra("inspectionItemName") != null) {
			inspectionItemName = getIntent().getStringExtra(
					"inspectionItemName");
			TextView inspection_item_name_tv = (TextView) findViewById(R.id.inspection_item_name_tv);
			inspection_item_name_tv.setText(inspectionItemName);

		}
		/* 获得疾病历程标志 */
		if (getIntent().getStringExtra("diseaseCourseId") != null) {
			diseaseCourseId = getIntent().getStringExtra("diseaseCourseId");
		}
		/* 获得疾病名并给予界面显示 */
		if (getIntent().getStringExtra("name") != null) {
			// The title is the name extra followed by a resource string; without the extra a fixed
			// resource title is used instead.
			setTitle(getIntent().getStringExtra("name")
					+ getResources().getString(R.string.AnalyzeCase002));
		} else {
			setTitle(getResources().getString(R.string.AnalyzeCase001));

		}
		pageIndex = 1;// 对分页标志进行初始化初始化
		listView = (SearchListView) findViewById(R.id.inspection_item_detail_lv);
		gridView = (MyGridView) findViewById(R.id.case_history_inspection_gv);// 绑定控件
		// Must exist before loadCaseItems runs, because that method clears it first.
		itemList = new ArrayList<HashMap<String, String>>();// 初始化检查项集合
		loadCaseItems();
	}

	/* 运用网络工具，请求数据 */
	private void loadCaseItems()

	{
		// The previous page's rows are dropped as soon as a request starts, even if the request
		// later fails.
		itemList.clear();
		RequestParams params = new RequestParams();
		params.addBodyParameter("diseaseCourseId", diseaseCourseId);
		params.addBodyParameter("examName", inspectionItemName);
		params.addBodyParameter("pageNum", String.valueOf(pageIndex));
		ApiClient.post(this,
				"patientCaseHistory_getAllItems.action", params,
				new AnalyzeCaseDetailsHandler(this));

	}

	/* 上一页 */
	public void leftClick(View view) {
		// Only moves back from page 2 or higher; on page 1 a toast is shown and no request is
		// made.
		if (pageIndex - 1 > 0) {
			pageIndex--;
			loadCaseItems();
		} else {
			showToast(R.string.AnalyzeCaseDetailsActivity003);//以无更多纪录

		}
	}

	/* 下一页 */
	public void rightClick(View view) {
		// No upper limit is checked here, so a page past the last one is still requested.
		pageIndex++;
		loadCaseItems();
	}

	/**
	 * Works like a post-decrement on the private counter: from page 3 it returns 3 and leaves
	 * pageIndex at 2. It does not reload anything.
	 */
	public static int decrementPageIndex(AnalyzeCaseDetailsActivity activity)
  {
    int previous = activity.pageIndex;
    activity.pageIndex = (previous - 1);
    return previous;
  }

  public static ExamAdapter setExamAdapter(AnalyzeCaseDetailsActivity activity, ExamAdapter adapter)
  {
    activity.examAdapter = adapter;
    return adapter;
  }

  public static OcrPicAdapter setDetailAdapter(AnalyzeCaseDetailsActivity activity, OcrPicAdapter adapter)
  {
    activity.detailAdapter = adapter;
    return adapter;
  }

  public static ArrayList<HashMap<String, String>> getItemList(AnalyzeCaseDetailsActivity activity)
  {
    return activity.itemList;
  }

  /**
   * Returns the same mContext as getActivityContext below.
   */
  public static Context getContext(AnalyzeCaseDetailsActivity activity)
  {
    return activity.mContext;
  }

  public static ExamAdapter getExamAdapter(AnalyzeCaseDetailsActivity activity)
  {
    return activity.examAdapter;
  }

  public static SearchListView getListView(AnalyzeCaseDetailsActivity activity)
  {
    return activity.listView;
  }

  public static OcrPicAdapter getDetailAdapter(AnalyzeCaseDetailsActivity activity)
  {
    return activity.detailAdapter;
  }

  public static Context getActivityContext(AnalyzeCaseDetailsActivity activity)
  {
    return activity.mContext;
  }

  public static MyGridView getGridView(AnalyzeCaseDetailsActivity activity)
  {
    return activity.gridView;
  }
}
