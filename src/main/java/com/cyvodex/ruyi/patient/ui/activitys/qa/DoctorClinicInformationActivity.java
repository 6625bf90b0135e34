/*
 * Shows a doctor's clinic profile: the header, service prices and purchase counts, rating indexes,
 * the pennant count, patient praises, tag chips and a friend button. onCreate works out which
 * doctor to show from the intent and picks one of two layouts, depending on whether that doctor is
 * the logged-in one. It then asks the server for the doctor's data through
 * DoctorClinicInfoCallback. The callback objects built with this activity get it as an argument,
 * and the public getters, setters and "...Of" wrappers at the end open the private steps (binding,
 * praise list, footer, contact save and delete) to outside code. Most click actions depend on the
 * doctor field, which stays null until setDoctor is called.
 */
package com.cyvodex.ruyi.patient.ui.activitys.qa;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.doctor.ui.activity.contact.FriendsValidationInfoActivity;
import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatActivity;
import com.cyvodex.ruyi.doctor.ui.control.CircleImageView;
import com.cyvodex.ruyi.doctor.ui.control.XXListView;
import com.cyvodex.ruyi.model.ContactGroup;
import com.cyvodex.ruyi.model.Praise;
import com.cyvodex.ruyi.model.ex.ContactEx;
import com.cyvodex.ruyi.model.ex.ContactGroupEx;
import com.cyvodex.ruyi.model.ex.DoctorEx;
import com.cyvodex.ruyi.model.ex.MarkData;
import com.cyvodex.ruyi.model.ex.PhoneContact;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.DoctorClinicInfoAddFriendCallback;
import unnamed.AddFriendRetryCallback;
import unnamed.AppConfig;
import unnamed.ApiClient;
import unnamed.ChatDao;
import unnamed.ClinicSimpleAdapter;
import unnamed.ContactManager;
import unnamed.ContactReplyCallback;
import unnamed.DeleteContactClickCallback;
import unnamed.DeleteFriendCallback;
import unnamed.DensityUtils;
import unnamed.DialogHelper;
import unnamed.DoctorApi;
import unnamed.DoctorClinicInfoCallback;
import unnamed.DoctorReserveCallback;
import unnamed.GsonUtils;
import unnamed.ImageLoaderHelper;
import unnamed.MarkDataClickListener;
import unnamed.PennantsCallback;
import unnamed.PraiseItemClickListener;
import unnamed.PraiseListCallback;
import unnamed.StringUtils;

/**
 * Also listens for pull refresh and load more on the praise list, but both pulls are switched off
 * in onCreate and both handlers are empty.
 */
public class DoctorClinicInformationActivity extends ActivitySupport implements View.OnClickListener, XXListView.ListPullListener {
	private TextView attestationInfoText, hospitalText;
	private CircleImageView doctorImage;
	private TextView doctorNameText;
	private TextView professionText;
	private TextView personDoctorPriceText;
	private TextView personDoctorNumText;
	private TextView imageTextPriceText;
	private TextView imageTextNumText;
	private TextView phonePriceText;
	private TextView phoneNumText;
	private TextView outpatientPriceText;
	private TextView outpatientNumText;
	/**
	 * Pennant count as text, taken from the doctor's reserve value with "0" when that is null; it
	 * is sent on to the pennants page.
	 */
	private String pennantsNum;
	private TextView outpatientsText;
	private RelativeLayout morePraiseFootview, imgTextConsultBlock, personDoctorBlock, phoneConsultBlock;
	private XXListView praiseListView;
	/**
	 * Paging values for the praise request. pageSize also decides in buildPraiseList whether load
	 * more is switched off.
	 */
	private int pageNum = 1;
	private int pageSize = 10;
	private SimpleAdapter praiseAdapter;
	/**
	 * Adapter rows, one map per Praise, keyed by the "from" names given to ClinicSimpleAdapter;
	 * rows are appended from the shared AppConfig.praiseList.
	 */
	private List<Map<String, Object>> praiseData = new ArrayList<Map<String, Object>>();
	/**
	 * Null until setDoctor is called; onClick, onResume reloads, praise requests and pennant
	 * requests all do nothing while it is null.
	 */
	private DoctorEx doctor;
	private ContactGroupEx contactGroup;
	/**
	 * Returned to the caller under the extra "addStaus" when the page finishes; empty unless
	 * setAddStatus is called.
	 */
	private String addStatus = "";
	private boolean firstLoad = true;
	private long doctorId;
	private TextView addFriendText;
	/**
	 * Friend state code: "1" friends (button deletes), "3" waiting for verification (button
	 * disabled), "0", "2" and "4" show the add label; while null, bindDoctor leaves the button as
	 * it is.
	 */
	private String friendStatus;
	private LinearLayout tagLayout;
	private LinearLayout tagContentLayout;
	private ImageView moreImage;
	private boolean tagsExpanded = false;
	/**
	 * Tags drawn by renderTags; setMarks replaces the whole list and does not redraw it.
	 */
	private List<MarkData> markList = new ArrayList<MarkData>();

