/*
 * Lets the user pick a medicine by name for a donation. Text changes in the search box go to
 * DonateMedicineSearchWatcher, and selections in the suggestion popup go to
 * DonateMedicineSearchCallback; both are built with this activity. The popup is built on the same
 * medicines list that search clears and checks. When nothing matches, tapping the no-result text
 * returns the typed name to the caller as a custom medicine name.
 */
package com.cyvodex.ruyi.doctor.ui.activity.community;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbMedicine;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.doctor.ui.control.ClearEditText;

import java.util.ArrayList;
import java.util.List;

import unnamed.DonateMedicineSearchCallback;
import unnamed.DonateMedicineSearchWatcher;
import unnamed.MedicineSuggestPopup;
import unnamed.StringUtils;

/**
 * 捐赠－搜索药物名称界面
 */
public class DonateMedicineSearchActivity extends ActivitySupport
		implements View.OnClickListener{

	
	/**控件*/
	private TextView noResultView;
	private ClearEditText searchEditText;
	/**药物信息集合*/
	private List<TbMedicine> medicines = new ArrayList<TbMedicine>();
	private MedicineSuggestPopup adapter;

	/**
	 * These public static accessors expose the private popup, list and search method to any code
	 * that holds an instance of this activity.
	 */
	public static MedicineSuggestPopup getAdapter(DonateMedicineSearchActivity activity) {
		return activity.adapter;
	}

	public static List<TbMedicine> getMedicines(DonateMedicineSearchActivity activity) {
		return activity.medicines;
	}

	public static void search(DonateMedicineSearchActivity activity, String key) {
		activity.search(key);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_donate_medicine_search);
		String title = getIntent().getStringExtra("title");
		setTitle(title);
		initViews();
		initListeners();
	}
	
	private void initViews() {
		searchEditText = (ClearEditText) findViewById(R.id.search_EditText);
		noResultView = (TextView) findViewById(R.id.no_search_result_textView);
		noResultView.setOnClickListener(this);
		// The popup gets this same list object, so later clear() calls in search empty the list
		// the popup was built with.
		adapter = new MedicineSuggestPopup(this, medicines);
	}
	
	private void initListeners() {
		// The watcher is attached after initViews, because the popup must already exist when the
		// first text change arrives.
		searchEditText.addTextChangedListener(new DonateMedicineSearchWatcher(this));
		adapter.setSelectListener(new DonateMedicineSearchCallback(this));
	}
	
	
	/**
	 * 关键字查询
	 */
	private void search(String key)
	{
		
		if(medicines == null)
		{
			medicines = new ArrayList<TbMedicine>();
		}
		
		if(!StringUtils.isEmpty(key))
		{
			
			// Clearing right before the size test makes that test true, so every non-empty key
			// posts the adapter's query with "1" as its second argument.
			medicines.clear();
			
			if(medicines.size() == 0)
			{
				//触发后台查询
				adapter.search(key, "1");
			}
			
			// This branch sees results only if adapter.search put items into the shared list
			// before it returned. Otherwise the no-result text is shown and the popup is
			// dismissed.
			if(medicines.size() > 0)
			{
				
				adapter.refresh();
				
				if(!adapter.isShowing())
				{
					adapter.show(searchEditText);
				}
				
				noResultView.setVisibility(View.GONE);
			}
			else
			{
		        noResultView.setVisibility(View.VISIBLE);
		        adapter.dismiss();
			}

		}
		else
		{
			// An empty key hides the no-result text, empties the list and closes the popup, so no
			// stale suggestions remain.
			noResultView.setVisibility(View.GONE);
			medicines.clear();
			adapter.dismiss();
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.no_search_result_textView://没有查询结果的点击事件
			closeInput();
			Intent intent = new Intent();
			intent.putExtra("userDefinedMedicineName",
					searchEditText.getText().toString());
			// The input is closed first. The typed text then goes back under
			// "userDefinedMedicineName" with result code 102, not RESULT_OK, so the caller must
			// check for 102.
			setResult(102, intent);
			finish();
			break;
		default:
			break;
		}
	}
}
