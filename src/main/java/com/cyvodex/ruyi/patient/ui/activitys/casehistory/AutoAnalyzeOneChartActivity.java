/*
 * Shows one exam item's history as a line chart above a list of records, with a chosen time span.
 * Reports come either as JSON in the intent or from getItemsCurves. In the second case
 * AutoAnalyzeOneChartHandler stores them through setReports and redraws through refreshView.
 * Choosing a span opens DialogChooseTime for a result; its month count triggers a new request and
 * relabels the span button. Tapping a chart point or list row outside the range opens
 * DiseaseIndexActivity with examId, plus an isHigher flag when the value is high. The tap handler
 * uses the limits that fillChart copies into fields.
 */
package com.cyvodex.ruyi.patient.ui.activitys.casehistory;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.doctor.ui.control.DialogChooseTime;
import com.cyvodex.ruyi.doctor.ui.control.SearchListView;
import com.cyvodex.ruyi.model.ex.DiseaseCourseExamReport;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.LineChart;
import com.lidroid.xutils.http.RequestParams;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import unnamed.AutoAnalyzeOneChartHandler;
import unnamed.DiseaseCourseExamReportTypeToken;
import unnamed.DiseaseCourseExamReportAdapter;
import unnamed.GsonUtils;
import unnamed.ApiClient;
import unnamed.StringUtils;
import unnamed.Entry;
import unnamed.LineChartDataModel;
import unnamed.LineDataSet;
import unnamed.OnChartValueSelectedListener;
import unnamed.ChartLegend;
import unnamed.LimitLine;
import unnamed.ChartUtils;
import unnamed.XAxisLabels;

/**
 * 
 * @类名称：AutoAnalyzeOneChartActivity
 * @类描述：详细项目曲线图
 */
