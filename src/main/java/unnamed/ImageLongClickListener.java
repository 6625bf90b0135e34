/*
 * On long-press of an image message, shows a three-item menu titled with the sender's display name
 * and offering forward, share and save to phone. ImageActionCallback performs the chosen item
 * using this object's context and images fields.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.Images;
import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.model.DoctorTemplate;
import com.lidroid.xutils.http.RequestParams;

import java.text.MessageFormat;

public class ImageLongClickListener implements View.OnLongClickListener {
    Context context;
    Images images;
    private TbContact contact;

    public ImageLongClickListener(TbContact contact, Context context, Images images) {
        this.contact = contact;
        this.context = context;
        this.images = images;
    }

    @Override
    public boolean onLongClick(View v) {

        MenuDialogs.showThreeItemMenu(context, StringUtils.formatTitle(getDisplayName(), context.getResources().getString(R.string.ChatActivity014)), "转发", "分享", "保存到手机", new ImageActionCallback(this));

        // False leaves the long click unconsumed.
        return false;
    }

    /**
     * Looks the contact up by the image's topic and official account ids; the local variable hides
     * the contact field. The remark comes first, then the name, and "匿名" when neither is set or no
     * contact exists.
     */
    private String getDisplayName() {

        TbContact contact = ChatDao.findContact(images.getTopicId(), images.getOfficialId());
        if (contact != null) {
            if (!StringUtils.isEmpty(contact.getRemark()))
                return contact.getRemark();
            else {
                return contact.getName() == null ? "匿名" : contact.getName();
            }

        } else {
            return "匿名";
        }
    }

    /**
     * Empty content shows the MSGE0001 message with "模版" filled in. Otherwise the logged-in
     * doctor's id and the content go as JSON in "temJson" to doctorTemplate_save.action, and
     * SaveTemplateResponseHandler reports success.
     */
    private void saveTemplate(String content) {
        if (StringUtils.isEmpty(content)) {
            String msg = context.getResources().getText(R.string.MSGE0001).toString();
            msg = MessageFormat.format(msg, "模版");
            LoadingDialogUtil.showToast(context, msg);
        } else {
            DoctorTemplate template = new DoctorTemplate();
            template.setUserId(AppConfig.loadDoctor().getId());
            template.setTemplates(content);
            RequestParams params = new RequestParams();
            params.addBodyParameter("temJson", GsonUtils.createDefaultGson().toJson(template));

            ApiClient.postData(context, "doctorTemplate_save.action", params,
                    new SaveTemplateResponseHandler(this));
        }
    }

}
