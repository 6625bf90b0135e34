/*
 * Shows the details of one red packet and the paged list of people who opened it. onCreate reads
 * replyId, topicId and isMySelf from the Intent. initView then builds a header view and a spacer
 * footer around an XListView and requests page 1. Each page is posted to the server with a
 * RedPacketDetailHandler. The static accessors let other classes store the packet, call bindPacket
 * to fill the header, reach the adapter and list, and end the loading state. bindPacket reads
 * packet's fields, so setPacket must have stored a non-null packet first.
 */
package com.cyvodex.ruyi.doctor.ui.activity.qa;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.LuckyMoneyData;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.doctor.ui.activity.clinic.IncomeDailyActivity;
import com.cyvodex.ruyi.doctor.ui.control.CircleImageView;
import com.cyvodex.ruyi.doctor.ui.control.XListView;
import com.lidroid.xutils.http.RequestParams;

import unnamed.DateUtils;
import unnamed.DecimalFormatter;
import unnamed.ApiClient;
import unnamed.ImageLoaderHelper;
import unnamed.LuckyMoneyReceiverAdapter;
import unnamed.RedPacketDetailHandler;
import unnamed.StringUtils;

public class RedPacketDetailActivity extends ActivitySupport implements OnClickListener, XListView.RefreshListener{

	
	private RelativeLayout titleBar;
	private LuckyMoneyData packet;
	private CircleImageView headImage;
	private TextView nameText;
	private TextView blessText;
	private TextView amountText;
	private TextView detailButton;
	private TextView countText;
	private String replyId;
	private String topicId;
	private XListView listView; 
	private LuckyMoneyReceiverAdapter adapter;
	/**
	 * Page index for the receivers list; starts at 1 and only grows, through onLoadMore.
	 */
	private int pageNum = 1;
	private LinearLayout moneyLayout;//金额布局
	private LinearLayout packetLayout;//红包
	/**
	 * True when the intent's isMySelf extra marks the packet as the current user's; bindPacket
	 * then hides the amount row and the detail link.
	 */
	private boolean isMine = false;//是否是自己的红包
	private LinearLayout titleLinearLayout;
	public static int requestCode = 8934;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_qa_redpacketdetail);
		setOnTouchView(findViewById(R.id.getredpacket_listview_group));
		
		titleBar = (RelativeLayout) findViewById(R.id.title_bar_Rl);
		titleBar.setBackgroundResource(R.drawable.redpacket_detail_title);
		
		if(getIntent() != null) {
			Bundle bundle = getIntent().getExtras();
			if(bundle != null) {
				// Each id is copied only when present, so a missing extra leaves the field null
				// when loadPage adds it to the request.
				if (getIntent().getExtras().getString("replyId") != null) {
					replyId = getIntent().getExtras().getString("replyId");
				}
				if (getIntent().getExtras().getString("topicId") != null) {
					topicId = getIntent().getExtras().getString("topicId");
				}
				// getBoolean yields false when isMySelf is absent.
				isMine = getIntent().getExtras().getBoolean("isMySelf");
			}
		}
		
		initView();
	}

	public void initView() {
		setTitle("红包详情");
		
		// Inflated with no parent; it is attached to the list below through addHeaderView.
		View headView = LayoutInflater.from(RedPacketDetailActivity.this).inflate(R.layout.activity_qa_grouppacketdetail_headview, null);

		// Invisible spacer, 70 pixels high and as wide as the display, added as a footer to leave
		// blank room under the last row.
		TextView footView = new TextView(mContext);
		footView.setWidth(getWindowManager().getDefaultDisplay().getWidth());
		footView.setHeight(70);
		footView.setText("");
		footView.setVisibility(View.INVISIBLE);
		
		
		titleLinearLayout = (LinearLayout) headView.findViewById(R.id.title_linearLayout);
		headImage = (CircleImageView) headView.findViewById(R.id.img_head_group);
		nameText = (TextView) headView.findViewById(R.id.friendsname_tv_group);
		blessText = (TextView) headView.findViewById(R.id.redpacket_bless_tv_group);
		amountText = (TextView) headView.findViewById(R.id.packet_amount_tv);
		detailButton = (TextView) headView.findViewById(R.id.check_moneydetail_tv);
		detailButton.setOnClickListener(this);
		countText = (TextView) headView.findViewById(R.id.redpacket_countTv);
		moneyLayout = (LinearLayout) headView.findViewById(R.id.redpacket_detail_momeyLl);
		
		listView = (XListView) findViewById(R.id.getredpacket_listview_group);
		listView.addHeaderView(headView);
		listView.addFooterView(footView);
		listView.setRefreshTime(getResources().getString(R.string.xlistview_header_hint_time));
		// Pull-to-refresh is off, which is why onRefresh is empty; only load-more drives paging.
		listView.setPullRefreshEnable(false);
		listView.setRefreshListener(this);
		
		adapter = new LuckyMoneyReceiverAdapter(this);
		listView.setAdapter(adapter);
		
		loadPage(pageNum);
	}
	
	/**
	 * 显示红包
	 */
	private void bindPacket(){
		// Both branches call displayImage; an empty icon URL is passed as null rather than as the
		// empty string.
		if(!StringUtils.isEmpty(packet.getIconUrl())) {
			ImageLoaderHelper.displayImage(headImage, packet.getIconUrl());
		}else{
			ImageLoaderHelper.displayImage(headImage, null);
		}
		if(!StringUtils.isEmpty(packet.getName())) {
			nameText.setText(packet.getName()+"的红包");
		}
		if(!StringUtils.isEmpty(packet.getMessage())) {
			blessText.setText(packet.getMessage());
		}
		// With no money value, the amount row is hidden and the blessing gets 33 px of bottom
		// padding. Otherwise the string is parsed as a double, for example "5.678" becomes 5.678,
		// and DecimalFormatter.round is called with 2 places.
		if(StringUtils.isEmpty(packet.getMoney())){
			moneyLayout.setVisibility(View.GONE);
			blessText.setPadding(0, 0, 0, 33);
		}else{
			amountText.setText(""+DecimalFormatter.round(2, Double.parseDouble(packet.getMoney())));
			moneyLayout.setVisibility(View.VISIBLE);
			detailButton.setVisibility(View.VISIBLE);
		}
		// Runs after the money branch, so for the user's own packet the amount and detail link
		// stay hidden even when a money value exists.
		if(isMine){
			moneyLayout.setVisibility(View.GONE);
			detailButton.setVisibility(View.GONE);
			blessText.setPadding(0, 0, 0, 33);
		}
		
		// Without a title, the title row is shrunk to a full-width strip 9 pixels high instead of
		// being removed.
		if(!StringUtils.isEmpty(packet.getTitle())) {
			countText.setText(packet.getTitle());
		}else{
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 9);
			titleLinearLayout.setLayoutParams(params);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Opens the daily income screen for the date the packet was posted; this needs packet to
		// have been set.
		case R.id.check_moneydetail_tv:
			Intent intent = new Intent(RedPacketDetailActivity.this,IncomeDailyActivity.class);
			intent.putExtra("date", packet.getPostDate());
			startActivity(intent);
			break;

		default:
			break;
		}
	}

	@Override
	public void onRefresh() {
		
	}

	@Override
	public void onLoadMore() {
		// Incremented before the request, so the first load-more asks for page 2.
		pageNum++;
		loadPage(pageNum);
	}	
	/**
	 * 加载单个页面
	 */
	public void loadPage(int page){
		// Page size is fixed at 10; replyId and topicId come from the launching intent.
		RequestParams params = new RequestParams();
		params.addBodyParameter("replyId", replyId);
		params.addBodyParameter("pageNum", "" + page);
		params.addBodyParameter("pageSize", "" + 10);
		params.addBodyParameter("topicId", topicId);
		ApiClient.postData(RedPacketDetailActivity.this, 
				"doctorLuckyMoney_getOpenLuckyMoneyList.action", params, 
				new RedPacketDetailHandler(RedPacketDetailActivity.this));
	}
	
	private void finishLoad() {
		listView.stopRefresh();
		listView.stopLoadMore();
		listView.setRefreshTime(DateUtils.getCurrentTime());
	}

    public static LuckyMoneyData setPacket(RedPacketDetailActivity r,LuckyMoneyData packet){
    	r.packet = packet;
    	return r.packet;
    }
    
    /**
     * Static twin of the private finishLoad, so another class can stop the list's refresh and
     * load-more states and stamp the current time.
     */
    public static void finishLoad(RedPacketDetailActivity r) {
		r.finishLoad();
	}
    
    public static LuckyMoneyData getPacket(RedPacketDetailActivity r){
    	return r.packet;
    }
    
    public static void bindPacket(RedPacketDetailActivity r){
    	r.bindPacket();
    }
    
    public static LuckyMoneyReceiverAdapter getAdapter(RedPacketDetailActivity r){
    	return r.adapter;
    }
    
    public static XListView getListView(RedPacketDetailActivity r) {
		return r.listView;
	}
    
}