	@SuppressWarnings("unchecked")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 获取intent传值
		Bundle mBundle = getIntent().getExtras();

		// The "doctor" extra holds a ContactGroupEx, not a DoctorEx.
		if (mBundle.getSerializable("doctor") != null)
			contactGroup = (ContactGroupEx) getIntent().getExtras().getSerializable("doctor");

		if (contactGroup == null) {// 如果此页面需要从外部单独打开，需要传入doctorId
			contactGroup = new ContactGroupEx();
			String did = this.getIntent().getStringExtra("doctorId");
			// A missing or non-numeric "doctorId" falls back to the logged-in doctor; for example
			// "123" gives 123 and "abc" gives the user's own id.
			if (TextUtils.isEmpty(did) || !StringUtils.isNumeric(did)) {
				doctorId = AppConfig.loadDoctor().getId();
			} else {
				doctorId = Long.parseLong(did);
			}
		} else {
			// A contact group with no id of its own is keyed by its account id.
			if (contactGroup.getId() == null) {
				doctorId = contactGroup.getAccountId();
			} else {
				doctorId = contactGroup.getId();
			}
		}

		// The user's own profile and another doctor's profile use different layouts. Some views,
		// such as the add-friend button, may not exist in one of them, hence the null check on
		// addFriendText below.
		if (doctorId == AppConfig.loadDoctor().getId()) {
			setContentView(R.layout.activity_qa_doctor_clinic_information);
		} else {
			setContentView(R.layout.activity_qa_otherdoctor_clinic_information);
		}
		setOnTouchView(findViewById(R.id.doctor_clinic_sv));
		findViewById(R.id.pennants_num_ll).setOnClickListener(this);
		doctorImage = (CircleImageView) findViewById(R.id.three_doctor_img);
		doctorNameText = (TextView) findViewById(R.id.three_doctor_name);
		attestationInfoText = (TextView) findViewById(R.id.attestation_info);
		attestationInfoText.setOnClickListener(this);
		professionText = (TextView) findViewById(R.id.three_profession);
		hospitalText = (TextView) findViewById(R.id.hospital_name);

		personDoctorBlock = (RelativeLayout) findViewById(R.id.person_doctor_block);
		personDoctorBlock.setOnClickListener(this);
		imgTextConsultBlock = (RelativeLayout) findViewById(R.id.imgtext_consult_block);
		imgTextConsultBlock.setOnClickListener(this);
		phoneConsultBlock = (RelativeLayout) findViewById(R.id.phone_consult_block);
		phoneConsultBlock.setOnClickListener(this);

		outpatientPriceText = (TextView) findViewById(R.id.outpatient_appointment_price);
		outpatientNumText = (TextView) findViewById(R.id.outpatient_appointment_num);

		personDoctorPriceText = (TextView) findViewById(R.id.three_person_doctor_price);
		personDoctorNumText = (TextView) findViewById(R.id.three_person_doctor_num);

		imageTextPriceText = (TextView) findViewById(R.id.three_imagetext_price);
		imageTextPriceText.setOnClickListener(this);
		imageTextNumText = (TextView) findViewById(R.id.three_imagetext_num);

		phonePriceText = (TextView) findViewById(R.id.three_phone_price);
		phoneNumText = (TextView) findViewById(R.id.three_phone_num);

		outpatientsText = (TextView) findViewById(R.id.doctorclinics_outpatients);

