/*
 * Shows the detail page of one common symptom with related doctors, fellow patients and group
 * chats. onCreate reads id, type and name from the launching intent, prepares three recommendation
 * sections and posts id and type to the related-data action. The JSON reply reaches the private
 * showSymptom through the static applySymptomResponse. showSymptom fills the symptom text, binds
 * or hides each recommendation list and only then reveals the content layout. The seven detail
 * rows act as tappable headers that onClick and toggleDetail fold open or shut.
 */
package com.cyvodex.ruyi.doctor.ui.activity.home;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.doctor.ui.control.MyListView;
import com.cyvodex.ruyi.model.SymptomWithBLOBs;
import com.lidroid.xutils.http.RequestParams;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.GroupChatAdapter;
import unnamed.GsonUtils;
import unnamed.ApiClient;
import unnamed.AppUtils;
import unnamed.RecommendContactAdapter;
import unnamed.RecommendSection;
import unnamed.StringUtils;
import unnamed.SymptomPageCallback;
import unnamed.SymptomPageContactListType;
import unnamed.SymptomPageItemClickListener;
import unnamed.SymptomPageRecentContactListType;
import unnamed.SymptomPageSharedContactListType;

public class CommonSymptomPageActivity extends ActivitySupport implements
		View.OnClickListener {
	/**
	 * Group chats from the last reply; they feed both the group recommendation section and the
	 * separate group chat list.
	 */
	public List<TbContact> groups;
	private LinearLayout ll_content;
	private String id;
	private String type;
	private String name;
	/**
	 * Starts as an empty object so showSymptom can call its getters even when no symptom is
	 * parsed, either for any type other than "2" or when the reply is not OK; empty fields then
	 * hide their rows.
	 */
	private SymptomWithBLOBs symptom = new SymptomWithBLOBs();
	private RecommendSection doctorSection;
	private RecommendSection patienterSection;
	private RecommendSection groupSection;
	List<TbContact> doctors;
	List<TbContact> patients;
	/**
	 * Reused for all three sections; each bind gets a fresh instance, so after showSymptom this
	 * holds only the last one built.
	 */
	private RecommendContactAdapter adapter;
	private MyListView rcgcList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_self_symptom_page);
		setOnTouchView(findViewById(R.id.MyScrollView));
		setTitle("常见症状详情");
		// Each extra falls back when the bundle is missing or the value is empty: id becomes an
		// empty string, type becomes "2" (the only type that parses a full symptom record) and
		// name becomes an empty string (used only for type "4").
		if (getIntent().getExtras() != null
				&& !StringUtils.isEmpty(getIntent().getExtras().getString("id")))
			id = getIntent().getExtras().getString("id");
		else
			id = "";

		if (getIntent().getExtras() != null
				&& !StringUtils.isEmpty(getIntent().getExtras().getString(
						"type")))
			type = getIntent().getExtras().getString("type");
		else
			type = "2";

		if (getIntent().getExtras() != null
				&& !StringUtils.isEmpty(getIntent().getExtras().getString(
						"name")))
			name = getIntent().getExtras().getString("name");
		else
			name = "";

		doctorSection = new RecommendSection(this,
				findViewById(R.id.doctorLv));
		patienterSection = new RecommendSection(this,
				findViewById(R.id.patienterLv));
		groupSection = new RecommendSection(this,
				findViewById(R.id.groupLv));

		rcgcList = (MyListView) findViewById(R.id.fragment_mobileclinics_ReconmedGroupChat_list);
		this.loadRelatedData();

		rcgcList.setOnItemClickListener(new SymptomPageItemClickListener(this));
	}

	/**
	 * Sends id and type as body parameters; the reply is handled by SymptomPageCallback, not here.
	 */
	private void loadRelatedData(){
		RequestParams _params = new RequestParams();
		_params.addBodyParameter("id", this.id);
		_params.addBodyParameter("type", this.type);
		ApiClient.postData(this,
				"doctorMark_getRelatedData.action", _params,
				new SymptomPageCallback(this));
	}

	/**
	 * Throws JSONException when the reply is not JSON, or when an OK reply lacks result or any of
	 * the doctors, groups or users arrays, because getJSONObject and getJSONArray throw on a
	 * missing key; the content layout then never becomes visible.
	 */
	private void showSymptom(String result) throws JSONException {
		TextView symptomName = (TextView) findViewById(R.id.symptom_name_tv);
		TextView symptomIntr = (TextView) findViewById(R.id.tv_symptom_0);
		TextView symptomRelative = (TextView) findViewById(R.id.tv_symptom_1_detail);
		RelativeLayout rlSymptomRelative = (RelativeLayout) findViewById(R.id.rl_symptom_1);
		TextView symptomReason = (TextView) findViewById(R.id.im_symptom_2_detail);
		RelativeLayout rlSymptomReason = (RelativeLayout) findViewById(R.id.rl_symptom_2);
		TextView symptomCheck = (TextView) findViewById(R.id.tv_symptom_3_detail);
		RelativeLayout rlSymptomCheck = (RelativeLayout) findViewById(R.id.rl_symptom_3);
		TextView symptomQuestion = (TextView) findViewById(R.id.tv_symptom_4_detail);
		RelativeLayout rlSymptomQuestion = (RelativeLayout) findViewById(R.id.rl_symptom_4);
		TextView symptomAlleviate = (TextView) findViewById(R.id.tv_symptom_5_detail);
		RelativeLayout rlSymptomAlleviate = (RelativeLayout) findViewById(R.id.rl_symptom_5);
		TextView symptomRight = (TextView) findViewById(R.id.tv_symptom_6_detail);
		RelativeLayout rlSymptomRight = (RelativeLayout) findViewById(R.id.rl_symptom_6);
		TextView symptomWrong = (TextView) findViewById(R.id.tv_symptom_7_detail);
		RelativeLayout rlSymptomWrong = (RelativeLayout) findViewById(R.id.rl_symptom_7);
		// All seven row headers send taps to onClick, which expands or collapses the matching
		// detail text.
		rlSymptomRelative.setOnClickListener(this);
		rlSymptomReason.setOnClickListener(this);
		rlSymptomCheck.setOnClickListener(this);
		rlSymptomQuestion.setOnClickListener(this);
		rlSymptomAlleviate.setOnClickListener(this);
		rlSymptomRight.setOnClickListener(this);
		rlSymptomWrong.setOnClickListener(this);
		JSONObject json = new JSONObject(result);
		// Any other message skips all parsing and leaves symptom and the lists as they were, so
		// the steps below hide every section that has no data.
		if ("OK".equalsIgnoreCase(json.optString("message"))) {
			JSONObject resultObject = json.getJSONObject("result");
			if ("2".equals(type) && resultObject.getString("symptom") != null
					&& !resultObject.isNull("symptom")) {
				symptom = GsonUtils.createDefaultGson()
						.fromJson(resultObject.getString("symptom"),
								SymptomWithBLOBs.class);
			}
			
			// For type "4" the title comes from the intent's name and the introduction from the
			// plain detail string, since no symptom record is parsed for that type.
			if ("4".equals(type) && resultObject.optString("detail") !=null) {
				symptomName.setText(name);
				symptomIntr.setText(resultObject.optString("detail"));
			}
			// Each array is turned into a contact list by Gson using its own type token; the users
			// array fills patients.
			JSONArray doctorJson = resultObject.getJSONArray("doctors");
			JSONArray groupJson = resultObject.getJSONArray("groups");
			JSONArray patienterJson = resultObject.getJSONArray("users");
			if (doctorJson != null) {
				this.doctors = GsonUtils.createDefaultGson().fromJson(
						doctorJson.toString(),
						new SymptomPageContactListType(this)
								.getType());
			}
			if (groupJson != null) {
				this.groups = GsonUtils.createDefaultGson().fromJson(
						groupJson.toString(),
						new SymptomPageRecentContactListType(this)
								.getType());
			}
			if (patienterJson!= null) {
				this.patients = GsonUtils.createDefaultGson().fromJson(
						patienterJson.toString(),
						new SymptomPageSharedContactListType(this).getType());
			}
		}
		// A non-empty list is bound to its section with a title, an icon and its own adapter; a
		// null or empty list hides the whole section.
		if (doctors != null && doctors.size() > 0) {
			adapter = new RecommendContactAdapter(this, doctors,2);
			doctorSection.bind("相关医生", R.drawable.recommondataicon_doctors,
					adapter);
		} else {
			findViewById(R.id.doctorLv).setVisibility(View.GONE);
		}
		if (patients != null && patients.size() > 0) {
			adapter = new RecommendContactAdapter(this, patients,2);
			patienterSection.bind("相关患友",
					R.drawable.recommondataicon_patients, adapter);
		} else {
			findViewById(R.id.patienterLv).setVisibility(View.GONE);
		}
	
	    if (groups != null && groups.size() > 0) {
        adapter = new RecommendContactAdapter(this, groups,2);
        groupSection.bind("相关群聊", R.drawable.recommondataicon_groups,
                adapter);
      
        
        // Groups also fill the separate chat list; AppUtils.setListViewHeight is called after
        // setAdapter so it works on the new rows.
        GroupChatAdapter mAdapter= new GroupChatAdapter(this,groups);	
  	    rcgcList.setAdapter(mAdapter);
  	    AppUtils.setListViewHeight(rcgcList);
    } else {
        findViewById(R.id.groupLv).setVisibility(View.GONE);
        rcgcList.setVisibility(View.GONE);
    }
		if (!StringUtils.isEmpty(symptom.getName())) {
			symptomName.setText(symptom.getName());

		}
		// The introduction view is hidden only when neither the record nor the type "4" detail
		// filled it. For example, a type "4" reply with detail "abc" keeps "abc" visible even
		// though symptom has no introduction.
		if (!StringUtils.isEmpty(symptom.getIntroduction())) {
			symptomIntr.setText(symptom.getIntroduction());

		} else if (StringUtils.isEmpty(symptomIntr.getText().toString())) {
			symptomIntr.setVisibility(View.GONE);
		}
		// The remaining six fields hold HTML rendered with Html.fromHtml; an empty field hides its
		// whole row, header included.
		if (!StringUtils.isEmpty(symptom.getRelatedSymptom())) {
			symptomRelative.setText(Html.fromHtml(symptom.getRelatedSymptom()));
		} else {
			rlSymptomRelative.setVisibility(View.GONE);
		}
		if (!StringUtils.isEmpty(symptom.getReason())) {
			symptomReason.setText(Html.fromHtml(symptom.getReason()));
		} else {
			rlSymptomReason.setVisibility(View.GONE);

		}

		if (!StringUtils.isEmpty(symptom.getExam())) {
			symptomCheck.setText(Html.fromHtml(symptom.getExam()));
		} else {
			rlSymptomCheck.setVisibility(View.GONE);

		}

		if (!StringUtils.isEmpty(symptom.getAntidiastole())) {
			symptomQuestion.setText(Html.fromHtml(symptom.getAntidiastole()));
		} else {
			rlSymptomQuestion.setVisibility(View.GONE);

		}

		if (!StringUtils.isEmpty(symptom.getMitigation())) {
			symptomAlleviate.setText(Html.fromHtml(symptom.getMitigation()));
		} else {
			rlSymptomAlleviate.setVisibility(View.GONE);

		}
		if (!StringUtils.isEmpty(symptom.getAppropriateToEat())) {
			symptomRight.setText(Html.fromHtml(symptom.getAppropriateToEat()));
		} else {
			rlSymptomRight.setVisibility(View.GONE);

		}
		if (!StringUtils.isEmpty(symptom.getDoNotEat())) {
			symptomWrong.setText(Html.fromHtml(symptom.getDoNotEat()));
		} else {
			rlSymptomWrong.setVisibility(View.GONE);

		}
		// Made visible only after every section above has been filled or hidden.
		findViewById(R.id.symptom_content_ll).setVisibility(View.VISIBLE);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onClick(View v) {
		// Each row id maps to its own detail text and arrow image. The second row's detail text
		// has the id im_symptom_2_detail, which is the same view that showSymptom fills.
		switch (v.getId()) {
		// 展开相关症状
		case R.id.rl_symptom_1:

			toggleDetail(findViewById(R.id.tv_symptom_1_detail),
					findViewById(R.id.im_symptom_1));
			break;
		// 展开可能原因
		case R.id.rl_symptom_2:
			toggleDetail(findViewById(R.id.im_symptom_2_detail),
					findViewById(R.id.im_symptom_2));

			break;
		// 展开建议检查
		case R.id.rl_symptom_3:

			toggleDetail(findViewById(R.id.tv_symptom_3_detail),
					findViewById(R.id.im_symptom_3));
			break;
		// 展开鉴别方法
		case R.id.rl_symptom_4:

			toggleDetail(findViewById(R.id.tv_symptom_4_detail),
					findViewById(R.id.im_symptom_4));
			break;
		// 展开缓解方法
		case R.id.rl_symptom_5:

			toggleDetail(findViewById(R.id.tv_symptom_5_detail),
					findViewById(R.id.im_symptom_5));
			break;
		// 展开适宜选择
		case R.id.rl_symptom_6:

			toggleDetail(findViewById(R.id.tv_symptom_6_detail),
					findViewById(R.id.im_symptom_6));
			break;
		// 展开禁忌选择
		case R.id.rl_symptom_7:
			toggleDetail(findViewById(R.id.tv_symptom_7_detail),
					findViewById(R.id.im_symptom_7));
			break;
		default:
			break;
		}
	}

	/**
	 * Shows the detail when it is GONE and switches the arrow to the collapse image; any other
	 * visibility, including INVISIBLE, hides the detail and shows the expand image.
	 */
	private void toggleDetail(View roSymptomDetail, View rlSymptomDetail) {
		if (roSymptomDetail.getVisibility() == View.GONE) {
			roSymptomDetail.setVisibility(View.VISIBLE);
			rlSymptomDetail.setBackgroundResource(R.drawable.collapse);
		} else {
			roSymptomDetail.setVisibility(View.GONE);
			rlSymptomDetail.setBackgroundResource(R.drawable.expand);
		}
	}

	/**
	 * Static entry point that lets code outside this class pass a reply string to the private
	 * showSymptom; it throws the same JSONException.
	 */
	public static void applySymptomResponse(CommonSymptomPageActivity activity,
			String str) throws JSONException {
		activity.showSymptom(str);
	}
}
