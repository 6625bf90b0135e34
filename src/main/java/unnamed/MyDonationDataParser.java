/*
 * Handles the reply to a donation request from MyDonationActivity in two steps. parseJsonData
 * reads the JSON, keeps donationId, applyCnt and the decoded lists in fields, and stores contacts,
 * contact groups and replies through ChatDao. On any other message it clears the activity's
 * submitting flag and shows the server's messageContent. processData then uses those fields to
 * open DrugDonationReleaseSuccessActivity, so it depends on parseJsonData having run first on the
 * same instance.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.domain.TbContactGroup;
import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.doctor.ui.activity.community.DrugDonationReleaseSuccessActivity;
import com.cyvodex.ruyi.doctor.ui.activity.community.MyDonationActivity;
import com.cyvodex.ruyi.model.ex.MedicineApplyEx;

import java.io.Serializable;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyDonationDataParser extends ApiClient.JsonResponseHandler {
    /**
     * These fields stay null when their key is missing or empty, and processData passes them on as
     * they are.
     */
    List<TbContact> contacts;
    String donationId;
    String applyCnt;
    List<MedicineApplyEx> applyList;
    List<TbReply> replys;
    List<TbContactGroup> contactGroups;
    /**
     * Raw message from the reply. OK, matched with its exact case, is the only success value.
     */
    String message;
    final MyDonationActivity activity;

    public MyDonationDataParser(MyDonationActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void parseJsonData(String json) throws JSONException {
        JSONObject obj = new JSONObject(json);
        this.message = obj.optString("message");
        if ("OK".equals(this.message)) {
            JSONObject result = obj.optJSONObject("result");
            this.donationId = result.optString("donationId");
            this.applyCnt = result.optString("applyCnt");
            // Each list is decoded and saved only when its key holds a non-empty string, so a
            // missing list neither sets its field nor calls ChatDao.
            if (!StringUtils.isEmpty(result.optString("contacts"))) {
                this.contacts = (List) GsonUtils.getGson().fromJson(result.optString("contacts"), new MyDonationContactListType(this).getType());
                ChatDao.saveContacts(this.contacts);
            }
            if (!StringUtils.isEmpty(result.optString("contactGroups"))) {
                this.contactGroups = (List) GsonUtils.getGson().fromJson(result.optString("contactGroups"), new MyDonationContactGroupListType(this).getType());
                ChatDao.saveContactGroups(this.contactGroups);
            }
            if (!StringUtils.isEmpty(result.optString("replys"))) {
                this.replys = (List) GsonUtils.getGson().fromJson(result.optString("replys"), new MyDonationReplyListType(this).getType());
                ChatDao.saveReplies(this.replys);
            }
            // applyList is only held here for the intent and is not saved to ChatDao.
            if (!StringUtils.isEmpty(result.optString("applyList"))) {
                this.applyList = (List) GsonUtils.getGson().fromJson(result.optString("applyList"), new ApplyExArrayListType(this).getType());
                return;
            }
            return;
        }
        // Any non-OK message, including ERR or none, ends the submitting state and shows
        // messageContent; a missing messageContent gives an empty toast text.
        MyDonationActivity.setSubmitting(this.activity, false);
        String msg = obj.optString("messageContent");
        if ("ERR".equals(this.message)) {
            this.activity.showToast(msg);
        } else {
            this.activity.showToast(msg);
        }
    }

    @Override
    public void processData(String data) {
        // Opens the success screen with request code 1111 and sets this activity's result to
        // RESULT_OK.
        if ("OK".equals(this.message)) {
            // The extras carry the decoded contacts and applyList, the donation id and count, the
            // activity's applyId and the typed medicine name; a null list goes in as a null extra.
            Intent intent = new Intent(this.activity, DrugDonationReleaseSuccessActivity.class);
            intent.putExtra("contactExList", (Serializable) this.contacts);
            intent.putExtra("applyList", (Serializable) this.applyList);
            intent.putExtra("donationId", this.donationId);
            intent.putExtra("applyCnt", this.applyCnt);
            intent.putExtra("applyId", MyDonationActivity.getApplyId(this.activity));
            intent.putExtra("medicinieName", MyDonationActivity.getMedicineNameEdit(this.activity).getText().toString());
            this.activity.startActivityForResult(intent, 1111);
            this.activity.setResult(Activity.RESULT_OK);
        }
    }
}
