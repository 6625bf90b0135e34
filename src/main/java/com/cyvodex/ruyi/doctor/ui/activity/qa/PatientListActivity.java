/*
 * Shows a paged list of the doctor's patients in a pull-to-refresh XListView. onCreate builds the
 * list and its adapter over the contacts list. onResume and onRefresh post page requests through
 * ApiClient, each with a PatientListHandler that is given this activity. The static accessors
 * expose the private contacts, adapter, list view and page counters to other classes, and let them
 * re-arm the needLoad flag, which the activity clears before each first-page request.
 */
package com.cyvodex.ruyi.doctor.ui.activity.qa;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.doctor.ui.control.XListView;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

import unnamed.DateUtils;
import unnamed.ApiClient;
import unnamed.PatientItemClickListener;
import unnamed.PatientIntegralListAdapter;
import unnamed.PatientListHandler;

public class PatientListActivity extends ActivitySupport implements XListView.RefreshListener{

	private XListView listView;
	private PatientIntegralListAdapter adapter;
	/**
	 * Backing list handed to the adapter and exposed through getContacts; onRefresh clears it and
	 * then notifies the adapter so the rows disappear at once.
	 */
	private List<TbContact> contacts = new ArrayList<TbContact>();
	/**
	 * 1-based page index sent as pageNum; reset to 1 on resume and on refresh, raised by one on
	 * each load-more.
	 */
	private int pageNum = 1;
	private int pageSize = 10;
	private String url = "";
	/**
	 * Cleared before each first-page request; inside this class only setNeedLoad can set it back
	 * to true, so until then onResume and onRefresh send nothing.
	 */
	private boolean needLoad = true;
	
	@SuppressLint("HandlerLeak")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_qa_patient_list);
		((TextView)findViewById(R.id.title_bar_name)).setText(R.string.PatientListActivity006);
		findViewById(R.id.title_include).setVisibility(View.VISIBLE);
		
		url = "patient_readPatient.action";
		// 初始化列表
		initListView();
	}

	/** 
	 * 初始化患者列表 
	 */ 
	private void initListView() {
		setOnTouchView(findViewById(R.id.lv_collection_patient));

		listView = (XListView)findViewById(R.id.lv_collection_patient);
		listView.setRefreshTime(getResources().getString(R.string.xlistview_header_hint_time));
		// Paging by scroll starts off, so onLoadMore fires only once pull-load is enabled on the
		// list, which getListView lets other code do.
		listView.setPullLoadEnable(false);
		listView.setRefreshListener(this);
		
		
	    OnItemClickListener listener = new PatientItemClickListener(this); 
	    listView.setOnItemClickListener(listener); 
	    
	    adapter = new PatientIntegralListAdapter(this, contacts);
	    listView.setAdapter(adapter);
	}
	
	/**
	 * 请求服务器数据
	 */
	@Override
	protected void onResume() {
		super.onResume();
		// The page resets on every resume, but a request goes out only while needLoad is still
		// true; returning to this screen after a load sends nothing unless the flag was re-armed.
		pageNum = 1;
		if(needLoad) {
			needLoad = false;
			requestContacts();
		}
	}
	
	/** 
	 * 请求服务器数据 
	 */ 
	private void requestContacts() {
        // The body carries only pageNum and pageSize; with pageNum 3 and pageSize 10 the server is
        // asked for the third block of ten patients.
        RequestParams params = new RequestParams();
    	params.addBodyParameter("pageNum", String.valueOf(pageNum));
    	params.addBodyParameter("pageSize", String.valueOf(pageSize));
    	
    	// 执行网络请求
    	ApiClient.postData(this, "contact_readPatient.action", params, 
    			new PatientListHandler(this));
	}
	
	/**
	 * 加载完毕，刷新界面
	 */
	private void finishLoad() {
		listView.stopRefresh();
		listView.stopLoadMore();
		listView.setRefreshTime(DateUtils.getCurrentTime());
	}
	


	/**
	 * Route : 回调函数onLoadMore
	 * 读取下一页网络联系人
	 */
	private void loadNetContacts() {
		// Advances the page before requesting, so the first load-more after the initial load asks
		// for page 2.
		pageNum++;
		requestContacts();
		finishLoad();
	}
	


	// ==============================================================
	// == 以下为事件回调函数
	// ==============================================================
	
    /** 
     * IMPLEMENT : XListView.RefreshListener
     * notify on pull-down to refresh data  
     */ 
    @Override 
    public void onRefresh() { 
    	// Ignored while needLoad is false; otherwise the list is emptied and redrawn before page 1
    	// is requested again.
    	if(needLoad) {
			needLoad = false;
			contacts.clear();
			adapter.notifyDataSetChanged();
			pageNum = 1;
			requestContacts();
			finishLoad();
		}
    } 
     
    /** 
     * IMPLEMENT : XListView.RefreshListener
     * notify on load more data when scroll to button 
     */ 
    @Override  
    public void onLoadMore() { 
    	loadNetContacts();
    } 
	
    /**
     * Static accessors give other classes access to private fields without making the fields
     * public.
     */
    public static List<TbContact> getContacts(PatientListActivity pl){
    	return pl.contacts;
    }

    /**
     * Returns the value just stored.
     */
    public static boolean setNeedLoad(PatientListActivity pl,boolean needLoad){
    	pl.needLoad = needLoad;
    	return pl.needLoad;
    }
    
    public static Context getContext(PatientListActivity pl) {
		return pl.mContext;
	}

	public static int getPageNum(PatientListActivity pl) {
		return pl.pageNum;
	}

	public static PatientIntegralListAdapter getAdapter(PatientListActivity pl) {
		return pl.adapter;
	}

	public static int getPageSize(PatientListActivity pl) {
		return pl.pageSize;
	}

	public static XListView getListView(PatientListActivity pl) {
		return pl.listView;
	} 
}
