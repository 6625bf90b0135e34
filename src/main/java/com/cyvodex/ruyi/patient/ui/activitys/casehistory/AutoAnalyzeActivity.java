/*
 * Shows a patient's case header and a list of trend charts, one per exam item. onCreate fills the
 * header from the CaseHistory extra, wires the list and button listeners, and posts
 * getAllItemsCurve, whose reply goes to AutoAnalyzeHandler. createLineDataFor turns one item's
 * reports into a line chart model. Points outside the reference range are marked red, and the
 * range is drawn as two dashed limit lines. The static accessors hand the chart list, reports map,
 * case, user id and context to the handler and listeners.
 */
package com.cyvodex.ruyi.patient.ui.activitys.casehistory;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.ChartItem;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.model.CaseHistory;
import com.cyvodex.ruyi.model.ex.DiseaseCourseExamReport;
import com.lidroid.xutils.http.RequestParams;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AutoAnalyzeCheckListClickListener;
import unnamed.AutoAnalyzeHandler;
import unnamed.AutoAnalyzeItemClickListener;
import unnamed.DateUtils;
import unnamed.ApiClient;
import unnamed.ImageLoaderHelper;
import unnamed.StringUtils;
import unnamed.Entry;
import unnamed.LineChartDataModel;
import unnamed.LineDataSet;
import unnamed.LimitLine;
import unnamed.ChartUtils;

/**
 * 
 * @类名称：AutoAnalyzeActivity
 * @类描述：自动分析
 */
public class AutoAnalyzeActivity extends ActivitySupport 
{
	private CaseHistory caseHistory;
	private String userId;
	
	private ArrayList<ChartItem> chartItems = new ArrayList<ChartItem>();
	private ListView chartListView;
	
	// 用于给列表中每个图表交替使用不同的填充色
	private boolean useFirstColor = true;
	
