/*
 * Shows the detail page of one common disease, built from the id and collection flag passed in the
 * intent extras. onCreate stores these values, builds the collect action path and posts a
 * related-data request with a DiseaseJsonCallback built on this activity. handleResponse forwards
 * a response string to parseDetail. parseDetail fills three recommendation sections (doctors,
 * patients, group chats) and the disease text fields, hiding any section with no entries.
 * SectionToggleListener expands and collapses the symptom, diagnosis and cure paragraphs, and the
 * collect button posts collectId after a guest check.
 */
package com.cyvodex.ruyi.doctor.ui.activity.home;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.doctor.ui.control.MyListView;
import com.cyvodex.ruyi.model.DiseaseWithBLOBs;
import com.lidroid.xutils.http.RequestParams;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiClient;
import unnamed.AppUtils;
import unnamed.CommonDiseasesItemListener;
import unnamed.DialogHelper;
import unnamed.DiseaseCollectToggleCallback;
import unnamed.DiseaseContactListType;
import unnamed.DiseaseJsonCallback;
import unnamed.DiseaseRecentContactListType;
import unnamed.DiseaseSharedContactListType;
import unnamed.GroupChatAdapter;
import unnamed.GsonUtils;
import unnamed.RecommendContactAdapter;
import unnamed.RecommendSection;

/**
 * 常见疾病详情页
 */
public class CommonDiseasesPageActivity extends ActivitySupport implements View.OnClickListener{
	
	/**
	 * The static accessors take the activity explicitly, so separate classes such as the callback
	 * objects built with this activity can read or change its private fields.
	 */
	public static boolean isCollected(
			CommonDiseasesPageActivity commonDiseasesPageActivity) {
		return commonDiseasesPageActivity.collected;
	}

	/**
	 * Stores the flag and returns the stored value.
	 */
	public static boolean setCollected(
			CommonDiseasesPageActivity commonDiseasesPageActivity,
			boolean b) {
		commonDiseasesPageActivity.collected = b;
		return commonDiseasesPageActivity.collected;
	}

	/**
	 * Each section wraps one container view and is bound in parseDetail only when its list has
	 * entries; otherwise that container is hidden.
	 */
	private RecommendSection doctorSection;
	private RecommendSection patientSection;
	private RecommendSection groupSection;
	/**
	 * Reassigned for each bound section, so it holds only the last adapter created.
	 */
	private RecommendContactAdapter sectionAdapter;
	
	/**
	 * Stays null when the response lacks the matching array or the message is not OK; parseDetail
	 * treats null like an empty list.
	 */
	List<TbContact> doctors;
	List<TbContact> patients;
	public List<TbContact> groups;
	private MyListView groupList;
	private DiseaseWithBLOBs  disease ;
	private String diseaseId = "" ;
	private boolean collected = false;
	/**
	 * Taken from the "inCollection" extra; only the exact string "yes" sets it.
	 */
	private boolean inCollection = false ;
	/**
	 * 点击收藏时请求的动作：未收藏时收藏，已收藏时取消收藏
	 */
	private String collectId;

	private String pendingText;

	private TextView titleView;

	/**
	 * Propagates JSONException when the response is not valid JSON, or when an OK response lacks
	 * its result object or disease string.
	 */
	public static void handleResponse(
			CommonDiseasesPageActivity commonDiseasesPageActivity, String string) throws JSONException {
		commonDiseasesPageActivity.parseDetail(string);
	}

	public static String getDiseaseId(CommonDiseasesPageActivity commonDiseasesPageActivity) {
		return commonDiseasesPageActivity.diseaseId;
	}	

	public static String setCollectId(
			CommonDiseasesPageActivity commonDiseasesPageActivity,String collectId) {
		commonDiseasesPageActivity.collectId = collectId ;
		return collectId ;
	}

	public static TextView getTitleView(
			CommonDiseasesPageActivity commonDiseasesPageActivity) {
		return commonDiseasesPageActivity.titleView;
	}

	public static boolean isInCollection(CommonDiseasesPageActivity commonDiseasesPageActivity) {
		return commonDiseasesPageActivity.inCollection ;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_self_common_disease_introduce);
		setOnTouchView(findViewById(R.id.MyScrollView));
		
