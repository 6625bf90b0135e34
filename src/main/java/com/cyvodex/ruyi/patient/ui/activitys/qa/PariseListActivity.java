/*
 * Lists praise entries page by page in a load-more list. onCreate empties the shared
 * UserSession.praises and requests page 1; each load-more increments pageNum and posts another
 * request. populateList turns the praises not yet shown into adapter rows. It starts from the
 * number of rows already built, so UserSession.praises must grow across pages in step with
 * praiseItems. The static accessors and populateList give other classes access to this activity's
 * private state.
 */
package com.cyvodex.ruyi.patient.ui.activitys.qa;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.doctor.ui.control.XListView;
import com.cyvodex.ruyi.model.Praise;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ApiClient;
import unnamed.ItemClickListener;
import unnamed.ObjectUtils;
import unnamed.PraiseItemClickListener;
import unnamed.PraiseResponseListener;
import unnamed.PullListener;
import unnamed.TimeUtils;
import unnamed.UserSession;

public class PariseListActivity extends ActivitySupport implements PullListener {
	private XListView listView;
	private SimpleAdapter adapter;
	/**
	 * One map per shown praise; row i comes from UserSession.praises index i.
	 */
	private List<Map<String, Object>> praiseItems = new ArrayList<>();
	
	/**
	 * Page number sent to the server; it starts at 1 and is incremented before each load-more
	 * request.
	 */
	private int pageNum = 1;
	private int pageSize = 10;
	
	public static Context contextOf(PariseListActivity activity) {
		return activity.context;
	}
	
	public static XListView listViewOf(PariseListActivity activity) {
		return activity.listView;
	}
	
	public static int pageSizeOf(PariseListActivity activity) {
		return activity.pageSize;
	}
	
	@Override
	@SuppressLint("HandlerLeak")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_qa_praise_list);
		
		// Cleared so that its indices line up with the empty praiseItems before the first page
		// arrives.
		UserSession.praises.clear();
		
		// 设置TITLE
		TextView title = (TextView) findViewById(R.id.title_bar_name);
		title.setText("\u8bc4\u4ef7\u5217\u8868");
		
		listView = (XListView) findViewById(R.id.lv_collection_doctor);
		listView.setLoadMoreEnabled(true);
		listView.setRefreshEnabled(false);
		listView.setPullListener(this);
		
		loadPraises();
		
		// 监听用户点击列表项的行为
		listView.setOnItemClickListener(new ItemClickListener(this));
	}

	/**
	 * Pull-to-refresh is disabled in onCreate, so nothing is done here.
	 */
	@Override
	public final void onRefresh() {
	}

	@Override
	public final void onLoadMore() {
		pageNum++;
		loadPraises();
		// Runs right after the request is posted, so the loading indicator stops without waiting
		// for the response.
		updateListView();
	}
	
	private void loadPraises() {
		RequestParams params = new RequestParams();
		params.addBodyParameter("pageNum", String.valueOf(pageNum));
		params.addBodyParameter("pageSize", String.valueOf(pageSize));
		
		ApiClient.post(this, "doctorUser_readPraise.action", params, new PraiseResponseListener(this));
	}
	
	public static void populateList(PariseListActivity activity) {
		int shown = activity.praiseItems.size();
		// Starts at the number of rows already built, so only praises added since the last call
		// become rows; for example, with 10 rows and 17 praises, indices 10 to 16 are added.
		for (int i = activity.praiseItems.size(); i < UserSession.praises.size(); i++) {
			Praise praise = UserSession.praises.get(i);
			Map<String, Object> map = new HashMap<>();
			map.put("userQuestion", praise.getReplyContent());
			// Falls back to the description when there is no phone number.
			map.put("phonenumber", ObjectUtils.isNull((Object) praise.getPhonenum()) ? praise.getDescription() : praise.getPhonenum());
			map.put("userPraise", praise.getContent());
			map.put("payrecordId", praise.getPayrecordId());
			
			String userCom = String.valueOf(praise.getUserCom());
			
			// Scores 1 to 5 pick the matching star image; any other value shows the three-star
			// image.
			if (userCom.equals("1")) {
				map.put("star", R.drawable.star_user_appraise1);
			} else if (userCom.equals("2")) {
				map.put("star", R.drawable.star_user_appraise2);
			} else if (userCom.equals("3")) {
				map.put("star", R.drawable.star_user_appraise3);
			} else if (userCom.equals("4")) {
				map.put("star", R.drawable.star_user_appraise4);
			} else if (userCom.equals("5")) {
				map.put("star", R.drawable.star_user_appraise5);
			} else {
				map.put("star", R.drawable.star_user_appraise3);
			}
			
			activity.praiseItems.add(map);
			
			activity.updateListView();
		}
		
		// The adapter is rebuilt over the whole row list on every call, and the click listener set
		// in onCreate is replaced by a PraiseItemClickListener.
		activity.adapter = new SimpleAdapter(
				 activity.getApplicationContext(), 
				 activity.praiseItems, 
				 R.layout.question_doctor_oneinformation_view, 
				 new String[] {"phonenumber", "userQuestion", "star", "userPraise", "payrecordId"}, 
			     new int[] {R.id.one_phone_num, R.id.one_question, R.id.one_star, R.id.one_praise, R.id.payrecord_id_tv});
		
		activity.listView.setAdapter(activity.adapter);
		
		// 监听用户点击项目选项的行为
		activity.listView.setOnItemClickListener(new PraiseItemClickListener(activity));
		
		// Compares the items added by this page. Load-more turns off once a page brings fewer than
		// 10 items, e.g. 7 after the first page.
		if (activity.praiseItems.size() - shown < activity.pageSize) {
			activity.listView.setLoadMoreEnabled(false);
		}
	}
	
	/**
	 * Stops both indicators and records the current time as the last refresh time.
	 */
	private void updateListView() {
		listView.stopRefresh();
		listView.stopLoadMore();
		
		listView.setRefreshTime(TimeUtils.nowString());
	}
}
