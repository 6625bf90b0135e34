/*
 * Lists the doctor's prescription advice templates and lets them be picked, created or deleted.
 * The template list is fetched from the server in onResume, so it is reloaded each time the screen
 * comes back. Server replies, clicks and long-clicks are handled by separate listener classes
 * constructed with this activity. They reach its list, adapter, views and delete routine through
 * the static accessors. The "type" intent extra selects between a pick-a-template mode and a
 * manage mode that also offers a "new" button.
 */
package com.cyvodex.ruyi.doctor.ui.activity.account;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.model.PrescriptionTemplate;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;

import unnamed.ApiClient;
import unnamed.DeleteTemplateListener;
import unnamed.NewTemplateClickListener;
import unnamed.PrescriptionTemplateAdapter;
import unnamed.PrescriptionTemplateItemClickListener;
import unnamed.TemplateItemLongClickListener;
import unnamed.TemplateListListener;

/**
 * 此类用户展示用药建议模版列表
 * 
 * 
 */
public class PrescriptionTemplateActivity extends ActivitySupport {
	/** 用药建议模版集合数据源 */
	private ArrayList<PrescriptionTemplate> templates;
	/** 用药建议模版集合适配器 */
	private PrescriptionTemplateAdapter adapter;

	private ListView listView;
	/** 区分入口字段 "3"表示选择模版返回 */
	private String type;
	private TextView promptText;
	private LinearLayout promptLayout;

	/**
	 * The static getters and setters give the listener classes access to the fields. The reply
	 * listener can install the template list and adapter that deleteTemplate and the click
	 * handlers later read.
	 */
	public static ArrayList<PrescriptionTemplate> getTemplates(PrescriptionTemplateActivity activity) {
		return activity.templates;
	}

	public static void setTemplates(PrescriptionTemplateActivity activity, ArrayList<PrescriptionTemplate> value) {
		activity.templates = value;
	}

	public static PrescriptionTemplateAdapter getAdapter(PrescriptionTemplateActivity activity) {
		return activity.adapter;
	}

	public static void setAdapter(PrescriptionTemplateActivity activity, PrescriptionTemplateAdapter value) {
		activity.adapter = value;
	}

	public static ListView getListView(PrescriptionTemplateActivity activity) {
		return activity.listView;
	}

	public static LinearLayout getPromptLayout(PrescriptionTemplateActivity activity) {
		return activity.promptLayout;
	}

	public static String getType(PrescriptionTemplateActivity activity) {
		return activity.type;
	}

	public static void deleteTemplate(PrescriptionTemplateActivity activity, int position) {
		activity.deleteTemplate(position);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_qa_prescription_template);
		listView = (ListView) findViewById(R.id.precription_template_ListView);
		promptText = (TextView) findViewById(R.id.text_prompt_test);
		promptLayout = (LinearLayout) findViewById(R.id.text_prescriptionTemplateListActivity_Prompt);
		// Appending "" turns a missing extra into the string "null", so the equals check below
		// cannot throw.
		type = getIntent().getStringExtra("type") + "";
		if (type.equals("3")) {
			setTitle("请选择用药建议模板");
			promptText.setText("暂无用药建议模版");
		} else {
			setTitle("用药建议模板");
			promptText.setText("暂无用药建议模版\n请点击右上角“新建”添加模版");
			// Only the manage mode gets the "新建" button. In selection mode the user can only
			// choose an existing template.
			setRightButton("新建", new NewTemplateClickListener(this));
		}
		listView.setOnItemClickListener(new PrescriptionTemplateItemClickListener(this));
		listView.setOnItemLongClickListener(new TemplateItemLongClickListener(
				this));
	}

	/**
	 * No body parameters are sent. The reply is handled entirely by TemplateListListener.
	 */
	public void loadTemplates() {
		// 加载用药建议列表
		ApiClient.postData(this, "prescription_readTemplateList.action", null,
				new TemplateListListener(this));
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloading here, not in onCreate, refreshes the list after returning from creating or
		// editing a template.
		loadTemplates();
	}

	/**
	 * 删除模板
	 */
	private void deleteTemplate(final int position) {
		// templates must already be loaded and position must be in range; otherwise get throws.
		// The position is handed to DeleteTemplateListener so that the reply can act on the same
		// row.
		final long templateId = templates.get(position).getId();
		
		RequestParams params = new RequestParams();
		params.addBodyParameter("templateId", templateId + "");
		ApiClient.postData(this, "prescription_delete.action", params,
				new DeleteTemplateListener(this, position));
	}
}
