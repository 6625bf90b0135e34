package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.home.clinicalguide.ClinicalGuideAllActivity;
import com.cyvodex.ruyi.model.ClinicalPath;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Requests clinical paths. Failure and an answer for the chosen department post message 0, so the
 * handler ends refresh and dismisses loading.
 */
public class ClinicalPathCallback extends ApiClient.DefaultRequestListener {
    String message;
    JSONObject result;
    final ClinicalGuideAllActivity activity;
    // the department asked for: an answer that comes after another department was chosen is dropped
    final String sectionCode;

    public ClinicalPathCallback(ClinicalGuideAllActivity activity) {
        this.activity = activity;
        this.sectionCode = ClinicalGuideAllActivity.getCode(activity);
    }

    @Override
    public boolean onFailure(Throwable error, String content) {
        // Posted before the default failure handling runs.
        ClinicalGuideAllActivity.getHandler(activity).sendEmptyMessage(0);
        return super.onFailure(error, content);
    }

    @Override
    public void parseJsonData(String data) throws JSONException {
        Gson gson = GsonUtils.createDefaultGson();
        JSONObject jsonObject = new JSONObject(data);
        message = jsonObject.optString("message");
        // Unlike the department callbacks, "ok" is matched here without regard to case.
        if (!sectionCode.equals(ClinicalGuideAllActivity.getCode(activity))) {
            return;
        }
        if ("ok".equalsIgnoreCase(message)) {
            result = jsonObject.optJSONObject("result");
            // The old list is cleared, then replaced by the newly parsed one.
            if (ClinicalGuideAllActivity.getClinicalPaths(activity) != null) {
                ClinicalGuideAllActivity.getClinicalPaths(activity).clear();
            }
            ArrayList<ClinicalPath> returnDatas = gson.fromJson(result.optString("clinicalPaths").toString(), new ClinicalPathListTypeToken(this).getType());
            ClinicalGuideAllActivity.setClinicalPaths(activity,returnDatas);
        } else {
            activity.showToast(jsonObject.optString("messageContent"));
        }
    }

    @Override
    public void processData(String data) {
        // A dropped answer adds no rows: the handler would list the chosen department's paths again.
        if (sectionCode.equals(ClinicalGuideAllActivity.getCode(activity))) {
            ClinicalGuideAllActivity.getHandler(activity).sendEmptyMessage(0);
        }
    }
}
