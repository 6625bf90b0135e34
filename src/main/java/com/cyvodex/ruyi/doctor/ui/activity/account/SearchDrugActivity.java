/*
 * Searches drug names in local storage through ChatDao, one page at a time, and shows them in an
 * XListView backed by SearchDrugAdapter. The text watcher, focus listener and item-click listener
 * are separate classes that reach the private fields through the static accessors, and they can
 * start loadMedicines. Refresh resets pageNum to 1 and load-more increments it; each load appends
 * the returned page to the shared medicines list and shows a toast when the list is empty. A term
 * passed in the "drugNameTv" extra is placed in the search field on start.
 */
package com.cyvodex.ruyi.doctor.ui.activity.account;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbMedicine;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.doctor.ui.control.XListView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ChatDao;
import unnamed.DateUtils;
import unnamed.DrugItemClickListener;
import unnamed.DrugSearchFocusListener;
import unnamed.DrugSearchTextWatcher;
import unnamed.SearchDrugAdapter;
import unnamed.StringUtils;
import unnamed.VoiceInputHelper;

/**
 * 搜索的药品
 */
public class SearchDrugActivity extends ActivitySupport implements View.OnClickListener,XListView.RefreshListener{

	private EditText searchEdit;
	private LinearLayout searchButtonLayout,deleteButton;
	private LinearLayout speechButton;
	private XListView listView;
	private SearchDrugAdapter adapter;
	private Toast toast;

	/**
	 * The same list instance is given to the adapter and exposed through getMedicines;
	 * loadMedicines only adds to it and never clears it.
	 */
	private List<TbMedicine> medicines=new ArrayList<TbMedicine>();
    
    /**
     * A 1-based page number, passed to searchMedicineLabels together with pageSize.
     */
    private int pageNum=1;
    private int pageSize=10;
    
	// Accessors used by the listener classes
	public static int setPageNum(SearchDrugActivity activity, int pageNum) {
		activity.pageNum = pageNum;
		return pageNum;
	}

	public static EditText getSearchEdit(SearchDrugActivity activity) {
		return activity.searchEdit;
	}

	public static LinearLayout getDeleteButton(SearchDrugActivity activity) {
		return activity.deleteButton;
	}

	public static List getMedicines(SearchDrugActivity activity) {
		return activity.medicines;
	}

	public static void startLoadMedicines(SearchDrugActivity activity) {
		activity.loadMedicines();
	}

	public static XListView getListView(SearchDrugActivity activity) {
		return activity.listView;
	}

	public static SearchDrugAdapter getAdapter(SearchDrugActivity activity) {
		return activity.adapter;
	}
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_account_search_hospital);
		setTitle(R.string.SearchDrugActivity001);
		
		initViews();
		bindListeners();
		// prefillSearch runs after bindListeners, so the text watcher already sees the prefilled
		// text when setText runs.
		prefillSearch();
	}
	
	private void initViews() {
		searchEdit = (EditText)findViewById(R.id.edt_search_two_page);
		deleteButton=(LinearLayout) findViewById(R.id.Speech_sound_delete);
		deleteButton.setOnClickListener(this);
		searchEdit.setHint(R.string.SearchDrugActivity002);
		searchButtonLayout = (LinearLayout)findViewById(R.id.search_button);
		// The shared layout's search button is hidden on this screen.
		searchButtonLayout.setVisibility(View.GONE);
		speechButton=(LinearLayout)findViewById(R.id.Speech_sound_button);
		speechButton.setOnClickListener(this);
		
		listView =(XListView) findViewById(R.id.lv_collection_hospital);
		listView.setRefreshTime(getResources().getString(R.string.xlistview_header_hint_time));
		// Both pull actions start disabled; loadMedicines turns load-more on only after it gets a
		// full page.
		listView.setPullLoadEnable(false);
		listView.setPullRefreshEnable(false);
		listView.setRefreshListener(this);
		
		adapter = new SearchDrugAdapter(this, medicines);
		listView.setAdapter(adapter);
	}
	
	private void prefillSearch() {
		if(!StringUtils.isEmpty(getIntent().getStringExtra("drugNameTv"))){
			searchEdit.setText(getIntent().getStringExtra("drugNameTv"));
			searchEdit.setSelection(searchEdit.getText().length());
		}
	}

	private void bindListeners() {
		searchEdit.setOnFocusChangeListener(new DrugSearchFocusListener(this));
		
		adapter.setListener(new DrugItemClickListener(this));
		
		searchEdit.addTextChangedListener(new DrugSearchTextWatcher(this));
	}

	private void loadMedicines(){
		// The query runs synchronously on the calling thread. A full page of 10 rows enables
		// load-more; 7 rows, or a null result, disables it.
		List<TbMedicine> lists= ChatDao.searchMedicineLabels(searchEdit.getText().toString(),pageSize,pageNum);
		if(lists!=null){
			if(lists.size()<pageSize){
				listView.setPullLoadEnable(false);
			}else{
				listView.setPullLoadEnable(true);
			}
			medicines.addAll(lists);
		}else{
			listView.setPullLoadEnable(false);
		}
		adapter.setMedicines(medicines);
		adapter.notifyDataSetChanged();
		if(medicines.size()==0){
			// A single Toast is reused, so repeated empty searches update its text instead of
			// queuing new toasts.
			if(toast==null){
				toast=Toast.makeText(SearchDrugActivity.this, "按指定条件["+searchEdit.getText().toString()+"]搜索不到相应药物", Toast.LENGTH_SHORT);
			}else{
				toast.setText("按指定条件["+searchEdit.getText().toString()+"]搜索不到相应药物");
			}
			toast.show();
		}
	}
	
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.Speech_sound_button:{
			// VoiceInputHelper is created with the search field and does its work from there; no
			// reference to it is kept.
			new VoiceInputHelper(this, searchEdit);
        }break;
        case R.id.Speech_sound_delete:{
        	// Clearing the text goes through the text watcher like any other edit.
        	searchEdit.setText("");
        	break;
        }
		default:
			break;
		}
	}
	
	/**
	 * Called right after loadMedicines returns; because that load is synchronous, the list is
	 * already updated when loading stops.
	 */
	private void finishLoading(){
		listView.stopRefresh();
		listView.stopLoadMore();
		listView.setRefreshTime(DateUtils.getCurrentTime());
	}
	
	@Override
	public void onRefresh() {
		pageNum=1;
		loadMedicines();
		finishLoading();
	}

	@Override
	public void onLoadMore() {
		pageNum ++;
		loadMedicines();
		finishLoading();
	}
}