		// The footer is only inflated here; it is attached and detached through addPraiseFooter
		// and removePraiseFooter.
		morePraiseFootview = (RelativeLayout) View.inflate(this, R.layout.morepraise_footview, null);
		morePraiseFootview.setOnClickListener(this);// 点击获取更多的病人评价
		praiseListView = (XXListView) findViewById(R.id.one_doctor_praise);
		praiseListView.setPullLoadEnable(false);
		praiseListView.setPullRefreshEnable(false);
		addFriendText = (TextView) findViewById(R.id.doc_clinic_add_friend);
		if (addFriendText != null) {
			addFriendText.setOnClickListener(this);
		}
		tagLayout = (LinearLayout) findViewById(R.id.ll_tag);
		tagContentLayout = (LinearLayout) findViewById(R.id.ll_content_tag);
		moreImage = (ImageView) findViewById(R.id.iv_more);
		// Kept hidden until renderTags finds more tag rows than the collapsed view shows.
		moreImage.setVisibility(View.GONE);
		moreImage.setOnClickListener(this);
		// First load of the doctor; the response goes to DoctorClinicInfoCallback with this
		// activity.
		DoctorApi.requestDoctorContact(this, String.valueOf(doctorId), new DoctorClinicInfoCallback(this));

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloads through loadDoctor, which sends nothing until a doctor is set, so only later
		// resumes (for example on returning from the chat or validation page) refresh the data.
		loadDoctor();
	}

	/** 获取当前查询的医生的详细信息 */
	private void loadDoctor() {
		if (doctor != null) {
			// Same request as in onCreate, keyed by the loaded doctor's id, but the response goes
			// to DoctorReserveCallback.
			DoctorApi.requestDoctorContact(this, String.valueOf(doctor.getId()), new DoctorReserveCallback(this));
		}
	}

	/** 请求评价列表 */
	private void requestPraises(DoctorEx mDoctor) {
		if (mDoctor != null) {
			RequestParams params = new RequestParams();
			params.addBodyParameter("pageNum", String.valueOf(pageNum));
			params.addBodyParameter("pageSize", String.valueOf(pageSize));
			// The page number and page size are passed as arguments; the response is handled by
			// PraiseListCallback.
			DoctorApi.requestPraiseList(this, String.valueOf(mDoctor.getId()), pageSize, pageNum, new PraiseListCallback(this));
		}
	}

	/**
	 * 构造评论适配器
	 */
	private void buildPraiseList() {
		if (doctor != null) {
			// The loop starts at the number of rows already built, so only new entries of the
			// shared list are converted. For example, 10 existing rows and 15 praises add rows 10
			// to 14.
			for (int m = praiseData.size(); m < AppConfig.praiseList.size(); m++) {
				Praise praise = AppConfig.praiseList.get(m);
				Map<String, Object> map = new HashMap<String, Object>();
				map.put("userQuestion", praise.getReplyContent());
				map.put("phonenumber",
						StringUtils.isEmpty(praise.getPhonenum()) ? praise.getDescription() : praise.getPhonenum());
				map.put("userPraise", praise.getContent());
				map.put("payrecordId", praise.getPayrecordId());
				// Ratings 1 to 5 pick the matching star drawable; any other value, including a
				// null rating (which becomes "null"), shows three stars.
				String star = String.valueOf(praise.getUserCom());
				if (star.equals("1"))
					map.put("star", R.drawable.star_user_appraise1);
				else if (star.equals("2"))
					map.put("star", R.drawable.star_user_appraise2);
				else if (star.equals("3"))
					map.put("star", R.drawable.star_user_appraise3);
				else if (star.equals("4"))
					map.put("star", R.drawable.star_user_appraise4);
				else if (star.equals("5"))
					map.put("star", R.drawable.star_user_appraise5);
				else
					map.put("star", R.drawable.star_user_appraise3);
				praiseData.add(map);
				onPraisesChanged();
			}

			// A new adapter over the whole row list is made on each call and replaces the old one.
			praiseAdapter = new ClinicSimpleAdapter(this, getApplicationContext(), praiseData,
					R.layout.question_doctor_oneinformation_view, new String[] { "phonenumber", "userQuestion", "star",
							"userPraise", "payrecordId" }, new int[] { R.id.one_phone_num, R.id.one_question, R.id.one_star,
							R.id.one_praise, R.id.payrecord_id_tv });
			praiseListView.setAdapter(praiseAdapter);
			praiseListView.setOnItemClickListener(new PraiseItemClickListener(this));
			// Fewer rows than one page means nothing more to load, so pull-to-load stays off.
			if (praiseData.size() < pageSize) {
				praiseListView.setPullLoadEnable(false);
			}
		}
	}

	/** 添加查看更多 */
	private void addPraiseFooter(ListView praiseListView, View morePraiseFootview) {
		// The view tag under R.id.activity_search_include records whether the footer is attached,
		// so repeated calls add it once; removePraiseFooter clears the same tag.
		if (praiseListView.getTag(R.id.activity_search_include) == null) {
			praiseListView.addFooterView(morePraiseFootview);
			praiseListView.setTag(R.id.activity_search_include, morePraiseFootview);
		}
	}

	/** 移除查看更多 */
	private void removePraiseFooter(ListView praiseListView, View morePraiseFootview) {
		if (praiseListView.getTag(R.id.activity_search_include) != null) {
			praiseListView.removeFooterView(morePraiseFootview);
			praiseListView.setTag(R.id.activity_search_include, null);
		}
	}

	private void bindDoctor(DoctorEx doc) {
		// The reserve value doubles as the pennant count shown on this page and passed to the
		// pennants page.
		pennantsNum = doc.getReserve() == null ? "0" : doc.getReserve();
		this.setTitle(doc.getName() + getResources().getString(R.string.DoctorClinicInformationActivity015));
		ImageLoaderHelper.display(doctorImage, doc.getIconUrl());// 显示图像
		// Long names are cut to 24 characters with "..." appended.
		doctorNameText.setText(StringUtils.ellipsize(doc.getName(), 24, "..."));// 显示名称
		professionText.setText(doc.getProfession());
		hospitalText.setText(doc.getHospital());
		// 推荐指数
		String recommondIndex = String.valueOf(doc.getRecommendExponent());
		// String.valueOf on a null value gives the text "null", which the checks below turn into
		// "0"; for example a null fan count shows as 0.
		String myServiceIndex = String.valueOf(doc.getServiceWill());
		String patients = String.valueOf(doc.getFan());
		String myGoodAt = String.valueOf(doc.getServiceLevel());
		String outpatient = String.valueOf(doc.getOutpatients());
		// Button text follows friendStatus; status "3" also disables the button so a pending
		// request cannot be sent again.
		if(addFriendText!=null&&friendStatus!=null){
			addFriendText.setEnabled(true);
			if("0".equals(friendStatus)){
				addFriendText.setText("加为好友");
			}else if("1".equals(friendStatus)){//已成为好友
				addFriendText.setText("删除好友");
			}else if("2".equals(friendStatus)){
				addFriendText.setText("加为好友");
			}else if("3".equals(friendStatus)){//等待验证
				addFriendText.setText("等待验证");
				addFriendText.setEnabled(false);
			}else if("4".equals(friendStatus)){
				addFriendText.setText("加为好友");
			}
		}

		if (StringUtils.isEqual(outpatient, "null")) {
			outpatient = "0";
		}
		if (recommondIndex.equals("null")) {
			recommondIndex = "0";
		}
		if (myServiceIndex.equals("null")) {
			myServiceIndex = "0";
		}
		if (patients.equals("null")) {
			patients = "0";
		}
		if (myGoodAt.equals("null")) {
			myGoodAt = "0";
		}
		outpatientsText.setText(outpatient);
		((TextView) findViewById(R.id.tuijian_number)).setText(recommondIndex);
		((TextView) findViewById(R.id.fuwu_number)).setText(myServiceIndex);
		((TextView) findViewById(R.id.patient_num)).setText(patients);
		((TextView) findViewById(R.id.yishu_number)).setText(myGoodAt);
		// Price lines show "未开通" when the service flag is "0" or the price is null, otherwise the
		// resource prefix plus the price. Count lines ignore the flag, show the count or "0", and
		// add the resource suffix.
		personDoctorPriceText.setText(formatPrice(doc.getSelfDoctorServiceOpen(), doc.getSelfDoctorPrice(), "未开通", getResources()
				.getString(R.string.DoctorClinicInformationActivity017), "priceType"));
		personDoctorNumText.setText(formatPrice(doc.getSelfDoctorServiceOpen(), doc.getSelfDoctorBuyNum(), "0", "", "numType")
				+ getResources().getString(R.string.DoctorClinicInformationActivity016));
		phonePriceText.setText(formatPrice(doc.getPhoneConsultServiceOpen(), doc.getPhoneConsultPrice(), "未开通", getResources().getString(
				R.string.DoctorClinicInformationActivity017), "priceType"));
		phoneNumText.setText(formatPrice(doc.getPhoneConsultServiceOpen(), doc.getPhoneConsultBuyNum(), "0", "", "numType")
				+ getResources().getString(R.string.DoctorClinicInformationActivity016));
		outpatientPriceText.setText(formatPrice(doc.getOutpatientServiceOpen(), doc.getOutpatientPrice(), "未开通", getResources().getString(
				R.string.DoctorClinicInformationActivity017), "priceType"));
		outpatientNumText.setText(formatPrice(doc.getOutpatientServiceOpen(), doc.getOutpatientBuyNum(), "0", "", "numType")
				+ getResources().getString(R.string.DoctorClinicInformationActivity016));
		doctorImage.setFocusable(true);
		doctorImage.setFocusableInTouchMode(true);
		doctorImage.requestFocus();
		/*
		 * 设置旗数量
		 */
		((TextView) findViewById(R.id.doc_clinic_pennants_tv)).setText(doc.getReserve());

	}

	/** 获取旗子 */
	private void loadPennants() {
		// Posts the doctor id to the pennants endpoint; PennantsCallback gets the reply.
		if (doctor != null) {
			RequestParams params = new RequestParams();
			params.addBodyParameter("doctorId", String.valueOf(doctor.getId()));
			ApiClient.postData(this, "doctorUser_readPennants.action", params, new PennantsCallback(this));
		}
	}

	/**
	 * For "priceType" both a closed service ("0") and a null price give free_price; for example
	 * open "1" and price 50 give type + "50". Any other priceType only checks price for null.
	 */
	private String formatPrice(String open, Long price, String free_price, String type, String priceType) {
		if (priceType.equals("priceType")) {
			return ("0".equals(open) || price == null) ? free_price : (type + price.toString());

		}

		else
			return price == null ? free_price : (type + price.toString());

	}

	@Override
	public void onClick(View v) {
		// Every click is ignored until the doctor has loaded.
		if (doctor != null) {
			switch (v.getId()) {
			case R.id.iv_more:
				// Toggles between two rows of tags and all rows, swaps the arrow icon, and redraws
				// from markList.
				if (!tagsExpanded) {
					moreImage.setVisibility(View.VISIBLE);// 显示图片
					moreImage.setImageResource(R.drawable.ic_tab_up);// 设置图片
					moreImage.setVisibility(View.VISIBLE);// 显示图片
					tagsExpanded = true;// 点击一次就是打开
					renderTags(DoctorClinicInformationActivity.this, tagContentLayout, markList, tagsExpanded, moreImage);

				} else {
					tagsExpanded = false;// 点击一次设置为关闭
					moreImage.setVisibility(View.VISIBLE);// 显示图片
					moreImage.setImageResource(R.drawable.ic_tab_down);// 显示图片
					renderTags(DoctorClinicInformationActivity.this, tagContentLayout, markList, tagsExpanded, moreImage);

				}
				break;

			case R.id.attestation_info:
				// 认证信息
				Intent mInformationIntent = new Intent(this, DoctorAtestationInfoActivity.class);
				if (doctor != null) {
					Bundle mBundle = new Bundle();
					mBundle.putSerializable("doctor", doctor);
					mInformationIntent.putExtras(mBundle);
				}
				startActivity(mInformationIntent);
				break;
			case R.id.pennants_num_ll:
				Bundle pennantsBundle = new Bundle();
				pennantsBundle.putSerializable("doctor", doctor);
				startActivity(new Intent(this, DoctorPennantsPageActivity.class).putExtra("pennantsNum", pennantsNum).putExtras(pennantsBundle));// 显示旗子数量
				break;
			// For another doctor there is no break, so the click falls through to the image-text
			// case below; on the user's own profile it returns.
			case R.id.imgtext_consult_block:
				if (AppConfig.loadDoctor().getId().equals(doctor.getId())) {
					return;
				}
			case R.id.three_imagetext_price:
				// A guest who is shown the dialog goes no further.
				if(DialogHelper.showGuestDialogIfNeeded(mContext)){
					return;
				}
				// Friends go straight to chat. Everyone else goes to the validation page with
				// addType "2"; request code 11111 brings the result back to onActivityResult.
				if("1".equals(friendStatus)){
					openChat();								
				}else{
					startActivityForResult(new Intent(DoctorClinicInformationActivity.this,FriendsValidationInfoActivity.class).putExtra("Doctor", doctor).putExtra("clinic", true).putExtra("addType", "2"), 11111);					
				}
				break;
			case R.id.doc_clinic_add_friend:
				if (DialogHelper.showGuestDialogIfNeeded(mContext)) {
					return;
				}
				// Friends are asked to confirm deletion; otherwise the validation page opens with
				// addType "1", the only type whose result updates the button.
				if("1".equals(friendStatus)){
					confirmDeleteFriend();						
				}else{
					startActivityForResult(new Intent(DoctorClinicInformationActivity.this,FriendsValidationInfoActivity.class).putExtra("Doctor", doctor).putExtra("clinic", true).putExtra("addType", "1"), 11111);					
				}
				break;
			// The praise footer's id; it opens the full praise list for this doctor.
			case R.id.footview:
				// 查看患者评价
				Intent mPraiseListIntent = new Intent(this, PraiseListActivity.class);
				Bundle mBundle = new Bundle();
				mBundle.putSerializable("doctor", doctor);
				mPraiseListIntent.putExtras(mBundle);
				startActivity(mPraiseListIntent);
				break;
			default:
				break;
			}
		}
	}

	/** 打开聊天窗口 */
	private void openChat() {
		// A stored contact of type "1" with this doctor's id gives its last topic and its contact
		// id to the chat. If none is stored, one is built from the doctor and saved first. In both
		// cases the contact object is passed.
		TbContact tbContact = ChatDao.findContactByTypeAndId("1", String.valueOf(doctor.getId()));
		Intent intent = new Intent(mContext, ChatActivity.class);
		if (tbContact!=null) {
			if (tbContact.getLastTopicId() != null) {// 查看topicID是否有
				intent.putExtra("topicId", tbContact.getLastTopicId().toString());
				
			}
			
			intent.putExtra("contactId", tbContact.getId());
		}else{
			tbContact = newDoctorContact();
			ChatDao.saveContactIfNewer(tbContact);
		}
		intent.putExtra("contact", tbContact);
		intent.putExtra("BACK_TO_HOME", "true");
		startActivity(intent);
		

	}

	/**
	 * Builds a doctor-type ("1") contact owned by the logged-in doctor, with its id set to the
	 * shown doctor's id.
	 */
	private TbContact newDoctorContact() {
		TbContact contact = new TbContact();
		contact.setLoginId(String.valueOf(AppConfig.loadDoctor().getId()));
		contact.setId(String.valueOf(doctor.getId()));
		contact.setName(doctor.getName());
		contact.setIconUrl(doctor.getIconUrl());
		contact.setType("1");
		contact.setProfession(doctor.getProfession());
		contact.setHospital(doctor.getHospital());
		return contact;
	}

	private void addContact() {
		// A click before the data has loaded only gets a toast.
		if (doctor == null) {
			showToast("正在加载数据中，请稍后再试.");
			return;
		}
		ContactGroup group=new ContactGroup();
		group.setAccountId(doctor.getId());
		group.setAccountType("1");
		// Sends the doctor id with type "1" and an empty extra value; ContactReplyCallback handles
		// the reply.
		ContactManager.addContactGroup(mContext, doctor.getId() + "", "1", "", new ContactReplyCallback(this));
	}
	
	private void confirmDeleteFriend(){
		// The message warns that the chat history is deleted too; DeleteContactClickCallback
		// receives the choice.
		DialogHelper.showTextConfirm(mContext, "将联系人" + doctor.getName() + "删除,将同时删除与该联系人的聊天记录", "删除", "取消", new DeleteContactClickCallback(this));
	}

	private void deleteContact() {
		if (DialogHelper.showGuestDialogIfNeeded(mContext)) {
			return;
		}
		TbContact contact = ChatDao.findContactByTypeAndId("1",doctor.getId()+"");
		// A friend not stored locally is built from the page's doctor, as openChat does.
		if(contact==null){
			contact = newDoctorContact();
		}
		// A JSON round trip copies the same-named fields of the contact into a
		// PhoneContact. Account id, type and topic are then set from the contact's id, type and
		// last topic.
		PhoneContact phoneContact=GsonUtils.createDefaultGson().fromJson(GsonUtils.createDefaultGson().toJson(contact),PhoneContact.class);
		// The contact id is the doctor id as text, so it parses back to a Long.
		phoneContact.setAccountId(Long.valueOf(contact.getId()));
		phoneContact.setAccountType(contact.getType());
		phoneContact.setTopicId(contact.getLastTopicId());
		RequestParams params = new RequestParams();
		params.addBodyParameter("contactGroupJson", GsonUtils.createDefaultGson().toJson(phoneContact));
		// The local contact goes to DeleteFriendCallback together with the request, so the reply
		// can act on it.
		ApiClient.postData(this,"contact_deleteContact.action",params,new DeleteFriendCallback(this,contact));
	}
	
	/**
	 * Uses the intent's contact group, not the loaded doctor; only its account id and type are
	 * sent.
	 */
	private void applyContact() {
		String url = "";
		// 添加状态为0时走收藏接口，否则走新增接口
		if ("0".equals(contactGroup.getAddStatus())) {

			url = "contact_agreeCollection.action";
		} else {
			url = "contact_addContactGroup.action";
		}
		ContactGroup group=new ContactGroup();
		group.setAccountId(contactGroup.getAccountId());
		group.setAccountType(contactGroup.getAccountType());
		RequestParams params = new RequestParams();
		params.addBodyParameter("contactGroupJson", GsonUtils.createDefaultGson().toJson(group));
		// The reply goes to DoctorClinicInfoAddFriendCallback.
		ApiClient.postData(this, url, params, new DoctorClinicInfoAddFriendCallback(this));
	}

	/**
	 * Copies the intent's contact group into tbContact and stores it.
	 */
	private void fillContact(TbContact tbContact, String isPhoneContacts) {
		// 登录ID
		tbContact.setLoginId(String.valueOf(AppConfig.loadDoctor().getId()));
		// 联系人ID
		tbContact.setId(String.valueOf(contactGroup.getAccountId()));
		// 联系人名
		tbContact.setName(contactGroup.getName());
		tbContact.setIconUrl(contactGroup.getIconUrl());

		// 联系人类型
		tbContact.setType(contactGroup.getAccountType());
		// 职称(专业)，仅医生类型设置
		if ("1".equals(contactGroup.getAccountType()))
			tbContact.setProfession(contactGroup.getProfession());
		// 医院
		tbContact.setHospital(contactGroup.getHospital());

		// 如果是通讯录添加，需要将两个字段都设置为1，其余的根据传进来的值设置
		if (!StringUtils.isEmpty(isPhoneContacts)) {
			tbContact.setShowInChatList("1");
			tbContact.setShowInContactList("1");
		} else {
			tbContact.setShowInContactList(contactGroup.getShowInContactList());
			tbContact.setShowInChatList(contactGroup.getShowInChatList());
		}
		// Passed to ChatDao.saveContactIfNewer, so whether it is written depends on what is
		// already stored.
		ChatDao.saveContactIfNewer(tbContact);
	}

	@Override
	public void onRefresh() {

	}

	@Override
	public void onLoadMore() {

	};

	@Override
	protected void onPause() {
		// Clears the shared static praise list when leaving the page. praiseData keeps its rows,
		// so a later buildPraiseList appends only entries past the current row count.
		AppConfig.praiseList.clear();
		super.onPause();
	}

	/**
	 * Empty hook called once for each appended praise row.
	 */
	private void onPraisesChanged() {

	}

	@Override
	protected void onDestroy() {

		super.onDestroy();
	}

	@Override
	public void finish() {
		// The result is always RESULT_CANCELED; callers read the add status from the "addStaus"
		// extra, spelled as written.
		Intent intent = new Intent();
		intent.putExtra("addStaus", addStatus);
		setResult(RESULT_CANCELED, intent);
		super.finish();
	};


	
	
	/**
	 * Lays tags out in wrapped rows. Each tag is measured without limits and goes on the current
	 * row if it is narrower than the space left. If not, the row is closed and a new one started.
	 * In collapsed mode closing a second row shows the arrow and stops, so at most two rows
	 * appear. For example, with 1041 px free, tags of 400, 400 and 300 px leave 241 px after two,
	 * so the third starts row two.
	 */
	@SuppressWarnings("deprecation")
	public static void renderTags(Activity context,
			LinearLayout llcontainTag, List<MarkData> TagList, boolean isExpand,
			ImageView more) {
		// Clears earlier rows so each toggle redraws from scratch.
		llcontainTag.removeAllViews();
		LinearLayout parent = new LinearLayout(context);
		LinearLayout.LayoutParams item_lp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		parent.setLayoutParams(item_lp);
		parent.setOrientation(LinearLayout.HORIZONTAL);

		// Row width is the screen width less a 13 dp margin; for example 1080 px minus 39 px at 3x
		// density gives 1041 px.
		int maxWidth = DensityUtils.getScreenWidth(context)
				- DensityUtils.dpToPx(context, 13);
		int width = maxWidth;
		int t = 0;
		for (int i = 0; i < TagList.size(); i++) {

			View view = View.inflate(context, R.layout.tag, null);
			TextView txt_tag = (TextView) view.findViewById(R.id.tv_tag);
			txt_tag.setText(TagList.get(i).getName());
			txt_tag.setTextColor(context.getResources().getColor(
					R.color.text_color_tag));// 设置颜色
			// 获取某一view的高宽
			int w = View.MeasureSpec.makeMeasureSpec(0,
					View.MeasureSpec.UNSPECIFIED);
			int h = View.MeasureSpec.makeMeasureSpec(0,
					View.MeasureSpec.UNSPECIFIED);
			view.measure(w, h);
			int child_width = view.getMeasuredWidth();// 文本的宽
			// 当前行放不下时换行
			if (child_width >= width) {
				llcontainTag.addView(parent);
				t = t + 1;

				if (t == 2 && !isExpand) {
					more.setVisibility(View.VISIBLE);

					new LinearLayout(context);
					return;
				}
				// When expanded, more than two full rows keep the arrow visible so the tags can be
				// collapsed again.
				if (t > 2) {
					more.setVisibility(View.VISIBLE);
				}
				parent = new LinearLayout(context);
				// New rows start 10 px below the previous one; the free width resets to the full
				// row.
				item_lp.setMargins(0, 10, 0, 0);
				parent.setLayoutParams(item_lp);
				parent.setOrientation(LinearLayout.HORIZONTAL);
				width = maxWidth;
			}

			// The tag index is stored on the text view, and the listener receives the whole list.
			txt_tag.setTag(Integer.valueOf(i));
			txt_tag.setOnClickListener(new MarkDataClickListener(TagList,
					context));

			width -= view.getMeasuredWidth();
			parent.addView(view);
		}
		// Adds the last, partly filled row; an empty list adds nothing.
		if (parent.getChildCount() > 0) {
			llcontainTag.addView(parent);
		}

	}
	private void loadMarks() {
		if ("0".equals(contactGroup.getAddStatus())) {
		} else {

		}
		// Sends the intent's account id and type to the tag endpoint; AddFriendRetryCallback gets
		// the reply.
		ContactGroup mGroup = new ContactGroup();
		mGroup.setAccountId(contactGroup.getAccountId());
		mGroup.setAccountType(contactGroup.getAccountType());
		RequestParams param = new RequestParams();
		param.addBodyParameter("contactGroupJson", GsonUtils.createDefaultGson().toJson(mGroup));
		ApiClient.postData(this, "doctorMark_getMark.action", param, new AddFriendRetryCallback(this));

	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
			// Handles only the validation page (request 11111) with RESULT_OK.
			if(requestCode==11111){
				if(resultCode==RESULT_OK){
						// Only addType "1" updates the button: a null contact or add status "1"
						// means friends, "2" means add again, "3" means waiting. Any other status
						// leaves the state unchanged.
						if("1".equals(data.getStringExtra("addType"))){
							ContactEx contactEx = (ContactEx) data
									.getSerializableExtra("contact");
							if (contactEx != null
									&& !"1".equals(contactEx.getAddStatus())) {
								if("2".equals(contactEx.getAddStatus())){
									friendStatus = "2";
									addFriendText.setText("加为好友");
									addFriendText.setEnabled(true);
								}else if("3".equals(contactEx.getAddStatus())){
									friendStatus = "3";// 等待验证
									addFriendText.setText("等待验证");
									addFriendText.setEnabled(false);
								}
							} else {
								friendStatus = "1";// 已是好友

								addFriendText.setText("删除好友");
								addFriendText.setEnabled(true);
							}
						}
					// The toast appears for every successful result, including addType "2" from
					// the consult path.
					showToast("已发送好友请求");
				}
			}
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	

	public DoctorEx getDoctor() {
		return doctor;
	}

	/**
	 * Setting the doctor turns on the click actions and the reloads in onResume.
	 */
	public void setDoctor(DoctorEx doctor) {
		this.doctor = doctor;
	}

	public long getDoctorId() {
		return doctorId;
	}

	public ContactGroupEx getContactGroup() {
		return contactGroup;
	}

	public TextView getAddFriendButton() {
		return addFriendText;
	}

	public void setFriendStatus(String friendStatus) {
		this.friendStatus = friendStatus;
	}

	public void setAddStatus(String addStatus) {
		this.addStatus = addStatus;
	}

	/**
	 * Stores the value in firstLoad.
	 */
	public void setAutoLoad(boolean autoLoad) {
		this.firstLoad = autoLoad;
	}

	/**
	 * Returns the pennant count text kept by bindDoctor or setReserve.
	 */
	public String getReserve() {
		return pennantsNum;
	}

	public void setReserve(String reserve) {
		this.pennantsNum = reserve;
	}

	public List<MarkData> getMarks() {
		return markList;
	}

	public void setMarks(List<MarkData> marks) {
		this.markList = marks;
	}

	public LinearLayout getTagLayout() {
		return tagLayout;
	}

	public LinearLayout getTagContentLayout() {
		return tagContentLayout;
	}

	public ImageView getMoreImage() {
		return moreImage;
	}

	public boolean isExpanded() {
		return tagsExpanded;
	}

	/**
	 * Instance form that draws with this activity as the context.
	 */
	public void renderTags(LinearLayout llcontainTag, List<MarkData> tagList, boolean isExpand, ImageView more) {
		renderTags(this, llcontainTag, tagList, isExpand, more);
	}

	public XXListView getPraiseList() {
		return praiseListView;
	}

	public RelativeLayout getMorePraiseFoot() {
		return morePraiseFootview;
	}

	public int getPageSize() {
		return pageSize;
	}

	/**
	 * Public wrappers from here on run the private steps of the same name for code outside the
	 * class.
	 */
	public void requestPraisesOf(DoctorEx mDoctor) {
		requestPraises(mDoctor);
	}

	public void showDoctor(DoctorEx doc) {
		bindDoctor(doc);
	}

	public void buildPraiseListOf() {
		buildPraiseList();
	}

	public void addPraiseFooterOf(ListView praiseListView, View morePraiseFootview) {
		addPraiseFooter(praiseListView, morePraiseFootview);
	}

	public void removePraiseFooterOf(ListView praiseListView, View morePraiseFootview) {
		removePraiseFooter(praiseListView, morePraiseFootview);
	}

	public void fillContactOf(TbContact tbContact, String isPhoneContacts) {
		fillContact(tbContact, isPhoneContacts);
	}

	public void deleteContactOf() {
		deleteContact();
	}

}
