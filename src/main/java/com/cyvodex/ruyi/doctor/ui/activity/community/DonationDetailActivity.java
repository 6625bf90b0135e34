/*
 * Shows one of the doctor's own donations. The header comes from the "donation" extra and the
 * logged-in doctor's icon. loadDetail then posts doctorMedicine_getMyDonationDetail, and the reply
 * goes to DonationDetailHandler. fillHeader fills a list header with the seeker count, the first
 * help seekers and any recommended group chats, and adds it to the XListView. Load-more and
 * returning from request 1 change pageNum or reset it, then post again. On finish the donation's
 * order status goes back to the caller with RESULT_OK.
 */
package com.cyvodex.ruyi.doctor.ui.activity.community;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.DonationMedicines;
import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.doctor.ui.control.CircleImageView;
import com.cyvodex.ruyi.doctor.ui.control.MyListView;
import com.cyvodex.ruyi.doctor.ui.control.XListView;
import com.cyvodex.ruyi.model.MedicineImage;
import com.cyvodex.ruyi.model.ex.MedicineApplyEx;
import com.cyvodex.ruyi.patient.ui.activitys.qa.image.PicturePreviewActivity;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ApiClient;
import unnamed.AppConfig;
import unnamed.AppUtils;
import unnamed.DonationDetailContactItemClickListener;
import unnamed.DateUtils;
import unnamed.DetailCloseClickListener;
import unnamed.DonateDoneClickListener;
import unnamed.DonationDetailHandler;
import unnamed.GroupChatAdapter;
import unnamed.HelpSeekerAdapter;
import unnamed.HelpSeekerClickListener;
import unnamed.HelpSeekerListAdapter;
import unnamed.ImageLoaderHelper;
import unnamed.NineImageGrid;
import unnamed.ReplyTimeFormatter;
import unnamed.DonationDetailShareClickListener;

/***
 * 捐赠详情
 */
public class DonationDetailActivity extends ActivitySupport implements XListView.RefreshListener,NineImageGrid.OnItemClickListener
{
	/**捐赠者头像*/
	private CircleImageView donatorHeaderView;
	/**药品名称*/
	private TextView drugNameView;
	/**发布时间*/
	private TextView releaseTimeView;
	/**完成捐赠按钮*/
	private Button finishedButton;
	/**水印显示*/
	private ImageView waterMarkView;
	/**ListView*/
	private XListView listView;
	/**ListView的headerview*/
	private View headerView;
	/**ListView-adapter*/
	private HelpSeekerAdapter adapter;
	/**申请的集合*/
	private List<MedicineApplyEx> applyItems = new ArrayList<MedicineApplyEx>();
	/**捐赠信息*/
	private DonationMedicines donation;
	/**图片URLmap*/
	private HashMap<String,String> picUrlMap = new HashMap<String,String>();
	/**页码*/
	private int pageNum = 1;
	/**页大小*/
	private final int pageSize = 5;
	/**申请人数*/
	private int seekerCount;
	/**支持的联系人*/
	public List<TbContact> contacts;
	/**申请记录*/
	public List<MedicineApplyEx> applies;
	/**求助信息人数*/
	private TextView helpSeekerNumView;
	/**求助者列表*/
	private MyListView helpSeekerListView;
	/**推荐加入的群聊列表*/
	private MyListView groupChatListView;

	/**
	 * These static accessors let code that holds this activity read the donation, page, header,
	 * list, adapter and views, and set seekerCount, which fillHeader prints in the title.
	 */
	public static DonationMedicines getDonation(DonationDetailActivity activity) {
		return activity.donation;
	}

	public static void setSeekerCount(DonationDetailActivity activity, int value) {
		activity.seekerCount = value;
	}

	public static int getPageNum(DonationDetailActivity activity) {
		return activity.pageNum;
	}

	public static View getHeaderView(DonationDetailActivity activity) {
		return activity.headerView;
	}

	public static List<MedicineApplyEx> getApplyItems(DonationDetailActivity activity) {
		return activity.applyItems;
	}

	public static XListView getListView(DonationDetailActivity activity) {
		return activity.listView;
	}

	public static HelpSeekerAdapter getAdapter(DonationDetailActivity activity) {
		return activity.adapter;
	}

	public static Button getFinishedButton(DonationDetailActivity activity) {
		return activity.finishedButton;
	}

