/*
 * Parses one page of the donation detail reply into DonationDetailActivity. On message OK it sets
 * the seeker count and stores the applies and contacts on the activity. It builds the header on
 * page 1 only, appends that page's apply items and decides whether more pages can load. Otherwise
 * it shows messageContent as a toast.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.community.DonationDetailActivity;
import com.cyvodex.ruyi.model.ex.MedicineApplyEx;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DonationDetailHandler extends ApiClient.DefaultRequestListener {
    final DonationDetailActivity activity;

    public DonationDetailHandler(DonationDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void parseJsonData(String jsonString) throws JSONException {
        JSONObject json = new JSONObject(jsonString);
        String message = json.optString("message");
        if ("OK".equals(message)) {
            JSONObject result = json.getJSONObject("result");
            // getJSONObject throws JSONException when donationMedicineDetail is absent, and that
            // stops the rest of the parse.
            result.getJSONObject("donationMedicineDetail");
            int applyCnt = result.optInt("applyCnt");
            DonationDetailActivity.setSeekerCount(activity, result.optInt("applyDetailCnt"));
            activity.applies = GsonUtils.createDefaultGson().fromJson(result.optString("applyList"), new ApplyListType(this).getType());
            activity.contacts = GsonUtils.createDefaultGson().fromJson(result.optString("contacts"), new DonationDetailContactListType(this).getType());
            List<MedicineApplyEx> applyMedicines =
                    GsonUtils.createDefaultGson().fromJson(result.optString("applyMedicineDetail"), new ApplyMedicineListType(this).getType());
            // Only page 1 fills the header; later pages just append rows.
            if (DonationDetailActivity.getPageNum(activity) == 1) {
                activity.fillHeader(DonationDetailActivity.getHeaderView(activity), activity.applies, activity.contacts, applyCnt);
            }
            // optString gives an empty string for a missing field, and Gson then returns null;
            // that case is treated as an empty page, which also turns load-more off.
            if (applyMedicines == null) {
                applyMedicines = new ArrayList<MedicineApplyEx>();
            }
            DonationDetailActivity.getApplyItems(activity).addAll(applyMedicines);
            // A page with fewer than 5 items is treated as the last one: 3 items disable
            // load-more, while 5 items keep it on.
            if (applyMedicines.size() < 5) {
                DonationDetailActivity.getListView(activity).setLoadMoreEnabled(false);
            } else {
                DonationDetailActivity.getListView(activity).setLoadMoreEnabled(true);
            }
            DonationDetailActivity.getAdapter(activity).notifyDataSetChanged();
        } else {
            String msg = json.optString("messageContent");
            activity.showToast(msg);
        }
    }
}
