/*
 * Shows the screen after a donation is released. The launching intent supplies the recommended
 * group chats, the first applications, the apply count, the donation id and the medicine name, and
 * these fill two lists and a count line. It also marks in preferences that this doctor has a
 * donation. Share opens a web page for the donation. Read-more opens HelpSeekerActivity, and
 * coming back from it with RESULT_OK posts loadApplies, whose reply goes to
 * ReleaseApplyListHandler.
 */
package com.cyvodex.ruyi.doctor.ui.activity.community;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.DonationMedicines;
import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.doctor.ui.activity.WebViewActivity;
import com.cyvodex.ruyi.doctor.ui.control.MyListView;
import com.cyvodex.ruyi.model.ex.MedicineApplyEx;
import com.lidroid.xutils.http.RequestParams;

import java.util.List;

import unnamed.ApiClient;
import unnamed.AppConfig;
import unnamed.AppStorageUtil;
import unnamed.AppUtils;
import unnamed.DialogHelper;
import unnamed.GroupChatAdapter;
import unnamed.HelpSeekerListAdapter;
import unnamed.ReleaseApplyListHandler;
import unnamed.ReleaseContactClickListener;
import unnamed.ReleaseSuccessClickListener;
import unnamed.StringUtils;
import unnamed.UrlBuilder;

/**
 * 药物捐赠-发布成功之后的界面显示
 */
public class DrugDonationReleaseSuccessActivity extends ActivitySupport implements View.OnClickListener{

	/**控件*/
	private Button shareButton;
	private MyListView groupChatListView, helpSeekerListView;
	private TextView recommendView, helpSeekerNumView, readMoreView;
	private List<TbContact> contacts;
	private List<MedicineApplyEx> applies;
	private String donationId, applyCount, medicineName;
	private HelpSeekerListAdapter helpSeekerAdapter;
	private GroupChatAdapter groupChatAdapter;

	/**
	 * These static accessors expose the contact list, the application list and the help-seeker
	 * adapter to code that holds this activity.
	 */
	public static List<TbContact> getContacts(DrugDonationReleaseSuccessActivity activity) {
		return activity.contacts;
	}

	public static List<MedicineApplyEx> getApplies(DrugDonationReleaseSuccessActivity activity) {
		return activity.applies;
	}

