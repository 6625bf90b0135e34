/*
 * Lists hospitals from the server by posting hospital_readList.action with the page number, page
 * size, the stored doctor's address and the typed search key; SearchHospitalCallback handles the
 * reply. The hospitals list backs a plain ArrayAdapter of names. The callback and the click and
 * key listener classes read the fields through static accessors, including the search_layout
 * views. The first page is requested on start; the search button and refresh reset pageNum to 1,
 * and load-more increments it.
 */
package com.cyvodex.ruyi.doctor.ui.activity.account;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.doctor.ui.control.XListView;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import unnamed.AppConfig;
import unnamed.DateUtils;
import unnamed.HospitalItemClickListener;
import unnamed.HospitalSearchKeyListener;
import unnamed.NewHospitalClickListener;
import unnamed.VoiceInputHelper;
import unnamed.SearchHospitalCallback;

/**
 * 搜索的界面
 */
public class SearchHospitalActivity extends ActivitySupport implements View.OnClickListener,XListView.RefreshListener{

	private EditText searchEdit;
	private LinearLayout searchButtonLayout,searchLayout;
	private LinearLayout speechButton;
	private XListView listView;
	
	private ArrayAdapter<String> adapter;
	/**
	 * The backing list for the ArrayAdapter; each entry is shown in tv_hospital_name of
	 * adapter_account_search_hospital.
	 */
	private List<String> hospitals = new ArrayList<String>();
	private EditText searchLayoutEdit;
	private TextView searchLayoutText;
    
    /**
     * The callback reads this value through getPageNum. There is no setter, so only this class
     * changes it.
     */
    private int pageNum=1;
    private int pageSize=10;
    
	// Accessors used by the listener and callback classes
	public static EditText getSearchLayoutEdit(SearchHospitalActivity activity) {
		return activity.searchLayoutEdit;
	}

	public static List getHospitals(SearchHospitalActivity activity) {
		return activity.hospitals;
	}

	public static LinearLayout getSearchButtonLayout(SearchHospitalActivity activity) {
		return activity.searchButtonLayout;
	}

	public static int getPageNum(SearchHospitalActivity activity) {
		return activity.pageNum;
	}

	public static ArrayAdapter getAdapter(SearchHospitalActivity activity) {
		return activity.adapter;
	}

	public static XListView getListView(SearchHospitalActivity activity) {
		return activity.listView;
	}

	public static LinearLayout getSearchLayout(SearchHospitalActivity activity) {
		return activity.searchLayout;
	}

	public static int getPageSize(SearchHospitalActivity activity) {
		return activity.pageSize;
	}
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_account_search_hospital);
		setTitle(R.string.SearchHospitalActivity001);
		listView =(XListView) findViewById(R.id.lv_collection_hospital);
		searchLayoutEdit=(EditText) findViewById(R.id.search_layout_editText);
		searchLayout=(LinearLayout) findViewById(R.id.search_layout);
		searchLayoutText=(TextView) findViewById(R.id.search_layout_Text);
		listView.setRefreshTime(getResources().getString(R.string.xlistview_header_hint_time));
		listView.setPullLoadEnable(false);
		listView.setPullRefreshEnable(false);
		listView.setRefreshListener(this);
		
		// The adapter keeps a reference to the hospitals list, so changes to that list appear
		// after notifyDataSetChanged.
		adapter = new ArrayAdapter<String>(this, R.layout.adapter_account_search_hospital,R.id.tv_hospital_name,hospitals);
		listView.setAdapter(adapter);
		searchLayoutText.setOnClickListener(new NewHospitalClickListener(this));
		listView.setOnItemClickListener(new HospitalItemClickListener(this));
		
		searchEdit = (EditText)findViewById(R.id.edt_search_two_page);
		searchEdit.setHint(R.string.SearchHospitalActivity002);
		searchButtonLayout = (LinearLayout)findViewById(R.id.search_button);
		speechButton=(LinearLayout) findViewById(R.id.Speech_sound_button);
		searchButtonLayout.setOnClickListener(this);
		speechButton.setOnClickListener(this);
		
		searchEdit.setOnKeyListener(new HospitalSearchKeyListener(this));
		// The first page is requested as soon as the views are wired, using whatever text the
		// search field holds at that moment.
		loadHospitals();
	}
	
	private void loadHospitals(){
			RequestParams params = new RequestParams();
			params.addBodyParameter("pageNum", String.valueOf(pageNum));
			params.addBodyParameter("pageSize", String.valueOf(pageSize));
			// loadDoctor() must return a stored doctor, because getDoctorAddress is called on its
			// result directly.
			params.addBodyParameter("doctorAddress", AppConfig.loadDoctor().getDoctorAddress());
			params.addBodyParameter("searchKey", searchEdit.getText().toString());
			ApiClient.postData(SearchHospitalActivity.this, "hospital_readList.action", params, new SearchHospitalCallback(SearchHospitalActivity.this));
	}
	
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.search_button:{
			// A new search always starts again from page 1.
			pageNum=1;
			loadHospitals();
			break;
		}
		case R.id.Speech_sound_button:{
            // This looks up edt_search_two_page again, which is the same view already held in
            // searchEdit.
            new VoiceInputHelper(this, (EditText)findViewById(R.id.edt_search_two_page));
        }break;
		default:
			break;
		}
	}
	
	/**
	 * Runs right after postData returns, which may be before the server reply arrives.
	 */
	private void stopLoading(){
		listView.stopRefresh();
		listView.stopLoadMore();
		listView.setRefreshTime(DateUtils.getCurrentTime());
	}
	
	@Override
	public void onRefresh() {
		pageNum=1;
		loadHospitals();
		stopLoading();
	}

	@Override
	public void onLoadMore() {
		// pageNum is advanced before the request, so after page 1 a load-more asks for page 2.
		pageNum ++;
		loadHospitals();
		stopLoading();
	}
	
}
