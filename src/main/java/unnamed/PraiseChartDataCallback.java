/*
 * Loads a chat topic's replies for PraiseChartActivity. For a "freeClosed" message, parseJsonData
 * sets the closed title and shows a toast. Otherwise it parses replies, patient and doctor, uses
 * the doctor's name as the title and hands the doctor to the activity and its adapter. processData
 * then dismisses loading, appends and type-marks the replies, refreshes the list, sets the patient
 * as the fallback contact, and disables pull-to-load when fewer than 20 arrive.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.doctor.ui.activity.qa.chatview.PraiseChartActivity;
import com.cyvodex.ruyi.model.User;
import com.cyvodex.ruyi.model.ex.DoctorEx;
import com.google.gson.Gson;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PraiseChartDataCallback extends ApiClient.DefaultRequestListener {
    final PraiseChartActivity activity;
    public PraiseChartDataCallback(PraiseChartActivity activity) {
        super();
        this.activity = activity;
    }
    /**
     * Set by parseJsonData and read by processData. They stay null in the "freeClosed" case, so
     * processData then just disables pull-load.
     */
    List<TbReply> replies;User patient;
    @Override
    public void parseJsonData(String data) throws JSONException {

        JSONObject json = new JSONObject(data);
        String message = json.optString("message");
        if ("freeClosed".equals(message)) {
            activity.setTitle(activity.getResources().getString(R.string.ChatActivity009));
            activity.showToast("此免费问题已被抢答");
        } else {
            Gson gson = GsonUtils.createDefaultGson();
            replies =
                    gson.fromJson(json.optString("replys"), new TopicReplyListTypeToken(PraiseChartDataCallback.this)
                            .getType());
            patient = gson.fromJson(json.optString("patient"),
                    User.class);
            DoctorEx doctor =
                    gson.fromJson(json.optString("doctor"),
                            DoctorEx.class);
            if (doctor != null) {
                activity.setTitle(doctor.getName());
            }

            if (doctor != null) {
                PraiseChartActivity.setDoctor(activity,doctor);
                // The adapter may not exist yet; the doctor is stored on the activity either way.
                if (PraiseChartActivity.getAdapter(activity) != null) {
                    PraiseChartActivity.getAdapter(activity).setDoctor(PraiseChartActivity.getDoctor(activity));
                }
            }
        }
    }
    @Override
    public void processData(String data) {

        LoadingDialogUtil.dismissAll();

        if (replies != null && replies.size() > 0) {
            PraiseChartActivity.getReplies(activity).addAll(replies);
            // Types are marked over the whole combined list after appending.
            ReplyTimeFormatter.markReplyTypes(PraiseChartActivity.getReplies(activity));
            PraiseChartActivity.getAdapter(activity).notifyDataSetInvalidated();

            if (patient != null) {
                /*
                 * 用患者头像和昵称作为默认联系人
                 */
                TbContact fallbackContact = new TbContact();
                fallbackContact.setName(patient.getNickname());
                fallbackContact.setIconUrl(patient.getIconUrl());
                ReplyUtils.setFallbackContact(fallbackContact);
            }

            // Fewer than 20 replies are taken as the last page: 12 disables pull-load, while
            // exactly 20 leaves it on.
            if (replies.size() < 20) {
                PraiseChartActivity.getListView(activity).setPullLoadEnable(false);
            }
        } else {
            PraiseChartActivity.getListView(activity).setPullLoadEnable(false);
        }
    }
}
