/*
 * Loads the apply list for DrugDonationReleaseSuccessActivity. On message "ok", in any letter
 * case, it replaces the activity's applies with the parsed applyList and refreshes the help-seeker
 * adapter; any other reply is ignored.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.community.DrugDonationReleaseSuccessActivity;
import com.cyvodex.ruyi.model.ex.MedicineApplyEx;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ReleaseApplyListHandler extends ApiClient.DefaultRequestListener {
    final DrugDonationReleaseSuccessActivity activity;

    public ReleaseApplyListHandler(DrugDonationReleaseSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void parseJsonData(String jsonString) throws JSONException {
        JSONObject json = new JSONObject(jsonString);
        if (!"ok".equalsIgnoreCase(json.optString("message"))) {
            return;
        }
        JSONObject result = json.optJSONObject("result");
        List<MedicineApplyEx> applies =
                GsonUtils.createDefaultGson().fromJson(result.optString("applyList"), new ReleaseApplyListType(this).getType());
        // The list is cleared before adding, so a repeated load replaces the rows instead of
        // appending duplicates.
        DrugDonationReleaseSuccessActivity.getApplies(activity).clear();
        DrugDonationReleaseSuccessActivity.getApplies(activity).addAll(applies);
        DrugDonationReleaseSuccessActivity.getHelpSeekerAdapter(activity).notifyDataSetChanged();
    }
}
