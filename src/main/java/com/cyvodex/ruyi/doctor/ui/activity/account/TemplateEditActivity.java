/*
 * Creates or edits one doctor template, depending on whether a "Templates" extra arrives. With the
 * extra, the title reads edit and the text is prefilled; saving posts to the update action.
 * Without it, saving posts to the save action with a new template carrying the logged-in doctor's
 * id. Both paths first pass the guest-dialog check and send the whole template as JSON, with the
 * response going to TemplateEditSaveCallback.
 */
package com.cyvodex.ruyi.doctor.ui.activity.account;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.model.DoctorTemplate;
import com.lidroid.xutils.http.RequestParams;

import java.text.MessageFormat;

import unnamed.AppConfig;
import unnamed.ApiClient;
import unnamed.DialogHelper;
import unnamed.GsonUtils;
import unnamed.StringUtils;
import unnamed.TemplateEditSaveCallback;

/**
 * 新建模版和修改模版   根据接收到的值来判断
 *
 */

public class TemplateEditActivity extends ActivitySupport implements View.OnClickListener {

    private EditText contentEdit;// 填写模版

    /**
     * Null means new-template mode until the first save creates one.
     */
    private DoctorTemplate template;// 单个模版

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_template_edit);
        setRightButton(R.string.save, this);
        template = (DoctorTemplate) this.getIntent().getSerializableExtra("Templates");

        contentEdit = (EditText) findViewById(R.id.new_templet_content);

        if (null != template) {
            setTitle("修改模板");
            contentEdit.setText(template.getTemplates());
        } else {
            setTitle("新建模板");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.title_bar_right: {
            // Guests get the dialog instead, and nothing is saved.
            if (!DialogHelper.showGuestDialogIfNeeded(mContext)) {
                this.closeInput();
                String content = contentEdit.getText().toString(); // 模版

                // Empty text is ignored here, so no request is sent.
                if (!StringUtils.isEmpty(content)) {
                    saveTemplate(content);
                }
            }
        }
            break;
        default:
            break;
        }
    }

    /**
     * 保存模板
     */
    private void saveTemplate(String content) {
        if (!DialogHelper.showGuestDialogIfNeeded(mContext)) {
            if (StringUtils.isEmpty(content)) {
                showToast(MessageFormat.format(getResources().getText(R.string.MSGE0001).toString(), "模版"));
                return;
            }

            String url = "doctorTemplate_update.action"; // 判断：添加修改
            // Once a save creates the template, the field is no longer null, so a second save from
            // the same screen goes to the update action.
            if (null == template) {
                url = "doctorTemplate_save.action";
                template = new DoctorTemplate();
                template.setUserId(AppConfig.loadDoctor().getId());// 用户id
            }

            template.setTemplates(content);// 模版

            // The entire template, including id and user id when present, travels as one JSON
            // string in the "temJson" field.
            String temJson = GsonUtils.createDefaultGson().toJson(template);

            RequestParams params = new RequestParams();
            params.addBodyParameter("temJson", temJson);

            ApiClient.postData(this, url, params, new TemplateEditSaveCallback(this));
        }
    }
}