		setTitle("常见疾病");
		
		doctorSection = new RecommendSection(this, findViewById(R.id.doctorLv));
		patientSection = new RecommendSection(this, findViewById(R.id.patienterLv));
		groupSection = new RecommendSection(this, findViewById(R.id.groupLv));
		
		groupList = (MyListView) this
				.findViewById(R.id.fragment_mobileclinics_ReconmedGroupChat_list);
		//设置点击监听
		
		if(getIntent().getExtras().getString("id")!=null){
			diseaseId = getIntent().getExtras().getString("id");
			inCollection = "yes".equals(getIntent().getExtras().getString("inCollection"));
			// For example, id 42 gives "user_diseaseCollection.action?collectedDiseaseId=42",
			// which the collect button posts unchanged.
			collectId = "user_diseaseCollection.action?collectedDiseaseId=" + diseaseId;
			loadRelatedData();
		}
		groupList.setOnItemClickListener(new CommonDiseasesItemListener(this));
	}

	private void loadRelatedData() {
		RequestParams p = new RequestParams();
		p.addBodyParameter("id", diseaseId);
		p.addBodyParameter("type", "1");
		// Posts the disease id and type as body parameters; the reply goes to the
		// DiseaseJsonCallback built on this activity.
		ApiClient.postData(this, "doctorMark_getRelatedData.action",
				p, new DiseaseJsonCallback(this));
	}

	@SuppressWarnings("deprecation")
	private void parseDetail(String response) throws JSONException {
		JSONObject object = new JSONObject(response);
		// The message is compared case-insensitively; on any other value the lists and disease
		// keep whatever they held before.
		if ("OK".equalsIgnoreCase(object
				.optString("message"))) {
			JSONObject result = object.getJSONObject("result");
			 disease = GsonUtils.createDefaultGson().fromJson(result.getString("disease"), DiseaseWithBLOBs.class);
			// 填充数据 :  医生,患者,群组
			JSONArray doctorsA = result.optJSONArray("doctors");
			JSONArray groupsA = result.optJSONArray("groups");
			JSONArray usersA = result.optJSONArray("users");
			if(doctorsA!= null ){
				doctors = GsonUtils.createDefaultGson().
						fromJson(doctorsA.toString(), new DiseaseContactListType(this).getType());
			}
			if(groupsA!= null ){
				groups = GsonUtils.createDefaultGson().
						fromJson(groupsA.toString(), new DiseaseRecentContactListType(this).getType());
			}
			if(usersA!= null ){
				patients= GsonUtils.createDefaultGson().
						fromJson(usersA.toString(), new DiseaseSharedContactListType(this).getType());
			}
			
		}
		// Each non-empty list gets a fresh adapter; groups also fill groupList, whose height is
		// then adjusted by AppUtils.setListViewHeight.
		if(doctors!=null && doctors.size()>0){
			sectionAdapter= new RecommendContactAdapter(this, doctors,
					2);
			doctorSection.bind("相关医生", R.drawable.recommondataicon_doctors, sectionAdapter);
		}else{
			findViewById(R.id.doctorLv).setVisibility(View.GONE);
		}
		
		if(patients!=null && patients.size()>0){
			sectionAdapter= new RecommendContactAdapter(this, patients,
					2);
			patientSection.bind("相关患友", R.drawable.recommondataicon_patients, sectionAdapter);
		}else{
			findViewById(R.id.patienterLv).setVisibility(View.GONE);
		}
		
		if(groups!=null && groups.size() >0){
			sectionAdapter= new RecommendContactAdapter(this, groups,
					2);
			groupSection.bind("相关群聊", R.drawable.recommondataicon_groups, sectionAdapter);
			groupList.setAdapter(new GroupChatAdapter(this, groups));
			AppUtils.setListViewHeight(groupList);
		}else{
			findViewById(R.id.groupLv).setVisibility(View.GONE);
		}
		TextView disease_name_tv = (TextView)findViewById(R.id.disease_name_tv);
		TextView disease_department_major_section = (TextView)findViewById(R.id.disease_department_major_section);
		TextView disease_department_branch_section = (TextView)findViewById(R.id.disease_department_branch_section);
		TextView disease_details_tv = (TextView)findViewById(R.id.disease_details_tv);
		TextView disease_symptom_child_tv = (TextView)
				findViewById(R.id.disease_symptom_child_tv);
		TextView disease_diagnosis_child_tv=(TextView)
				findViewById(R.id.disease_diagnosis_child_tv);
		TextView disease_cure_child_tv=(TextView)
				findViewById(R.id.disease_cure_child_tv);
		TextView diseaseSymptomTv = (TextView)
				findViewById(R.id.disease_symptom_tv);
		TextView diseaseDiagnosisTv = (TextView)
				findViewById(R.id.disease_diagnosis_tv);
		TextView diseaseCureTv = (TextView)
				findViewById(R.id.disease_cure_tv);
		
		SectionToggleListener listener = new SectionToggleListener();
		
		// The title bar and toggle listeners are set before the null check, so they work even when
		// no disease was parsed.
		findViewById(R.id.detail_title_bar).setVisibility(View.VISIBLE);
		diseaseSymptomTv
				.setOnClickListener(listener);

		diseaseDiagnosisTv.setOnClickListener(listener);
		diseaseCureTv.setOnClickListener(listener);
		
		// Without a parsed disease the text views keep their layout defaults.
		if(disease == null){
			return;
		}
		disease_name_tv.setText(disease.getName());//疾病名称
		disease_department_major_section.setText(disease.getMajorSection());//主要科室
		String btext =disease.getBranchSection();
		// A null or empty branch section hides its view; INVISIBLE still keeps its space in the
		// layout.
		if(btext != null && btext.length()>0){
			disease_department_branch_section.setText(btext);//次要科室	
		}else{
			disease_department_branch_section.setVisibility(View.INVISIBLE);//次要科室	
		}
		disease_details_tv.setText(disease.getDescription());//疾病详情
		disease_symptom_child_tv.setText(disease.getSymptom());//症状
		disease_diagnosis_child_tv.setText(disease.getDiagnosis());//诊断
		disease_cure_child_tv.setText(disease.getCure());//治疗
	}

	/**
	 * One listener serves all three headers and picks the paragraph and arrow icon by the clicked
	 * view's id.
	 */
	public class SectionToggleListener implements View.OnClickListener{
		@Override
		public void onClick(View v) {
			switch(v.getId()){
			case R.id.disease_symptom_tv:
				View disease_symptom_child_tv = findViewById(R.id.disease_symptom_child_tv);
				View diseaseSymptomIv = findViewById(R.id.disease_symptom_iv);
				toggleSection(disease_symptom_child_tv, diseaseSymptomIv);
				break;
			case R.id.disease_diagnosis_tv:
				View disease_diagnosis_child_tv = findViewById(R.id.disease_diagnosis_child_tv);
				View diseaseDiagnosisIv = findViewById(R.id.disease_diagnosis_iv);
				toggleSection(disease_diagnosis_child_tv,diseaseDiagnosisIv);
				break;
			case R.id.disease_cure_tv:
				View disease_cure_child_tv = findViewById(R.id.disease_cure_child_tv);
				View diseaseCureIv = findViewById(R.id.disease_cure_iv);
				toggleSection(disease_cure_child_tv,diseaseCureIv);
				break;
			default:
				break;
			}
		}

		private void toggleSection(View tv, View iv) {
			// Only GONE counts as collapsed: a GONE paragraph is shown with the collapse icon, and
			// any other state is hidden with the expand icon.
			if(tv.getVisibility() == View.GONE){
				tv.setVisibility(View.VISIBLE);
				iv.setBackgroundResource(R.drawable.collapse);
			}else{
				tv.setVisibility(View.GONE);
				iv.setBackgroundResource(R.drawable.expand);
			}
		}
	};

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.disease_collect_tv:
			// Guests get a dialog and no request is sent; otherwise collectId is posted with no
			// parameters.
			if(DialogHelper.showGuestDialogIfNeeded(this) ){
				return ;
			}
			//如果点击了收藏
			ApiClient.postData(this,collectId,null, new DiseaseCollectToggleCallback(this)	);
			break;
		default:
			break;
		}
	}

	

}
