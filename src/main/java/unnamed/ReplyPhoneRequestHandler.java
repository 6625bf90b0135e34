/*
 * Handles the server reply to a free-phone request for one contact. parseJsonData stores the
 * message code, its text and, on "OK", the FreePhoneData; processData then acts on the stored
 * code. "OK" opens FreePhoneActivity in the connecting state, and "ERR1" asks whether to invite
 * the contact to add a phone number. "ERR2" opens FreePhoneActivity with type 4, and any other
 * code toasts the message text.
 */
package unnamed;

import android.content.Intent;
import android.widget.Toast;

import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.ui.activity.qa.FreePhoneActivity;
import com.cyvodex.ruyi.model.ex.FreePhoneData;

import org.json.JSONException;
import org.json.JSONObject;

class ReplyPhoneRequestHandler extends ApiClient.DefaultRequestListener {

    final ContactActions owner;
    final TbContact contact;

    ReplyPhoneRequestHandler(ContactActions owner, TbContact contact) {
        this.owner = owner;
        this.contact = contact;
    }
    String message;
    String messageContent;
    FreePhoneData freePhoneData;

    @Override
    public void parseJsonData(String jsonStr) throws JSONException {
        JSONObject jo = new JSONObject(jsonStr);
        message = jo.optString("message");
        // optString returns "" for missing keys, so a reply without a message falls through to the
        // toast branch.
        messageContent = jo.optString("messageContent");
        JSONObject result = jo.optJSONObject("result");
        if ("OK".equalsIgnoreCase(message) && result != null) {
            // The field is read as a JSON string and parsed with the FreePhoneDataType token;
            // without a result object, freePhoneData keeps its earlier value.
            freePhoneData = GsonUtils.createDefaultGson().fromJson(result.optString("freePhoneData"), new FreePhoneDataType(this).getType());
        }
    }

    @Override
    public boolean onFailure(Throwable error, String msg) {
        return super.onFailure(error, msg);
    }
    @Override
    public void processData(String data) {
        if ("OK".equalsIgnoreCase(message)) {
            owner.activity.startActivity(new Intent(owner.activity, FreePhoneActivity.class)
                    .putExtra("TbContact", contact)
                    .putExtra("type", FreePhoneActivity.STATE_CONNECTING)
                    .putExtra("freePhoneData", freePhoneData));
        } else if ("ERR1".equalsIgnoreCase(message)) {
            DialogHelper.showMenuConfirm(owner.activity, "邀请完善信息", "对方暂时未填写手机号，是否告诉对方填写手机号可享受免费通话", "确定", "取消", new InviteDialogCallback(this));
        } else if ("ERR2".equalsIgnoreCase(message)) {
            owner.activity.startActivity(new Intent(owner.activity, FreePhoneActivity.class)
                    .putExtra("TbContact", contact)
                    .putExtra("type", 4));
        } else  {
            Toast.makeText(owner.activity, messageContent, Toast.LENGTH_SHORT).show();
        }

        }
    }