	public static CircleImageView getDonatorHeaderView(DonationDetailActivity activity) {
		return activity.donatorHeaderView;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_community_donation_detail);
		setTitle("捐赠详情");
		// Order matters: findViews, called from initView, sets donation and the views that
		// fillData reads. initListeners comes last.
		initView();
		fillData();
		initListeners();
	}
	
	private void initListeners() 
	{
		this.finishedButton.setOnClickListener(new DonateDoneClickListener(this));
		this.setRightButton("分享", new DonationDetailShareClickListener(this));
		this.mButtonBack.setOnClickListener(new DetailCloseClickListener(this));
		
	}

	/**
	 * 填充数据
	 */
	private void fillData()
	{
		// The logged-in doctor's icon stands in for the donor avatar. An empty URL is passed to
		// the image helper as null rather than as an empty string.
		if(!TextUtils.isEmpty(AppConfig.loadDoctor().getIconUrl()))
		{
			ImageLoaderHelper.display(donatorHeaderView, AppConfig.loadDoctor().getIconUrl());
		}
		else
		{
			ImageLoaderHelper.display(donatorHeaderView, null);
		}
		String drugName = donation.medicineName;
		this.drugNameView.setText(drugName);
		String time = donation.createTime;
		// createTime is reformatted by ReplyTimeFormatter, with false as its last argument, before
		// it is shown.
		time = ReplyTimeFormatter.formatReplyTime(this, time, false);
		this.releaseTimeView.setText(time);
		this.loadDetail();
	}
	
	/**
	 * 加载数据
	 */
	private void loadDetail() 
	{
		RequestParams params = new RequestParams();
		// pageNum and pageSize 5 page the main list. pageNumApply 1 and pageSizeApply 3 ask for
		// only the first three applications, which is why fillHeader shows read-more only when
		// applyCount is above 3.
		params.addBodyParameter("pageNum", "" + pageNum);
		params.addBodyParameter("pageSize", "" + pageSize);
		params.addBodyParameter("medicineName", donation.medicineName);
		params.addBodyParameter("medicineId", donation.medicineId);
		params.addBodyParameter("donationId", donation.id);
		params.addBodyParameter("pageNumApply", "1");
		params.addBodyParameter("pageSizeApply", "3");
		
		// showLoading is a static flag on ApiClient shared by every caller, so it is set just
		// before each post. It is false here, and true in markDonationFinished on the list screen.
		ApiClient.showLoading=false;
		ApiClient.postData(this, "doctorMedicine_getMyDonationDetail.action", params,
				new DonationDetailHandler(this));
	}

	private void initView() 
	{
		this.findViews();
	}
	
	/**
	 * 控件初始化
	 */
	private void findViews() 
	{
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The header is inflated with no parent because it is attached to the list later, by
		// addHeaderView in fillHeader.
		headerView = inflater.inflate(R.layout.view_community_help_seeker_listview_headerview, null);
		donation = (DonationMedicines) getIntent().getSerializableExtra("donation");
		// A missing extra is replaced by an empty DonationMedicines, so later reads such as
		// donation.medicineName do not fail on a null donation. The fields keep their defaults.
		if (donation == null) {
			donation = new DonationMedicines();
		}
		this.rightTitleView.setTextSize(16);
		donatorHeaderView = (CircleImageView) findViewById(R.id.donator_header_iv);
		drugNameView = (TextView) findViewById(R.id.drugs_name_tv);
		releaseTimeView = (TextView) findViewById(R.id.release_time_tv);
		finishedButton = (Button) findViewById(R.id.is_Had_finished_btn);
		waterMarkView = (ImageView) findViewById(R.id.water_mark_iv);
		listView = (XListView) findViewById(R.id.help_seeker_message_lv);
		listView.setRefreshListener(this);
		// Pull-to-refresh is off and load-more is on, so the user pages through onLoadMore.
		// onRefresh is still reached from onActivityResult.
		listView.setPullRefreshEnable(false);
		listView.setPullLoadEnable(true);
		adapter = new HelpSeekerAdapter(this, applyItems,false,"");
		listView.setAdapter(adapter);
		
		// Order status "3" is the completed state. The finish button becomes INVISIBLE, which
		// keeps its layout space, and the watermark is shown.
		if("3".equals(donation.orderStatus)) {
			finishedButton.setVisibility(View.INVISIBLE);
			waterMarkView.setVisibility(View.VISIBLE);
		}
		
	}
	/**
	 * 求助者view
	 * @param view 
	 */
	public void fillHeader(View view,List<MedicineApplyEx> applies,List<TbContact> contacts,int applyCount)//求助者头部view
	{
		// This fills the given view from applies, contacts and applyCount, then adds it as a list
		// header. A null applies list becomes an empty list; contacts go to GroupChatAdapter as
		// given.
		LinearLayout helpSeekerLayout = (LinearLayout) view.findViewById(R.id.help_seeker_list_ll);
		helpSeekerNumView = (TextView) view.findViewById(R.id.help_seeker_num_tv);
		helpSeekerListView = (MyListView) view.findViewById(R.id.community_donation_detail_help_seeker_list);
		TextView advisement=(TextView)view.findViewById(R.id.tv_read_more);//求助信息广告标题
		LinearLayout recommandTitleLL = (LinearLayout) view.findViewById(R.id.recommand_group_chat_title);
		groupChatListView = (MyListView) view.findViewById(R.id.community_donation_detail_ReconmedGroupChat_list);
		TextView helpSeekerTV=(TextView)view.findViewById(R.id.help_seeker_message_tv);//求助信息标题
		View dividerViewUp=view.findViewById(R.id.divider_view_up);//分割线
		View dividerViewDown=view.findViewById(R.id.divider_view_down);//分割线
		String numStr = ""+applyCount;
		helpSeekerNumView.setText(numStr);
		if(applies==null){
			applies=new ArrayList<MedicineApplyEx>();
		}
		helpSeekerListView.setAdapter(new HelpSeekerListAdapter(this, applies,donation.id));
		AppUtils.setListViewHeight(helpSeekerListView);
		
		//推荐群聊列表
		groupChatListView.setAdapter(new GroupChatAdapter(this, contacts));
		// Both nested lists are sized through AppUtils.setListViewHeight after their adapters are
		// set, so the call sees the filled adapters.
		AppUtils.setListViewHeight(groupChatListView);
		
		// The red span starts at index 4 and runs to the end. For seekerCount 12 the text is 8
		// characters long, and indexes 4 to 8, the brackets with "12", turn red. The number comes
		// from the seekerCount field, not from applyCount.
		String helpSeekerInfo = "求助消息（" + seekerCount + "）";
		SpannableString ss = new SpannableString(helpSeekerInfo);
		ss.setSpan(new ForegroundColorSpan(Color.RED), 4, helpSeekerInfo.length(),
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		helpSeekerTV.setText(ss);
		
		if ("3".equals(donation.orderStatus)) {// 	当前状态已经是完成状态时，求助信息不显示，但推荐群聊如果有数据的情况下还是会显示出来，这里将求助信息以下的控件隐藏
			helpSeekerLayout.setVisibility(View.GONE);
			dividerViewUp.setVisibility(View.GONE);
		} else {// 当前状态不是完成状态时
			// More than three applications means the three-row list is incomplete, so the
			// read-more link appears. With exactly 3 it stays hidden.
			if(applyCount>3){						
				advisement.setVisibility(View.VISIBLE);
			}else{
				advisement.setVisibility(View.GONE);
			}
		}
		
		// 有推荐群聊时显示推荐群聊标题
		if (contacts != null && contacts.size() > 0) {
			// With contacts null or empty, both the recommended-chat title and the lower divider
			// are hidden.
			recommandTitleLL.setVisibility(View.VISIBLE);
			dividerViewDown.setVisibility(View.VISIBLE);
		} else {
			recommandTitleLL.setVisibility(View.GONE);
			dividerViewDown.setVisibility(View.GONE);
		}
		
		advisement.setOnClickListener(new HelpSeekerClickListener(this));
		groupChatListView.setOnItemClickListener(new DonationDetailContactItemClickListener(this,contacts));
		
		// Each call adds the given view as a header. onRefresh removes headerView before
		// reloading, so the header is not added twice.
		listView.addHeaderView(view);
	}
	
	@Override
	public void onRefresh() 
	{
		// Refresh restarts at page 1 and empties applyItems, so the reply starts the list from
		// nothing. Removing the header lets fillHeader add it again.
		pageNum = 1;
		applyItems.clear();
		listView.removeHeaderView(headerView);
		loadDetail();
		// stopRefresh runs right after the post is sent. It ends both indicators and stamps the
		// current time on the list.
		stopRefresh();
	}

	@Override
	public void onLoadMore()
	{
		// The page advances before posting, so loadDetail sends the next page number. The apply
		// parameters stay at page 1, size 3.
		pageNum ++;
		loadDetail();
		stopRefresh();
	}
	
	@Override
	public void onItemClick(View view, int position){
		// The view's tag gives the index of the picture to open first. The position chooses which
		// application in applyItems supplies the pictures.
		int itemPos = (Integer)view.getTag();
		MedicineApplyEx apply = applyItems.get(position);
		List<MedicineImage> images = apply.getPicUrls();
		Intent intent = new Intent(this,PicturePreviewActivity.class);
		intent.putExtra("activity_qa_picturepreview",true);
		intent.putExtra("activity_qa_picturepreview_int", itemPos);
		picUrlMap.clear();
		// Pictures are keyed by their index as a string: "0", "1" and so on. The map is cleared on
		// each click so images from a previous application do not remain.
		for (int i = 0; i < images.size(); i++) {
			picUrlMap.put(i + "",images.get(i).getPicUrl());
		}
		intent.putExtra("maps", this.picUrlMap);
		startActivity(intent);
	}
	
	/**
	 * 结束
	 */
	@Override
	public void finish()
	{
		Intent intent = new Intent();
		// Every finish returns RESULT_OK with the donation's current orderStatus, which may be
		// null for the empty fallback donation.
		intent.putExtra("orderStatus", donation.orderStatus);
		this.setResult(RESULT_OK, intent);
		super.finish();
	}
	
	private void stopRefresh(){
		listView.stopRefresh();
		listView.stopLoadMore();
		listView.setRefreshTime(DateUtils.getCurrentTime());
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		// Request code 1 with RESULT_OK reloads through onRefresh, which resets paging and
		// rebuilds the header.
		case 1:
			if(resultCode == RESULT_OK){
				onRefresh();
			}
			break;
		default:
			break;
		}
	}
}
