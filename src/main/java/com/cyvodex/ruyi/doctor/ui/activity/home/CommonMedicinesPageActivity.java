/*
 * Shows the detail page of one medicine, or of a named custom entry, together with related
 * doctors, patients and group chats. onCreate reads type, name and id from the intent extras and
 * posts them to the related-data endpoint. The response reaches renderDetail, which fills the
 * medicine text sections and the three recommendation sections, then reveals the content area.
 * Each section header is wired to onClick, which toggles its detail text and icon. Static
 * accessors expose the collect button, medicine id, collected flag and last value, and let helper
 * callbacks invoke renderDetail.
 */
package com.cyvodex.ruyi.doctor.ui.activity.home;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.doctor.ui.control.MyListView;
import com.cyvodex.ruyi.model.MedicineWithBLOBs;
import com.cyvodex.ruyi.model.SymptomWithBLOBs;
import com.lidroid.xutils.http.RequestParams;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.GroupChatAdapter;
import unnamed.MedicinesPageItemClickListener;
import unnamed.MedicinesPageSearchClickListener;
import unnamed.MedicinesCollectCallback;
import unnamed.MedicinesPageDetailCallback;
import unnamed.MedicinesPageContactListType;
import unnamed.MedicinesPageRecentContactListType;
import unnamed.MedicinesPageSharedContactListType;
import unnamed.RecommendContactAdapter;
import unnamed.RecommendSection;
import unnamed.AppUtils;
import unnamed.DensityUtils;
import unnamed.ApiClient;
import unnamed.StringUtils;
import unnamed.GsonUtils;