	public static HelpSeekerListAdapter getHelpSeekerAdapter(DrugDonationReleaseSuccessActivity activity) {
		return activity.helpSeekerAdapter;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_contact_drug_donation_success);
		shareButton = (Button)findViewById(R.id.share_btn);
		groupChatListView = (MyListView)findViewById(R.id.group_chat_lv);
		recommendView = (TextView)findViewById(R.id.recommend_group_tv);
		helpSeekerListView = (MyListView)findViewById(R.id.community_donation_detail_help_seeker_list);
		readMoreView = (TextView)findViewById(R.id.tv_read_more);
		helpSeekerNumView = (TextView)findViewById(R.id.help_seeker_num_tv);
		readMoreView.setOnClickListener(this);
		shareButton.setOnClickListener(this);
		// The left button is hidden, so the screen is left through the "完成" button or back. finish
		// always reports RESULT_OK.
		setLeftButtonVisibility(View.GONE);
		setTitle(getResources().getString(R.string.ContactDrugDonation007));
		this.rightTitleView.setTextSize(16);
		setRightButton("完成", new ReleaseSuccessClickListener(this));
		initData();
		groupChatListView.setOnItemClickListener(new ReleaseContactClickListener(this));
	}
	
	private void initData()
	{
		// The flag "1" is stored under the doctor's id followed by "hasDonation", so each doctor
		// has a separate flag.
		AppStorageUtil.setPref(AppConfig.loadDoctor().getId() + "hasDonation", "1");
		// Both lists are unchecked casts of the extras. A null contacts list is handled below;
		// applies goes to the adapter as given.
		contacts = (List<TbContact>) getIntent().getSerializableExtra("contactExList");
		applies = (List<MedicineApplyEx>) getIntent().getSerializableExtra("applyList");
		donationId = getIntent().getStringExtra("donationId");
		applyCount = getIntent().getStringExtra("applyCnt");
		// A missing or empty "applyCnt" is shown as "0", though the field itself stays empty.
		showApplyCount(TextUtils.isEmpty(applyCount) ? "0" : applyCount);
		// The extra is read under the key "medicinieName", so callers must use exactly that
		// spelling.
		medicineName = getIntent().getStringExtra("medicinieName");
		
		// The adapter starts with null contacts. It gets the list and is resized only when
		// contacts exist; otherwise the recommend label is hidden.
		groupChatAdapter = new GroupChatAdapter(DrugDonationReleaseSuccessActivity.this,null);
		//填充群聊数据
		groupChatListView.setAdapter(groupChatAdapter);
		if(contacts != null && contacts.size() > 0){
			recommendView.setVisibility(View.VISIBLE);
			groupChatAdapter.setContacts(contacts);
			groupChatAdapter.notifyDataSetChanged();
			AppUtils.setListViewHeight(groupChatListView);
		}else{
			recommendView.setVisibility(View.GONE);
		}
		//填充求助者数据
		if(!TextUtils.isEmpty(applyCount) && Integer.parseInt(applyCount) > 3){
			// An empty count skips parseInt. A count above 3 shows read-more, in line with the
			// three applications that loadApplies asks for.
			readMoreView.setVisibility(View.VISIBLE);
		}else{
			readMoreView.setVisibility(View.GONE);
		}
		helpSeekerAdapter = new HelpSeekerListAdapter(DrugDonationReleaseSuccessActivity.this, applies, donationId);
		helpSeekerListView.setAdapter(helpSeekerAdapter);
		//弹框
		if(!StringUtils.isEmpty(getIntent().getStringExtra("applyId")))
		{
			// A non-empty "applyId" extra shows a single-button notice that the donation message
			// was sent. It passes no listener, so dismissing it does nothing more.
			DialogHelper.showTextConfirm(DrugDonationReleaseSuccessActivity.this, 
					"已发送捐赠消息", "确定", "", null);
		}
	}
	
	@Override
	public void finish() {
		setResult(RESULT_OK);
		super.finish();
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.share_btn:
			Intent webIntent = new Intent(this, WebViewActivity.class);
			webIntent.putExtra("title", getResources().getString(R.string.ContactDrugDonation005));
			webIntent.putExtra("showShareIcon", "true");
			// The share page URL is built by UrlBuilder from "1" and this donation's id.
			webIntent.putExtra("url", UrlBuilder.donateShareUrl("1", donationId));
			startActivity(webIntent);
			break;
        case R.id.tv_read_more:
		    // Only medicineName and id are set on the donation handed to HelpSeekerActivity; its
		    // other fields keep their defaults.
		    DonationMedicines donation = new DonationMedicines();
		    donation.medicineName = medicineName;
		    donation.id = donationId;
		    Intent intent = new Intent(DrugDonationReleaseSuccessActivity.this,HelpSeekerActivity.class);
			intent.putExtra("donation",donation);
			// Request code 3 is the one onActivityResult checks before reloading.
			startActivityForResult(intent, 3);
			break;
		default:
			break;
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(requestCode == 3){
			if(RESULT_OK == resultCode){//刷新
				loadApplies();
			}
		}
	}
	
	private void loadApplies() {
		RequestParams params = new RequestParams();
		params.addBodyParameter("medicineName",medicineName);
		params.addBodyParameter("donationId", donationId);
		// applyListOnly "1" with page 1 and size 3 asks the same action DonationDetailActivity
		// uses, but only for the application list.
		params.addBodyParameter("applyListOnly", "1");
		params.addBodyParameter("pageNumApply", "1");
		params.addBodyParameter("pageSizeApply", "3");
		ApiClient.postData(this, "doctorMedicine_getMyDonationDetail.action", params,new ReleaseApplyListHandler(this));
	}
	
	/**
	 * 显示求助者人数
	 * @param applyCount 
	 */
	private void showApplyCount(String applyCount){
		// The span runs from 3 to length minus 4, which skips the three-character prefix and the
		// four-character suffix. For "7" the text is 8 long, so only index 3, the count, turns
		// red. EXCLUSIVE_INCLUSIVE lets text inserted at its end take the color.
		String helpSeekerInfo = "如医有" + applyCount + "位求助者";
		SpannableStringBuilder ssb = new SpannableStringBuilder(helpSeekerInfo);
		ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)),3, helpSeekerInfo.length() -4,
				Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
		helpSeekerNumView.setText(ssb);
	}
}
