package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.model.Contact;
import com.lidroid.xutils.http.RequestParams;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Asks for a contact's remark name and saves it on the server (contact_setContactAlias). The
 * adapter hears of it once the server has accepted it, with the remark already set on the contact.
 */
public class RemarkDialog {

    public static void show(TbContact contact, Activity activity, RemarkDialogAdapter adapter) {
        InputDialog.showInputWithTitle(activity, "设置备注名", contact.getRemark(), "确定", "取消",
                new RemarkInputListener(contact, activity, adapter));
    }

    /**
     * Callbacks of the remark dialog; override only what is needed.
     */
    public static class RemarkDialogAdapter {
        public void onRemarkSaved(TbContact contact) {
        }
    }

    static class RemarkInputListener extends InputDialog.InputListenerAdapter {
        final TbContact contact;
        final Activity activity;
        final RemarkDialogAdapter adapter;

        RemarkInputListener(TbContact contact, Activity activity, RemarkDialogAdapter adapter) {
            this.contact = contact;
            this.activity = activity;
            this.adapter = adapter;
        }

        @Override
        public void onConfirm(String remark) {
            // The Gson round trip copies the TbContact into a Contact, which carries the new remark.
            Contact contactN = GsonUtils.getGson().fromJson(GsonUtils.getGson().toJson(contact), Contact.class);
            contactN.setRemark(remark);
            RequestParams params = new RequestParams();
            params.addBodyParameter("contactJson", GsonUtils.getGson().toJson(contactN));
            ApiClient.post(activity, "contact_setContactAlias.action", params,
                    new RemarkSaveCallback(this, remark));
        }
    }

    static class RemarkSaveCallback extends ApiClient.JsonResponseHandler {
        final RemarkInputListener owner;
        final String remark;
        String message;
        String messageContent;
        TbReply reply;

        RemarkSaveCallback(RemarkInputListener owner, String remark) {
            this.owner = owner;
            this.remark = remark;
        }

        @Override
        public void parseJsonData(String data) throws JSONException {
            JSONObject json = new JSONObject(data);
            this.message = json.optString("message");
            this.messageContent = json.optString("messageContent");
            if ("OK".equalsIgnoreCase(this.message) && !TextUtils.isEmpty(json.optString("result"))) {
                this.reply = GsonUtils.createDefaultGson().fromJson(json.getString("result"), TbReply.class);
            }
        }

        @Override
        public void processData(String data) {
            if ("OK".equalsIgnoreCase(this.message)) {
                owner.contact.setRemark(remark);
                if (reply != null) {
                    ChatDao.saveReply(reply);
                }
                if (owner.adapter != null) {
                    owner.adapter.onRemarkSaved(owner.contact);
                }
            } else if (!TextUtils.isEmpty(this.messageContent)) {
                ToastUtils.showToast(owner.activity, this.messageContent);
            }
        }
    }
}
