/*
 * Shows the help-request detail after a free medicine application succeeds: a header with donation
 * messages and recommended group chats, above a paged list of donations. initViews inflates the
 * header, reads medicineId, medicineName and applyId from the intent, and binds HelpSeekerAdapter
 * to the donations list. One loadDonations request asks for a three-entry header page and one
 * detail page of maxCount rows; DrugGetSuccessCallback handles the response. bindHeader, reached
 * from outside through fillHeader, fills the header and adds it to listView, so initViews must
 * have run first. An OK result from the read-more screen starts onRefresh, and every finish stores
 * a per-doctor "hasApply" preference and returns RESULT_OK.
 */
package com.cyvodex.ruyi.doctor.ui.activity.community;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.doctor.ui.control.MyListView;
import com.cyvodex.ruyi.doctor.ui.control.XListView;
import com.cyvodex.ruyi.model.MedicineImage;
import com.cyvodex.ruyi.model.ex.MedicineApplyEx;
import com.cyvodex.ruyi.model.ex.MedicineDonationEx;
import com.cyvodex.ruyi.patient.ui.activitys.qa.image.PicturePreviewActivity;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AppConfig;
import unnamed.AppStorageUtil;
import unnamed.ApiClient;
import unnamed.AppUtils;
import unnamed.DateUtils;
import unnamed.DialogHelper;
import unnamed.DrugGetSuccessCallback;
import unnamed.GroupChatAdapter;
import unnamed.HelpSeekerAdapter;
import unnamed.MedicineApplyAcceptCallback;
import unnamed.MedicineApplyListAdapter;
import unnamed.NineImageGrid;
import unnamed.DrugGetSuccessShareClickListener;
import unnamed.SuccessContactClickListener;

/**
 * 免费领取药品成功后的求助详情
 */
public class DrugGetSuccessActivity extends ActivitySupport implements MedicineApplyListAdapter.ApplyActionListener, View.OnClickListener ,XListView.RefreshListener, NineImageGrid.OnItemClickListener  {
	/**
	 * Inflated once in initViews. onRefresh removes it from listView, and bindHeader adds
	 * whichever view it is given.
	 */
	public View headerView;
	private MyListView donationListView;
	private TextView drugNameView;
	private TextView memberCountView;// 患者人数
	private TextView readMoreView;// 查看更多
	private XListView listView;
	private LinearLayout donationLayout;
	private GroupChatAdapter contactAdapter;
	private MedicineApplyListAdapter donationAdapter;
	private MyListView contactListView;
	private LinearLayout contactLayout;// 推荐群聊
	private HelpSeekerAdapter listAdapter;
	/**
	 * Set from outside through setCount and forwarded to DrugDonationerActivity as the "count"
	 * extra.
	 */
	private int count;
	private List<TbContact> contacts = new ArrayList<TbContact>();
	/**
	 * onButtonClick indexes this list with positions from the header adapter, so it must hold the
	 * same rows, in the same order, as the items given to donationAdapter.
	 */
	private List<MedicineApplyEx> applyList = new ArrayList<MedicineApplyEx>();
	/**
	 * The same list object is handed to HelpSeekerAdapter and cleared in place on refresh. No
	 * setter exists, so it must be changed in place for the adapter to see new rows.
	 */
	private List<MedicineDonationEx> donations = new ArrayList<MedicineDonationEx>();
	/**
	 * Page of the detail list, sent as pageNumDetail; the header entries are always requested as
	 * page 1.
	 */
	private int pageNum = 1;
	/**
	 * Page size of the detail list, sent as pageSizeDetail.
	 */
	private final int maxCount = 5;
	private String applyId;
	private String medicineId = "";
	private String medicineName = "";
	/**
	 * Reused for every image preview and cleared before each fill.
	 */
	private HashMap<String, String> picUrlMap = new HashMap<String,String>();

	public static List<MedicineApplyEx> getApplyList(DrugGetSuccessActivity activity) {
		return activity.applyList;
	}

	public static void setApplyList(DrugGetSuccessActivity activity, List<MedicineApplyEx> value) {
		activity.applyList = value;
	}

	public static MedicineApplyListAdapter getDonationAdapter(DrugGetSuccessActivity activity) {
		return activity.donationAdapter;
	}

	public static MyListView getDonationListView(DrugGetSuccessActivity activity) {
		return activity.donationListView;
	}

	public static void setCount(DrugGetSuccessActivity activity, int value) {
		activity.count = value;
	}

	public static int getCount(DrugGetSuccessActivity activity) {
		return activity.count;
	}

	public static TextView getMemberCountView(DrugGetSuccessActivity activity) {
		return activity.memberCountView;
	}

	public static int getPageNum(DrugGetSuccessActivity activity) {
		return activity.pageNum;
	}

	public static List<MedicineDonationEx> getDonations(DrugGetSuccessActivity activity) {
		return activity.donations;
	}

	public static XListView getListView(DrugGetSuccessActivity activity) {
		return activity.listView;
	}

	public static String getApplyId(DrugGetSuccessActivity activity) {
		return activity.applyId;
	}