	// 保存图表数据
	private Map<String, List<DiseaseCourseExamReport>> reportsByItem = 
			new HashMap<String, List<DiseaseCourseExamReport>>();

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_casehistory_auto_analyze);
		setTitle(getResources().getString(R.string.AutoAnalyzeActivity001));
		// 获取传入的病例信息
		caseHistory = (CaseHistory)getIntent().getSerializableExtra("caseHistory");
		// A missing extra is replaced by an empty CaseHistory, so the header getters below are
		// never called on null.
		if(caseHistory==null)
		{
			caseHistory = new CaseHistory();
		}
		
		userId = getIntent().getStringExtra("userId");
		// 显示的病例信息
		((TextView) findViewById(R.id.txt_casehistory_item_name)).setText(caseHistory.getName());
		((TextView) findViewById(R.id.txt_casehistory_item_gender)).setText(caseHistory.getGender());
		// Age is shown only when a birthday exists; otherwise the view keeps its layout text.
		if(caseHistory.getBirthday()!=null)
		{
			((TextView) findViewById(R.id.txt_casehistory_item_age)).setText(String.valueOf(DateUtils.getAge(caseHistory.getBirthday())));
		}
		((TextView) findViewById(R.id.txt_casehistory_item_createtime)).setText(DateUtils.formatDate(caseHistory.getFirstDate()));
		((TextView) findViewById(R.id.txt_casehistory_item_disease)).setText(caseHistory.getResult());
		
		
		// 初始化图表资源
		ChartUtils.init(this.getResources());
		
		// 显示图表的列表
		chartListView = (ListView) findViewById(R.id.chart_lv);
		chartListView.setOnItemClickListener(new AutoAnalyzeItemClickListener(this));
				
		
		// 显示头像
		ImageLoaderHelper.displayImage((ImageView) findViewById(R.id.img_casehistory_item_avatar),	caseHistory.getIconUrl());

		findViewById(R.id.send_pennants_tv).setOnClickListener(new AutoAnalyzeCheckListClickListener(this));
		
		setOnTouchView(findViewById(R.id.base_MyScrollView));
		
		loadCurves();
	}

	@Override
	protected void onResume() 
	{
		super.onResume();
	}
	
	// 加载曲线图表数据
	private void loadCurves() 
	{
		RequestParams params = new RequestParams();
		params.addBodyParameter("caseHistoryId", String.valueOf(caseHistory.getId()));
		// userId is optional; the request is sent without it when the extra is absent.
		if (userId != null)
		{
			params.addBodyParameter("userId", userId);
		}
		ApiClient.post(this, 
				"patientCaseHistory_getAllItemsCurve.action", params, 
				new AutoAnalyzeHandler(this));
	}

	@SuppressLint("SimpleDateFormat")
	private LineChartDataModel createLineDataFor(List<DiseaseCourseExamReport> reports) 
	{
		
		// Labels are padded at both ends around entries numbered from 1. For three usable reports
		// the labels are "0", d1, d2, d3, "" with entries at 1, 2 and 3. A single report gives "",
		// d1, " ".
		ArrayList<String> labels = new ArrayList<String>();
 
		ArrayList<Entry> vals1 = new ArrayList<Entry>();
		int i = 1;
		if(reports.size()>1){
			labels.add("0");
		}else
		{
			labels.add("");
		}
		// -4444 marks "not read yet" for the value and both limits, so a real reading of exactly
		// -4444 is treated as absent.
		float val = -4444;
		float top = -4444;
		float low = -4444;
		for(Object object : reports){
			DiseaseCourseExamReport report = (DiseaseCourseExamReport)object;
			// The range is parsed from refValue, for example "3.5-5.5" gives low 3.5 and top 5.5.
			// A failed parse leaves both at -4444 and the next report is tried. If only the lower
			// half parses, low stays set and no later report is tried.
			if(top==-4444&&low==-4444){
				try{
					 String[] str = report.getRefValue().split("-");
					 low = Float.valueOf(str[0]);
					 top = Float.valueOf(str[1]);
				 }catch(Exception e){
					 e.printStackTrace();
					 System.out.println("上下限值不是数字");
				 }
			}
			// A report lacking a value or an exam time is skipped entirely, and i advances only
			// for kept reports. If the value is empty or not a number, val keeps its previous number;
			// a report met before any number has been read is skipped as well.
			if(report.getValue()!=null&&report.getExamTime()!=null){
				if(!StringUtils.isEmpty(report.getValue())){
					try{
						val = Float.valueOf(report.getValue());
					}catch(NumberFormatException e){
						e.printStackTrace();
					}
				}
				if(val==-4444){
					continue;
				}
				// Each kept report adds a label formatted as MM-dd, or an empty label when it has
				// no exam time.
				labels.add(!StringUtils.isEmpty(report.getExamTime())?new SimpleDateFormat("MM-dd").format(report.getExamTime()):"");
				// Each entry carries the value with position i, so entries stay one-to-one with
				// the labels between the padding.
				vals1.add(new Entry(val, i));
				i++;
			}
		}
		if(reports.size()>1){
			labels.add("");
		}else
		{
			labels.add(" ");
		}

		// create a dataset and give it a type
		LineDataSet set1 = new LineDataSet(vals1, "");
		// The later setLineWidth and setCircleSize calls replace these, so the line is drawn 2
		// wide with circles of size 4.
		set1.setLineWidth(3f);
		set1.setCircleSize(5f);
		set1.setCircleColor(getResources().getColor(R.color.bg_color_ff9900));
		set1.setLineWidth(2f);
		set1.setCircleSize(4f);
		
		// 超出上下限的点标红
		ArrayList<Integer> colors =new ArrayList<Integer>();
		for(Entry entry : vals1)
		{
					
			// Each bound is checked on its own, so a value can be flagged red when only one limit
			// was parsed.
			if(((top!=-4444&&entry.getY()>top)||(low!=-4444&&entry.getY()<low)))
			{
				colors.add(Color.RED);
			}else
			{
				colors.add(Color.LTGRAY);
			}
		}
		// colors has one entry per point, in the same order as vals1.
		set1.setCircleColors(colors);
	
		set1.setFillAlpha(65);
		set1.l(getResources().getColor(R.color.bg_color_797979));
		
		// The flag flips on every call, so successive charts alternate between the two colours in
		// the order they are built.
		if(useFirstColor)
		{
			// 第一次使用天蓝色
			set1.setColor(getResources().getColor(R.color.bg_color_70cdfd));
			useFirstColor = !useFirstColor;
		}else
		{
			// 第二次使用绿色
			set1.setColor(getResources().getColor(R.color.bg_color_0db09b));
			useFirstColor = !useFirstColor;
		}
		
		ArrayList<LineDataSet> dataSetList = new ArrayList<LineDataSet>();
		dataSetList.add(set1);
		
		LineChartDataModel data = new LineChartDataModel(labels, dataSetList);		
		// Limit lines are added only when both bounds were parsed.
		if(top!=-4444&&low!=-4444)
		{
			// 上限值线
			LimitLine ll1 = new LimitLine(top);
			ll1.setLineWidth(2f);
			ll1.enableDashedLine(10f, 10f, 0f);
			ll1.a(true);
			ll1.setLineColor(
					getResources().getColor(R.color.bg_color_dark_more));
			ll1.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT);
			
			// 下限值线
			LimitLine ll2 = new LimitLine(low);
			ll2.setLineWidth(2f);
			ll2.enableDashedLine(10f, 10f, 0f);
			ll2.a(true);
			ll2.setLineColor(
					getResources().getColor(R.color.bg_color_dark_more));
			ll2.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT);
			
			data.addLimitLine(ll1);
			data.addLimitLine(ll2);
		}
		return data;
	}

	/**
	 * Static bridge to the private builder; the raw List is cast element by element inside it.
	 */
	public static LineChartDataModel createLineDataFor(AutoAnalyzeActivity activity, List reports)
  {
    return activity.createLineDataFor(reports);
  }

	public static Map getReportsByItem(AutoAnalyzeActivity activity)
  {
    return activity.reportsByItem;
  }

  /**
   * This method, getActivityContext and getHostContext all return the same mContext.
   */
  public static Context getContext(AutoAnalyzeActivity activity)
  {
    return activity.mContext;
  }

  public static Context getActivityContext(AutoAnalyzeActivity activity)
  {
    return activity.mContext;
  }

  public static Context getHostContext(AutoAnalyzeActivity activity)
  {
    return activity.mContext;
  }

  public static ArrayList<ChartItem> getChartItems(AutoAnalyzeActivity activity)
  {
    return activity.chartItems;
  }

  public static ListView getChartListView(AutoAnalyzeActivity activity)
  {
    return activity.chartListView;
  }

  public static String getUserId(AutoAnalyzeActivity activity)
  {
    return activity.userId;
  }

  public static CaseHistory getCaseHistory(AutoAnalyzeActivity activity)
  {
    return activity.caseHistory;
  }
}