public class AutoAnalyzeOneChartActivity extends ActivitySupport implements View.OnClickListener,AdapterView.OnItemClickListener,
OnChartValueSelectedListener {
  
	   /**
	    * Package-private; set in onCreate from the extra and sent with every request.
	    */
	   String caseHistoryId;
	    
	    private String examId;
	    
	    /**
	     * Must be non-empty before showReports runs, since the title and examId are read from its
	     * first element.
	     */
	    private List<DiseaseCourseExamReport> reports;
	    private SearchListView listView;  
	    /**
		 * 图表的上下限值
		 */
	    float threshold = -4444, top = -4444;

	    // 选择时间按钮的请求码
	    private int timeRequestCode = 369;

	    @Override
	    protected void onCreate(Bundle savedInstanceState) 
	    {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.activity_casehistory_auto_analyze_one_chart);
	        
	        setOnTouchView(findViewById(R.id.char_data_sv));
	        
	        // 初始化图表资源
			ChartUtils.init(this.getResources());
			
			((ScrollView)findViewById(R.id.char_data_sv)).smoothScrollTo(0, 0);
			listView = (SearchListView) findViewById(R.id.char_data_lv);
			listView.setOnItemClickListener(this);
			findViewById(R.id.case_choose_time_ll).setOnClickListener(this);
			// With both extras the reports arrive as JSON and are shown directly. Otherwise they
			// are fetched from the server for the caseHistoryId and examId extras.
			if(getIntent().getStringExtra("chartList")!=null&&getIntent().getStringExtra("caseHistoryId")!=null){
				reports = GsonUtils.getGson().fromJson(getIntent().getStringExtra("chartList"), 
						new DiseaseCourseExamReportTypeToken(this).getType());
				// examId is taken from the first decoded report, so an empty JSON list throws
				// here.
				examId = String.valueOf(reports.get(0).getExamId());
				caseHistoryId = getIntent().getStringExtra("caseHistoryId");
				showReports();
			}else{
				caseHistoryId = getIntent().getStringExtra("caseHistoryId");
				examId = getIntent().getStringExtra("examId");
				// Month "0" requests the full history; onActivityResult shows it as "全部".
				loadCurves("0");// 刷新显示的时间段参数
			}
	       

	      
	    }

	    /**
		 * 刷新项目的折线图和详细项数据
		 * 
		 * @param month
		 *            要显示几个月的数据
		 */
	    private void loadCurves(String month) 
	    {
			
			// month is sent as a decimal string; the server's reply goes to
			// AutoAnalyzeOneChartHandler.
			RequestParams params = new RequestParams();
			params.addBodyParameter("caseHistoryId", caseHistoryId);
			params.addBodyParameter("examId", examId);
			// 刷新显示的时间段参数
			params.addBodyParameter("month", month); 
			ApiClient.post(this, 
					"patientCaseHistory_getItemsCurves.action", params, 
					new AutoAnalyzeOneChartHandler(this));
	    }

	    /**
	     * Draws the chart before setting the title and list, and builds a new adapter on each
	     * call.
	     */
	    private void showReports()
	    {
	        // 显示折线图
	        setupChart();
	        // 设置标题
	        setTitle(reports.get(0).getItem());
	        
	        ((TextView)findViewById(R.id.case_history_date_set_tv)).setText(reports.get(0).getItem()+" 历史数据");
			// The adapter is given the same list object that the chart was built from.
			DiseaseCourseExamReportAdapter adapter = new DiseaseCourseExamReportAdapter(mContext, reports);
			listView.setAdapter(adapter);
	    }

	    private void setupChart() 
	    {
	             // 显示图表
	        LineChart mChart = (LineChart) findViewById(R.id.chart1);
	        
	        mChart.setOnChartValueSelectedListener(this);
	        mChart.j(false);

	        mChart.x(false);

	     	mChart.p(true);

	     	// 使用下方的X轴
	     	mChart.setBorderPositions(new BarLineChartBase.BorderPosition[]{BarLineChartBase.BorderPosition.BOTTOM});
	     	
	     	mChart.setDescription("");
	     	
	     	//X、Y轴数据显示
	     	mChart.u(true);
	     	mChart.w(true);
	     	mChart.k(true);
	     	mChart.l(true);
	     	mChart.t(true);
	     	
	     	mChart.i(false);
	     		
	     	// The data is set before animateX, so the animation runs over the new points.
	     	fillChart(mChart);

	     	mChart.animateX(1000);
	     		
	     	mChart.getLegend().setForm(ChartLegend.Form.NONE);
	     	
	     	// 设置X轴的显示位置
	     	mChart.getXAxis().setPosition(XAxisLabels.Position.BOTTOM);

	    }

	    /**
	     * Every report becomes a point, unlike the multi-chart screen. A missing or unreadable
	     * value is plotted as 0. For several reports there are n+2 labels around entries 1..n; a
	     * single report gets one label and no padding.
	     */
	    @SuppressLint("SimpleDateFormat")
	    private void fillChart(LineChart mChart) 
		{
			
			ArrayList<String> labels = new ArrayList<String>();
	 
			ArrayList<Entry> vals1 = new ArrayList<Entry>();
			int i = 1;
			if(reports.size()>1){
				labels.add("0");
			}
			float val = -4444;
			// These locals shadow the field top; only the assignments inside the try reach the
			// fields.
			float top = -4444;
			float low = -4444;
			for(Object object : reports){
				DiseaseCourseExamReport report = (DiseaseCourseExamReport)object;
				// Same range parsing as the multi-chart screen: retried per report until it works,
				// and stopped once the lower half has parsed.
				if(top==-4444&&low==-4444){
					 try{
						 String[] str = report.getRefValue().split("-");
						 low = Float.valueOf(str[0]);
						 top = Float.valueOf(str[1]);
						 // Copies the limits into the fields read by the tap callback onValueSelected;
						 // the locals shadow the field top.
						 this.top = top;
						 // The fields change only when both limits parse, so after a reload
						 // without a readable range they keep the earlier range.
						 this.threshold = low;
					 }catch(Exception e){
						 e.printStackTrace();
						 System.out.println("上下限值不是数字");
					 }
				}
				
				// Reset to 0 for each report, so an unreadable value never carries over from the
				// previous one.
				val =0;
				if(!StringUtils.isEmpty(report.getValue())){
					String value = report.getValue().trim();
					String regex = "";
					if(value.matches(regex)){
						val=0;
					}
					// 只保留数字和小数点
					String temp="";
					// Keeps only digits and dots: "12.5 mmol/L" gives 12.5, "<0.5" gives 0.5 and
					// "-3" gives 3, losing the sign. "1.2.3" keeps both dots and Float.valueOf
					// throws NumberFormatException, which is caught and plots 0.
					for(int v=0;v<value.length();v++){
						// Checks one character at a time against the digit-or-dot class.
						String chat = value.substring(v, v+1);
						if(chat.matches("[0-9\\.]+")){
							temp+=chat;
						}
					}
					// No digits or dots at all, for example "阴性", gives 0.
					if("".equals(temp)){
						val=0;
					}else
					{
						try{
							val = Float.valueOf(temp);
						}catch(NumberFormatException e){
							val=0;
						}
					}
				}
				
				labels.add(!StringUtils.isEmpty(report.getExamTime())?new SimpleDateFormat("MM-dd").format(report.getExamTime()):"");
				vals1.add(new Entry(val, i));
				i++;
						
			}
			if(reports.size()>1){
				labels.add("");
			}

			// create a dataset and give it a type
			LineDataSet set1 = new LineDataSet(vals1, "DataSet 1");
			set1.setColor(getResources().getColor(R.color.bg_color_70cdfd));
			set1.setCircleColor(getResources().getColor(R.color.bg_color_ff9900));
			set1.setLineWidth(2f);
			set1.setCircleSize(4f);
			
			ArrayList<Integer> colors =new ArrayList<Integer>();
			for(Entry entry : vals1)
			{
						
				// Red if above the upper limit, otherwise red if below the lower limit, else light
				// grey.
				if(top!=-4444&&entry.getY()>top)
				{
					colors.add(Color.RED);
				}else
				{
					if(low!=-4444&&entry.getY()<low)
					{
						colors.add(Color.RED);
					}else
					{
						colors.add(Color.LTGRAY);
					}
				}
			}
			set1.setCircleColors(colors);
		
			set1.setFillAlpha(65);
			set1.l(getResources().getColor(R.color.bg_color_797979));
			
			ArrayList<LineDataSet> dataSetList = new ArrayList<LineDataSet>();
			dataSetList.add(set1);
			
			LineChartDataModel data = new LineChartDataModel(labels, dataSetList);		
			// Both limit lines need both bounds; a lone parsed bound only affects point colours.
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
			
			// The data set is rebuilt from reports on each redraw.
			mChart.setData(data);
		}
	    

	    @Override
	    protected void onActivityResult(int requestCode, int resultCode, Intent data) 
	    {
	    	super.onActivityResult(requestCode, resultCode, data);
	    	// 处理返回消息
	    	if(requestCode==timeRequestCode&&resultCode==RESULT_OK)
	    	{
	    		// 更新图表的时间标题
	    		String timeInDialog = data.getStringExtra("choosedTime");
	    		// choosedTime must be an integer string; anything else makes Integer.valueOf
	    		// throw.
	    		int time = Integer.valueOf(timeInDialog);
	    		// 刷新显示的时间段参数
	    		loadCurves(timeInDialog);	    		
	    		// Label examples: 0 gives "全部", 12 gives "近1年", 24 gives "近2年", 18 gives "近1年半", 6
	    		// gives "近6个月".
	    		if(time==0){
	            	// 时间按钮
	    	    	((TextView)findViewById(R.id.case_time_tv)).setText("全部");
	            }else if(time % 12 == 0)	// 之前选择的时间是1年，2年，3年的情况
	            {
	            	int number = time / 12;
	            	((TextView)findViewById(R.id.case_time_tv)).setText("近" + String.valueOf(number) + "年");
	            }else if(time==18){
	            	((TextView)findViewById(R.id.case_time_tv)).setText("近1年半");
	            }
	            else	// 其余按月数显示
	            {
	            	((TextView)findViewById(R.id.case_time_tv)).setText("近" + String.valueOf(time) + "个月");
	            }
	    	}
	    }
	    @Override
	    public void onValueSelected(Entry e, int dataSetIndex) {
	        // top and threshold stay -4444 until fillChart parses a range; until then a tap opens
	        // nothing.
	        if(top!=-4444&&e.getY()>top)
	        {
	        	startActivity(new Intent(mContext, DiseaseIndexActivity.class)
				.putExtra("isHigher", "isHigher").putExtra("itemId", examId));//isHigher为正则峰值标志
	        	
	        }else if(threshold!=-4444&&e.getY()<threshold)
	        {
	        	startActivity(new Intent(mContext, DiseaseIndexActivity.class)
				.putExtra("itemId", examId));
	        }
	    }
	    
	    @Override
	    public void onNothingSelected() {

	    }
		@Override
		public void onClick(View view) {
			switch(view.getId()){
			case R.id.case_choose_time_ll:
				Intent intent = new Intent(mContext,DialogChooseTime.class);
				startActivityForResult(intent, timeRequestCode);
				break;
			}
		}
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			// Decides by the status text the list row shows; only rows reading "偏高" or "偏低" open
			// the index screen.
			if(((TextView)view.findViewById(R.id.case_state_tv)).getText().equals("偏高")){
					startActivity(new Intent(mContext, DiseaseIndexActivity.class)
					.putExtra("isHigher", "isHigher").putExtra("itemId", examId));//isHigher为正则峰值标志
			}else if(((TextView)view.findViewById(R.id.case_state_tv)).getText().equals("偏低")){
				startActivity(new Intent(mContext, DiseaseIndexActivity.class)
					.putExtra("itemId", examId));
			}
		}

  /**
   * Raw-typed accessors let the response handler read and replace the private report list.
   */
  public static List getReports(AutoAnalyzeOneChartActivity activity)
  {
    return activity.reports;
  }

  public static List setReports(AutoAnalyzeOneChartActivity activity, List reports)
  {
    activity.reports = reports;
    return reports;
  }

  /**
   * Redraws the chart, title and list from the current reports; they must be non-empty.
   */
  public static void refreshView(AutoAnalyzeOneChartActivity activity)
  {
    activity.showReports();
  }
	    
}
