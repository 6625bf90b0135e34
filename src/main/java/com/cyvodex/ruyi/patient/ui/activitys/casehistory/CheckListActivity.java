/*
 * Lists the names that the server extracts by OCR from one case history. onCreate reads
 * caseHistoryId and userId from the intent, wires a CheckListItemClickListener to the list and
 * posts caseHistoryId to "patientCaseHistory_getNamesByOcr.action". CheckListCallback holds only
 * this activity, so the static accessors let it install the names and a CheckListAdapter on the
 * list view. The same accessors let the item listener read userId and caseHistoryId.
 */
package com.cyvodex.ruyi.patient.ui.activitys.casehistory;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;

import unnamed.ApiClient;
import unnamed.CheckListCallback;
import unnamed.CheckListItemClickListener;

public class CheckListActivity extends ActivitySupport{
	
	private ListView listView;
	private ArrayList<String> names ;
	private CheckListAdapter adapter;
	private String userId; 
	/**
	 * The "" default is replaced in onCreate by the intent extra, which is null when the extra is
	 * absent.
	 */
	private String caseHistoryId = "";

	public static ArrayList<String> getNames(CheckListActivity activity) {
		return activity.names;
	}

	public static void setNames(CheckListActivity activity, ArrayList<String> value) {
		activity.names = value;
	}

	public static CheckListAdapter getAdapter(CheckListActivity activity) {
		return activity.adapter;
	}

	public static void setAdapter(CheckListActivity activity, CheckListAdapter value) {
		activity.adapter = value;
	}

	public static ListView getListView(CheckListActivity activity) {
		return activity.listView;
	}

	public static String getCaseHistoryId(CheckListActivity activity) {
		return activity.caseHistoryId;
	}

	public static String getUserId(CheckListActivity activity) {
		return activity.userId;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_casehistory_checklist);
		setTitle("自定义分析数据");
		caseHistoryId = getIntent().getStringExtra("caseHistoryId");
		userId = getIntent().getStringExtra("userId");
		listView = (ListView) findViewById(R.id.CheckListFragment_listView);
		setOnTouchView(listView);
		listView.setOnItemClickListener(new CheckListItemClickListener(this));
		loadNamesByOcr(caseHistoryId);
	}

	private void loadNamesByOcr(String caseHistoryId){
		RequestParams params = new RequestParams();
		params.addBodyParameter("caseHistoryId", caseHistoryId);
		ApiClient.postData(this,"patientCaseHistory_getNamesByOcr.action", params, new CheckListCallback(this));
	}
	
	/**
	 * One row per string in the list it was given. The list must be non-null, since getCount calls
	 * size() on it, and a row's id is simply its position.
	 */
	public class CheckListAdapter extends BaseAdapter {
		private TextView  nameView;
		private Context context ;
		private ArrayList<String> names ;
		
		public CheckListAdapter(Context context,ArrayList<String> names) {
			super();
			this.context = context;
			this.names = names;
		}

		@Override
		public int getCount() {
			return names.size();
		}

		@Override
		public Object getItem(int position) {
			return names.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Inflates only when no recycled row is offered; passing a null parent means the item
			// layout's root layout parameters are not applied. The text view is looked up on every
			// call because no holder is cached.
			if (convertView == null) {
				convertView = LayoutInflater.from(context).inflate(R.layout.view_casehistory_newchartlist_item, null);
			} 
			nameView = (TextView) convertView.findViewById(R.id.newchartlist_item_text);
			nameView.setText(names.get(position));
			return convertView;
		}
		
	}

}
