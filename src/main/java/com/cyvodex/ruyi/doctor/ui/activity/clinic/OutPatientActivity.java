/*
 * Shows the doctor a paged list of outpatient appointment orders. Creation builds the views,
 * attaches the item-click listener and posts the first page request with pageSize and pageNum. The
 * response goes to OutPatientLoadCallback, which is handed this activity. Static accessors expose
 * the list, adapter, views and page size, and let outside code set noMoreData and
 * selectedPosition. A result for request code 1 writes the returned order status into the
 * adapter's entry at selectedPosition and redraws the list.
 */
package com.cyvodex.ruyi.doctor.ui.activity.clinic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.OutpatientAll;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.doctor.ui.control.XListView;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import unnamed.DateUtils;
import unnamed.OutPatientItemClickListener;
import unnamed.OutPatientLoadCallback;
import unnamed.OutpatientAdapter;

public class OutPatientActivity extends ActivitySupport implements View.OnClickListener, XListView.RefreshListener{

    private TextView noOrdersText;
    private XListView listView;
    private OutpatientAdapter adapter;
    private RelativeLayout noOrdersLayout;
    

    /**
     * Rows asked for per page, sent as the pageSize body parameter.
     */
    private int pageSize = 10;
    /**
     * Page index starting at 1. onLoadMore raises it before each further request, so the second
     * request asks for page 2.
     */
    private int pageNum =1;
    /**
     * Set from outside through setNoMoreData. Once it is true, onLoadMore stops requesting and
     * only resets the list's pull state.
     */
    private boolean noMoreData = false;//没有更多数据
    private  List<OutpatientAll> outpatientList =new ArrayList<OutpatientAll>();
	/**
	 * Row whose order is being changed on another screen. Outside code sets it through
	 * setSelectedPosition, and it is read when a result for request code 1 arrives.
	 */
	private int selectedPosition;

    /**
     * Returns the value it stored, so a caller can assign and use it in one expression.
     */
    public static int setSelectedPosition(OutPatientActivity activity, int selectedPosition) {
        activity.selectedPosition = selectedPosition;
        return selectedPosition;
    }

    public static List<OutpatientAll> getOutpatientList(OutPatientActivity activity) {
        return activity.outpatientList;
    }

    public static boolean setNoMoreData(OutPatientActivity activity, boolean noMoreData) {
        activity.noMoreData = noMoreData;
        return noMoreData;
    }

    public static Context getContext(OutPatientActivity activity) {
        return activity.mContext;
    }

    public static int getPageSize(OutPatientActivity activity) {
        return activity.pageSize;
    }

    public static XListView getListView(OutPatientActivity activity) {
        return activity.listView;
    }

    public static OutpatientAdapter getAdapter(OutPatientActivity activity) {
        return activity.adapter;
    }

    public static RelativeLayout getNoOrdersLayout(OutPatientActivity activity) {
        return activity.noOrdersLayout;
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.activity_clinic_outpatient);
        
        initViews();
        setListeners();
        loadData();
    }
    
    private void initViews() {
    	setTitle("门诊预约单");
    	
    	noOrdersLayout = ((RelativeLayout)findViewById(R.id.rl_no_orders));
		noOrdersText = ((TextView)findViewById(R.id.text_no_orders));
		noOrdersText.setOnClickListener(this);
		

		listView = ((XListView)findViewById(R.id.listView_outPatient));
		listView.setRefreshTime(getResources().getString(R.string.xlistview_header_hint_time));
		// Both pull gestures start off. This class only ever turns them off, and finishLoading
		// turns them off again.
		listView.setPullLoadEnable(false);
		listView.setPullRefreshEnable(false);
		listView.setRefreshListener(this);
		adapter = new OutpatientAdapter(mContext);
		listView.setAdapter(adapter);
		
		// Must run after noOrdersText is found, because it restyles that view's current text.
		showNoOrdersHint();
	}
    
    private void showNoOrdersHint() {
    	String hintString = noOrdersText.getText().toString();
		SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(
				hintString);
		// Colours characters 18 to 21 of the hint, since the end index 22 is exclusive. The hint
		// must be at least 22 characters long, or setSpan throws.
		spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources()
				.getColor(R.color.text_fc676c)), 18, 22,
				Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

		// Underlines the same 18 to 22 range, so the coloured part also reads as a link.
		spannableStringBuilder.setSpan(new UnderlineSpan(), 18, 22,
				Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

		noOrdersText.setText(spannableStringBuilder);
    }

    private void setListeners() {
        listView.setOnItemClickListener(new OutPatientItemClickListener(this));
    }
    
    private void loadData() {
    	requestOutpatientList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.text_no_orders:
                // Tapping the styled hint opens ClinicServiceActivity. The finish call that
                // follows removes this list, so Back does not return to it.
                this.startActivity(new Intent(this, ClinicServiceActivity.class));
                this.finish();
                break;
            default:
                break;
        }
        
    }
    
    private void requestOutpatientList(){
        RequestParams params = new RequestParams();
		// Both values go as strings in the POST body. For example, page 3 with size 10 sends
		// pageSize=10 and pageNum=3.
		params.addBodyParameter("pageSize",pageSize+"");
		params.addBodyParameter("pageNum",pageNum+"");
		ApiClient.postData(mContext, "doctor_findOutpatientAll.action", params, new OutPatientLoadCallback(this));
	}
    
    @Override
    public void onRefresh() {
    }

	@Override
	public void onLoadMore() {
		// The page number rises even when no request follows, so once noMoreData is set, further
		// pulls keep counting up without fetching.
		pageNum++;
		if(!noMoreData){
			requestOutpatientList();
		}else{
			finishLoading();
		}
	}
	/**
	 * Ends any running pull animation, disables both gestures again and stamps the header with the
	 * current time.
	 */
	private void finishLoading(){
		listView.setPullLoadEnable(false);
		listView.setPullRefreshEnable(false);
		listView.stopRefresh();
		listView.stopLoadMore();
		listView.setRefreshTime(DateUtils.getCurrentTime());
	}
	

	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		switch (requestCode) {
		case 1:
			if(resultCode == RESULT_OK){
				// -1 marks a missing extra, and in that case the list is left untouched.
				int orderStatus = data.getIntExtra("orderStatus", -1);
				if(orderStatus!=-1){
					// The status is stored as a string, so 2 becomes "2". It goes into the
					// adapter's own list at the remembered row, and notifyDataSetChanged then
					// redraws it.
					adapter.getOutpatients().get(selectedPosition).setOrderStatus(orderStatus+"");
					adapter.notifyDataSetChanged();
				}
			}
			break;

		default:
			break;
		}
		
		
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
	}
	
	@Override
	protected void onPause() {
		super.onPause();
	}


}