	/**
	 * Static entry point to the private bindHeader.
	 */
	public static void fillHeader(DrugGetSuccessActivity activity, View view, List<MedicineApplyEx> applies, List<TbContact> sharers, int donation, int count) {
		activity.bindHeader(view, applies, sharers, donation, count);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_drug_get_success);
		
		setTitle("免费领取");
		initViews();
		// Runs after initViews because loadDonations notifies listAdapter, which initViews
		// creates.
		loadAndCheckDonation();
		setupShareButton();
	}
	
	/**
	 * 绑定头部
	 */
	private void bindHeader(View view, List<MedicineApplyEx> applies, List<TbContact> sharers, int donation, int count) {
		// 捐赠者view
		this.donationListView = (MyListView) view.findViewById(R.id.donationLv);// 捐赠者listview
		// The views are looked up inside the given header view, not in the activity layout.
		this.readMoreView = (TextView) view.findViewById(R.id.tv_read_more);
		contactLayout = (LinearLayout) view.findViewById(R.id.tv_ReconmedGroupChat);
		contactListView = (MyListView) view.findViewById(R.id.drug_ReconmedGroupChat_list);
		donationLayout = (LinearLayout) view.findViewById(R.id.ll_donationer_data);
		TextView tv = (TextView) view.findViewById(R.id.donation_message_tv);
		View divider = view.findViewById(R.id.divider_group_up);
		
		// The count is formatted into the text before the span is applied.
		String view_donation_messages = "捐赠消息（" + count+ "）";
		Spannable s = new SpannableString(view_donation_messages);
		// The red span runs from index 4, just past the four-character label, to the end. For
		// count 12 the text is 8 characters long, so characters 4 to 8, the bracketed "12", turn
		// red.
		s.setSpan(new ForegroundColorSpan(Color.RED), 4, view_donation_messages.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		
		tv.setText(s);

		// 捐赠者消息列表
		donationAdapter = new MedicineApplyListAdapter(this);
		// This activity is the button listener, so presses on header rows reach onButtonClick.
		donationAdapter.setListener(this);
		donationListView.setAdapter(donationAdapter);
		// The header request asks for three entries, so the read-more link appears only above
		// that. For example, donation 3 hides it and 4 shows it.
		if (donation > 3) {
			readMoreView.setVisibility(View.VISIBLE);
			readMoreView.setOnClickListener(this);
		} else {
			readMoreView.setVisibility(View.GONE);
		}

		// A null or empty list hides the donation section but is still passed to the adapter
		// below.
		if (applies == null || applies.size() == 0) {
			donationLayout.setVisibility(View.GONE);
		} else {
			donationLayout.setVisibility(View.VISIBLE);
		}
		donationAdapter.setItems(applies);
		donationAdapter.notifyDataSetChanged();
		AppUtils.setListViewHeight(donationListView);

		// 推荐群聊列表
		contactAdapter = new GroupChatAdapter(this, sharers);
		// GroupChatAdapter receives sharers before the null check, so it may receive null.
		contactListView.setAdapter(contactAdapter);
		AppUtils.setListViewHeight(contactListView);
		// The recommended-chat section and its divider are shown or hidden together.
		if (sharers == null || sharers.size() <= 0) {
			contactLayout.setVisibility(View.GONE);
			divider.setVisibility(View.GONE);
		} else {
			contactLayout.setVisibility(View.VISIBLE);
			divider.setVisibility(View.VISIBLE);
		}
		// The click listener gets the same sharers list the adapter shows, so positions line up.
		contactListView.setOnItemClickListener(new SuccessContactClickListener(DrugGetSuccessActivity.this,sharers));
		// Each call adds a header. onRefresh removes only headerView, so passing headerView here
		// keeps refreshes from stacking headers.
		this.listView.addHeaderView(view);
	}
	
	private void initViews() {
		LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		headerView = inflater.inflate(R.layout.view_community_donator_listview_headerview, null);
		medicineId = getIntent().getExtras().getString("medicineId");
		medicineName = getIntent().getExtras().getString("medicineName");
    	// Extras are dereferenced directly, so the intent must carry them.
    	applyId = getIntent().getExtras().getString("applyId");

		listView = (XListView) findViewById(R.id.donation_message_lv);
		listView.setRefreshListener(this);
		listView.setPullRefreshEnable(false);
		// Only load-more is enabled; pull-to-refresh stays off.
		listView.setPullLoadEnable(true);//下拉刷新，加载更多要打开；
		drugNameView = (TextView) findViewById(R.id.tv_drug_name);
		memberCountView = (TextView) findViewById(R.id.tv_drug_member_count);
		drugNameView.setText("你需要  " + medicineName);
		listAdapter = new HelpSeekerAdapter(DrugGetSuccessActivity.this,donations, true, applyId);
		listView.setAdapter(listAdapter);
	}

	private void loadAndCheckDonation() {
		loadDonations();
		// When the intent carries a non-empty donationId, a one-button confirmation dialog opens
		// once, after the load request has been posted.
		String donationId = getIntent().getStringExtra("donationId");
		if (!TextUtils.isEmpty(donationId)) {
			DialogHelper.showTextConfirm(this, "已发送求助消息", "确定", "", null);
		}
	}
	
	private void setupShareButton() {
        rightTitleView.setTextSize(16f);
        // Adds the share action to the title bar after the text size of the right title view is
        // set.
        setRightButton("分享", new DrugGetSuccessShareClickListener(this));
	}
	
	public void finish() {
		// Because finish is overridden, every close path writes "1" under the doctor id plus
		// "hasApply" and sets RESULT_OK. AppConfig.loadDoctor() is dereferenced, so a doctor must
		// be loaded.
		AppStorageUtil.setPref(AppConfig.loadDoctor().getId() + "hasApply", "1");
		setResult(RESULT_OK);
		super.finish();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		
		case R.id.tv_read_more: // 查看更多捐赠者                                                       
			Intent intent = new Intent(DrugGetSuccessActivity.this, DrugDonationerActivity.class);
			intent.putExtra("count", count);
			intent.putExtra("applyId", applyId);
			intent.putExtra("medicineId", medicineId);
			intent.putExtra("medicineName", medicineName);
			// Request code 1 is the one onActivityResult matches.
			startActivityForResult(intent, 1);
			break;
		}
	}

	private void loadDonations() {
		ApiClient.showLoading = true;//正在加载；
		RequestParams params = new RequestParams();
		params.addBodyParameter("medicineId", medicineId+"");
		params.addBodyParameter("medicineName", medicineName+"");
		params.addBodyParameter("applyId", applyId+"");
		// The header part is fixed at page 1 with three entries; only the detail part pages, by
		// pageNum and maxCount. After two load-mores, pageNumDetail is 3 with page size 5.
		params.addBodyParameter("pageNum", "1");// 默认加载第一页
		params.addBodyParameter("pageSize", "3");
		params.addBodyParameter("pageNumDetail", pageNum + "");
		params.addBodyParameter("pageSizeDetail", maxCount+"");
		ApiClient.showLoading = false;
		ApiClient.postData(this, "doctorMedicine_getFreeDonation.action", params,new DrugGetSuccessCallback(this));

		// Runs right after posting, before any response, so it redraws whatever donations
		// currently holds, such as the list just emptied by onRefresh.
		listAdapter.notifyDataSetChanged();
	}
	
	@Override
	public void onButtonClick(int pos) {
		// pos comes from donationAdapter and indexes applyList.
		applyDonation(pos, applyId, applyList.get(pos).getDonationId()+"");
	}
	
	public void applyDonation(final int pos, String applyId , String donationId) {
		ApiClient.showLoading = true;//进行申请的时候这个提示
    	RequestParams params = new RequestParams();
    	params.addBodyParameter("applyId", applyId+"");
    	params.addBodyParameter("donationId", donationId+"");
    	// MedicineApplyAcceptCallback receives the row position so it can act on that entry.
    	ApiClient.postData(this, "doctorMedicine_apply.action", params, new MedicineApplyAcceptCallback(this, pos));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case 1:
			// DrugDonationerActivity returns RESULT_OK only after a donation was applied for, so
			// other results leave the screen as it is.
			if (resultCode == RESULT_OK) {
				onRefresh();
			}
			break;
		}
	}

	@Override
	public void onRefresh() {
		// Resets the detail page, empties donations in place and detaches headerView, so a later
		// bindHeader with it does not add it twice.
		this.pageNum = 1;// 下拉刷新，从第1页加载
		donations.clear();
		listView.removeHeaderView(headerView);
		loadDonations();
		// Stops both indicators right after posting, before the response arrives.
		finishLoading();
	}

	@Override
	public void onLoadMore() {
		// No upper bound is checked here; each load-more simply requests the next detail page.
		this.pageNum++;// 加载下一页

		loadDonations();
		finishLoading();
	}

	private void finishLoading() {
		listView.stopRefresh();
		listView.stopLoadMore();
		listView.setRefreshTime(DateUtils.getCurrentTime());
	}

	@Override
	public void onItemClick(View view, int pos) {
		// The tapped view's tag must be an Integer image index; a null or non-Integer tag throws
		// on the cast or unboxing. pos picks the donation whose images are shown.
		int index = (Integer) view.getTag();
        	List<MedicineImage> medicineImages = donations.get(pos).getPicUrls();
        	Intent intent = new Intent(DrugGetSuccessActivity.this, PicturePreviewActivity.class);
            intent.putExtra("activity_qa_picturepreview", true);
            intent.putExtra("activity_qa_picturepreview_int", index);
            picUrlMap.clear();
            // Keys are the image positions as strings. For three images the keys are "0", "1" and
            // "2", each mapped to its picUrl.
            for (int j = 0; j < medicineImages.size(); j++) {
                picUrlMap.put(j+"", medicineImages.get(j).getPicUrl());
            }
            // The HashMap travels in the intent as a Serializable extra.
            intent.putExtra("maps", picUrlMap);
            startActivity(intent);
	}
}
