/*
 * A long press on a template reply shows a three-item menu, with forward and share labelled, that
 * is handled by ReplyShareDialogCallback and titled with the chat target's name. The class also
 * holds saveTemplate, which posts a template for the current doctor and lets TemplateSaveCallback
 * report the result.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatActivity;
import com.cyvodex.ruyi.model.DoctorTemplate;
import com.lidroid.xutils.http.RequestParams;

import java.text.MessageFormat;

public class TemplateReplyLongClickListener implements View.OnLongClickListener {
	TbReply reply;
    private TbContact contact;
    Context context;
    public TemplateReplyLongClickListener(TbContact peerContact, Context context, TbReply reply) {
        contact = peerContact;
        this.context = context;
        this.reply = reply;
    }

    @Override
    public boolean onLongClick(View v) {
            MenuDialogs.showThreeItemMenu(context,StringUtils.format(getTargetName(), context.getResources().getString(R.string.ChatActivity014)),"转发","分享","",new ReplyShareDialogCallback(this));
        return false;
    }

    /**
     * Group chat takes the stored contact's name for the reply's topic and official id. Otherwise
     * the remark is used if it is non-empty, then the name, then "匿名".
     */
    private String getTargetName() {
        String name = null;
        if (ChatActivity.isGroupChat) {
            name = ChatDao.findContact(""+reply.getTopicId(), reply.getOfficialId()).getName();
        } else {
            if (!StringUtils.isEmpty(contact.getRemark()))
            	name = contact.getRemark();
            else if (contact.getName() == null)
            	name = "匿名";
            else
            	name = contact.getName();
        }
        return name;
    }

	private void saveTemplate(final String content2) {
		// Empty content stops here with a toast built from resource MSGE0001, with "模版" filled
		// into its first placeholder; no request is sent.
		if(StringUtils.isEmpty(content2)){
			final String message2 = context.getResources().getText(R.string.MSGE0001).toString();
			LoadingDialogUtil.showToast(context, MessageFormat.format(message2,"模版"));
			return;
		}
		DoctorTemplate template = new DoctorTemplate();
		template.setUserId(AppConfig.loadDoctor().getId());
		template.setTemplates(content2);
		RequestParams params = new RequestParams();
		// The template is serialized with the default Gson and sent as a single "temJson" body
		// field.
		params.addBodyParameter("temJson", GsonUtils.createDefaultGson().toJson(template));

		ApiClient.postData(context, "doctorTemplate_save.action", params, new TemplateSaveCallback(this));
	}
}
