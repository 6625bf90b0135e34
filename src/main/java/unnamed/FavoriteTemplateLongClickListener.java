/*
 * Opens a favorite menu when a reply is long-pressed. The title carries the sender name, the items
 * are favorite and forward, and the menu also gets the reply's picture id and a
 * ToggleCheckListener. FavoriteCallback reads context, reply and keepOriginal from this object.
 * ToggleCheckListener writes keepOriginal when the menu's check state changes, which turns the
 * first item from add into cancel.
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

public class FavoriteTemplateLongClickListener implements View.OnLongClickListener {
    Context context;
    TbReply reply;
    private TbContact contact;
    /**
     * Written by ToggleCheckListener. It is false by default, so the first menu item adds a
     * favorite until a check sets it.
     */
    boolean keepOriginal;

    public FavoriteTemplateLongClickListener(TbContact contact,
                                             Context   context, TbReply reply) {
        this.contact = contact;
        this.context = context;
        this.reply = reply;

    }

    @Override
    public boolean onLongClick(View v) {

        MenuDialogs.showThreeItemFavoriteMenu(context, StringUtils.formatTitle(getSenderName(),context.getResources().getString(R.string.ChatActivity014)), "收藏", "转发", "", new FavoriteCallback(this), reply.getPicUrl().substring(3).split(",")[0],new ToggleCheckListener(this));

        // Returning false reports the long click as not consumed.
        return false;
    }

    /**
     * Group chats use the stored contact for the topic, or "匿名" when none is stored. Otherwise the order is remark, then name,
     * then "匿名".
     */
    private String getSenderName() {

        if (ChatActivity.isGroupChat) {
            TbContact groupContact = ChatDao.findContact(reply.getTopicId() + "", reply.getOfficialId());
            return groupContact != null ? groupContact.getName() : "匿名";
        } else {
            if (!StringUtils.isEmpty(contact.getRemark()))
                return contact.getRemark();
            else {
                return contact.getName() == null ? "匿名" : contact.getName();
            }
        }
    }

    /**
     * Empty content shows the MSGE0001 message formatted with "模版". Otherwise a DoctorTemplate
     * carrying the logged-in doctor's id is sent as JSON in "temJson", and
     * TemplateSaveResponseHandler toasts on success.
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

            ApiClient.postData(context, "doctorTemplate_save.action", params, new TemplateSaveResponseHandler(this));
        }
    }

    /**
     * Called with the new check state; ToggleCheckListener implements it.
     */
    public interface OnCheckedListener {
        void onCheckedChanged(boolean b);
    }
}