public class CommonMedicinesPageActivity extends ActivitySupport implements
		View.OnClickListener {
	
	private TextView collectButton;
	private boolean collected = false;
	private boolean inCollection = false ;
	List<TbContact> doctors;
	List<TbContact> patients;
	public List<TbContact> groups;
	private RecommendSection doctorSection;
	private RecommendSection patientSection;
	private RecommendSection groupSection;
	/**
	 * Reused for each section; after renderDetail it holds the adapter of the last section that
	 * was bound.
	 */
	private RecommendContactAdapter adapter;
	private MyListView groupList ;
	/**
	 * Created empty in onCreate so renderDetail can call its getters without a null check when no
	 * medicine is parsed, as for type "4" or for a response whose message is not OK.
	 */
	private MedicineWithBLOBs medicine ;
	private SymptomWithBLOBs symptom ;
	private String lastValue;
	private final String url_getRelatedData = "doctorMark_getRelatedData.action";
	private String type ;
	private String name ;
	private String drugName ;
	private String medicineId ;

	// Accessors used by the helper classes
	public static TextView getCollectButton(CommonMedicinesPageActivity activity) {
		return activity.collectButton;
	}

	public static String setLastValue(CommonMedicinesPageActivity activity, String lastValue) {
		activity.lastValue = lastValue;
		return lastValue;
	}

	public static boolean setCollected(CommonMedicinesPageActivity activity, boolean collected) {
		activity.collected = collected;
		return collected;
	}

	public static String getMedicineId(CommonMedicinesPageActivity activity) {
		return activity.medicineId;
	}

	/**
	 * Lets response callbacks pass the raw JSON body to the private renderer; parse errors
	 * propagate to the caller as JSONException.
	 */
	public static void renderDetail(CommonMedicinesPageActivity activity, String detail) throws JSONException {
		activity.renderDetail(detail);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		medicine = new MedicineWithBLOBs() ;
		symptom = new SymptomWithBLOBs() ;
		setContentView(R.layout.activity_self_medicines_page);
		setOnTouchView(findViewById(R.id.base_MyScrollView));
		// Each RecommendSection wraps the container view that renderDetail later either binds or
		// hides.
		doctorSection = new RecommendSection(this, findViewById(R.id.doctorLv));
		patientSection = new RecommendSection(this,
				findViewById(R.id.patienterLv));
		groupSection = new RecommendSection(this, findViewById(R.id.groupLv));
		// The inline group list is filled by renderDetail with a GroupChatAdapter; its item click
		// listener is attached at the end of onCreate.
		groupList = (MyListView)findViewById(R.id.fragment_mobileclinics_ReconmedGroupChat_list) ;
		// Missing or empty extras default type to "3" and name to "". Only "3" and "4" set a
		// title; any other type leaves the title unchanged.
		if(getIntent().getExtras()!=null&&!StringUtils.isEmpty(getIntent().getExtras().getString("type"))){
			type = getIntent().getExtras().getString("type") ;
		}else{
			type = "3" ;
		}
		if(getIntent().getExtras()!=null&&!StringUtils.isEmpty(getIntent().getExtras().getString("name"))){
			name = getIntent().getExtras().getString("name") ;
		}else{
			name = "" ;
		}
		if("3".equals(type)){
			setTitle(getResources().getString(R.string.CommonMedicinesPageActivity001));
		}else{
			if("4".equals(type)){
				setTitle("自定义") ;
			}
		}
		// medicineId stays null when the intent has no id, and inCollection then stays false;
		// otherwise inCollection is true only for the exact extra "yes".
		if(getIntent().getExtras()!=null&&getIntent().getExtras().getString("id")!=null){
			medicineId = getIntent().getExtras().getString("id") ;
			inCollection  = "yes".equals(getIntent().getExtras().getString("inCollection")) ;
		}
		loadRelatedData() ;
		setupRightButton() ;
		groupList.setOnItemClickListener(new MedicinesPageItemClickListener(this));
	}

	private void setupRightButton() {
		rightTitleView.setWidth(DensityUtils.dpToPx(this, 25));
		rightTitleView.setHeight(DensityUtils.dpToPx(this, 25));
		setRightButton("", new MedicinesPageSearchClickListener(this));// 搜索
		rightTitleView.setBackgroundResource(R.drawable.view_title_search_back_onlick);
	}
	
	/**
	 * Registers the collect click and asks the server whether the drug is collected, putting the
	 * id in the query string; MedicinesCollectCallback receives the answer.
	 */
	private void setupCollectButton() {
		collectButton = (TextView)findViewById(R.id.drugs_collect_tv) ;
		collectButton.setOnClickListener(this);
		ApiClient.postData(this, "user_isDrugCollected.action"+"?drugId="+medicineId, null, new MedicinesCollectCallback(this));
	}

	private void loadRelatedData() {
		RequestParams params = new RequestParams();
		// The id is sent only when present, type is always sent, and name is sent only for type
		// "4", matching how renderDetail reads the result.
		if(medicineId!=null){
			params.addBodyParameter("id", medicineId);
		}
		params.addBodyParameter("type", type);
		if("4".equals(type)){
			params.addBodyParameter("name", name);
		}
		ApiClient.postData(this, url_getRelatedData, params, new MedicinesPageDetailCallback(this));
	}



	/**
	 * Header layouts are wired before parsing, so they toggle even when the message is not OK; in
	 * that case the recommendation lists stay null and their sections hide.
	 */
	private void renderDetail(String detail) throws JSONException {
		
		TextView drugName = (TextView) findViewById(R.id.drugs_name_tv);
		TextView funDetail = (TextView) findViewById(R.id.drugs_fun_detail_tv);
		RelativeLayout funLayout = (RelativeLayout) findViewById(R.id.drugs_fun_rl);
		TextView contentDetail = (TextView) findViewById(R.id.drugs_content_detail_tv);
		TextView pharmacoDetail = (TextView) findViewById(R.id.drugs_pharmaco_detail_tv);
		RelativeLayout pharmacoLayout = (RelativeLayout) findViewById(R.id.drugs_pharmaco_rl);
		TextView interactionDetail = (TextView) findViewById(R.id.drugs_interaction_detail_tv);
		RelativeLayout interactionLayout = (RelativeLayout) findViewById(R.id.drugs_interaction_rl);
		TextView harmfulDetail = (TextView) findViewById(R.id.drugs_harmful_detail_tv);
		RelativeLayout harmfulLayout = (RelativeLayout) findViewById(R.id.drugs_harmful_rl);
		TextView tabooDetail = (TextView) findViewById(R.id.drugs_taboo_detail_tv);
		RelativeLayout tabooLayout = (RelativeLayout) findViewById(R.id.drugs_taboo_rl);
		TextView repositDetail = (TextView) findViewById(R.id.drugs_reposit_detail_tv);
		RelativeLayout repositLayout = (RelativeLayout) findViewById(R.id.drugs_reposit_rl);
		TextView notesDetail = (TextView) findViewById(R.id.drugs_notes_detail_tv);
		RelativeLayout notesLayout = (RelativeLayout) findViewById(R.id.drugs_notes_rl);
		funLayout.setOnClickListener(this);
		pharmacoLayout.setOnClickListener(this);
		interactionLayout.setOnClickListener(this);
		harmfulLayout.setOnClickListener(this);
		tabooLayout.setOnClickListener(this);
		repositLayout.setOnClickListener(this);
		notesLayout.setOnClickListener(this);
		JSONObject json = new JSONObject(detail);
		// The message check ignores case, so "ok" and "OK" both pass; any other message skips all
		// parsing below.
		if("OK".equalsIgnoreCase(json.optString("message"))){
			JSONObject jro = json.getJSONObject("result") ;
			// For type "3" the medicine arrives as a JSON string, which Gson decodes before its
			// display name fills the name view. getString throws JSONException when the key is
			// missing, so a type "3" result without "medicine" stops rendering there.
			if("3".equals(type) &&jro.getString("medicine") != null){
				medicine = GsonUtils.getInstance().fromJson(jro.getString("medicine"), MedicineWithBLOBs.class);
				drugName.setText(medicine.getShowName());
				
			}
			// For type "4" the page shows the intent's name and puts the raw detail text into the
			// content view.
			if("4".equals(type) &&jro.optString("detail")!=null){
				drugName.setText(name);
				contentDetail.setText(jro.optString("detail"));
				
			}
			JSONArray jra1 = null;
			JSONArray jra2 = null;
			JSONArray jra3 = null;
			// getJSONArray throws when a key is absent, so all three arrays must be present before
			// any list is decoded.
			jra1 = jro.getJSONArray("doctors") ;
			jra2 = jro.getJSONArray("groups") ;
			jra3 = jro.getJSONArray("users") ;
			if (jra1 != null) {
				 doctors = GsonUtils.getInstance().fromJson(jra1 .toString(), new MedicinesPageContactListType(this).getType()) ;
			}
			if (jra2 != null) {
				groups = GsonUtils.getInstance().fromJson(jra2 .toString(), new MedicinesPageRecentContactListType(this).getType()) ;
			}
			if (jra3 != null) {
				patients = GsonUtils.getInstance().fromJson(jra3 .toString(), new MedicinesPageSharedContactListType(this).getType()) ;
			}
		}
		// A section is bound only when its list is non-empty; a null or empty list hides its
		// container. The groups section also fills the inline group list and resizes it through
		// AppUtils.
		if (doctors != null && doctors.size() > 0) {
			adapter = new RecommendContactAdapter(this,
					doctors, 2);
			doctorSection.bind("相关医生",
					R.drawable.recommondataicon_doctors, adapter);
		}else{
			findViewById(R.id.doctorLv).setVisibility(View.GONE) ;
		}
		if (patients != null&&patients.size()>0) {
			adapter =  new RecommendContactAdapter(this, patients, 2);
			patientSection.bind("相关患友",
					R.drawable.recommondataicon_patients, adapter);
		}else{
			findViewById(R.id.patienterLv).setVisibility(View.GONE) ;
		}
		if (groups != null&&groups.size()>0) {
			adapter =  new RecommendContactAdapter(this, groups, 2);
			groupSection.bind("相关群聊",
					R.drawable.recommondataicon_groups, adapter);
			groupList.setAdapter(new GroupChatAdapter(this, groups));
			AppUtils.setListViewHeight(groupList);
		}else{
			findViewById(R.id.groupLv).setVisibility(View.GONE) ;
			groupList.setVisibility(View.GONE) ;
		}
		// The component HTML replaces the content text. When the component is empty, type "3"
		// hides the view, while type "4" keeps the detail text set above.
		if(!StringUtils.isEmpty(this.medicine.getComponent())){
			contentDetail.setText(Html.fromHtml(this.medicine.getComponent()));
		}else{
			if("3".equals(type)){
			contentDetail.setVisibility(View.GONE) ;}
		}
		// The pharmacology section is always hidden. Each remaining section is hidden when its
		// field is empty and otherwise shows its field rendered as HTML.
		pharmacoLayout.setVisibility(View.GONE) ;
		if(!StringUtils.isEmpty(this.medicine.getDrugInteractions())){
			interactionDetail.setText(Html.fromHtml(this.medicine.getDrugInteractions()));
		}else{
			interactionLayout.setVisibility(View.GONE) ;
		}
		if(!StringUtils.isEmpty(this.medicine.getAdverseReactions())){
			harmfulDetail.setText(Html.fromHtml(this.medicine.getAdverseReactions()));
		}else{
			harmfulLayout.setVisibility(View.GONE) ;
		}
		if(!StringUtils.isEmpty(this.medicine.getContraindications())){
			tabooDetail.setText(Html.fromHtml(this.medicine.getContraindications()));
		}else{
			tabooLayout.setVisibility(View.GONE) ;
		}
		if(!StringUtils.isEmpty(this.medicine.getDosage())){
			repositDetail.setText(Html.fromHtml(this.medicine.getDosage()));
		}else{
			repositLayout.setVisibility(View.GONE) ;
		}
		if(!StringUtils.isEmpty(this.medicine.getPrecautions())){
			notesDetail.setText(Html.fromHtml(this.medicine.getPrecautions()));
		}else{
			notesLayout.setVisibility(View.GONE) ;
		}
		if(!StringUtils.isEmpty(this.medicine.getIndication())){
			funDetail.setText(Html.fromHtml(this.medicine.getIndication()));
		}else{
			funLayout.setVisibility(View.GONE) ;
		}
		// The content container is revealed only after each section has been filled or hidden.
		findViewById(R.id.drugs_content_ll).setVisibility(View.VISIBLE) ;
	}

	/**
	 * Each header layout toggles its own detail text and icon view.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.drugs_fun_rl:
			toggleSection(findViewById(R.id.drugs_fun_detail_tv), findViewById(R.id.drugs_fun_iv));
			break;
		case R.id.drugs_reposit_rl:
			toggleSection(findViewById(R.id.drugs_reposit_detail_tv),findViewById(R.id.drugs_reposit_iv));
			break;
		case R.id.drugs_harmful_rl:
			toggleSection(findViewById(R.id.drugs_harmful_detail_tv),findViewById(R.id.drugs_harmful_iv));
			break;
		case R.id.drugs_taboo_rl:
			toggleSection(findViewById(R.id.drugs_taboo_detail_tv),findViewById(R.id.drugs_taboo_iv));
			break;
		case R.id.drugs_notes_rl:
			toggleSection(findViewById(R.id.drugs_notes_detail_tv),findViewById(R.id.drugs_notes_iv));
			break;
		case R.id.drugs_interaction_rl:
			toggleSection(findViewById(R.id.drugs_interaction_detail_tv),findViewById(R.id.drugs_interaction_iv));
			break;
		case R.id.drugs_pharmaco_rl:
			toggleSection(findViewById(R.id.drugs_pharmaco_detail_tv),findViewById(R.id.drugs_pharmaco_iv));
			break;
		default:
			break;
		}
	}
	/**
	 * Any state other than GONE, including INVISIBLE, collapses to GONE with the expand icon; GONE
	 * opens to VISIBLE with the collapse icon.
	 */
	private void toggleSection(View detailView,View iconView){
		 if(detailView.getVisibility()== View.GONE){
			 detailView.setVisibility(View.VISIBLE);
			 iconView.setBackgroundResource(R.drawable.collapse);
		 }else{
			 detailView.setVisibility(View.GONE);
			 iconView.setBackgroundResource(R.drawable.expand);
		 }
	 }
}
