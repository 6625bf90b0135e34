/*
 * Loads one page of donation pay records for UserDonationActivity and updates its record list,
 * adapter and XListView through the activity's static accessors. parseJsonData decodes the records
 * into payRecords when the message is OK in any case. processData then uses that field to decide
 * whether to replace the list, append to it or stop paging. The two calls share this state and
 * must run in that order.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.community.UserDonationActivity;
import com.cyvodex.ruyi.model.ex.MedicinePayrecordEx;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class UserDonationDataParser extends ApiClient.JsonResponseHandler {
    List<MedicinePayrecordEx> payRecords;
    String message;
    final UserDonationActivity activity;

    public UserDonationDataParser(UserDonationActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void parseJsonData(String json) throws JSONException {
        JSONObject obj = new JSONObject(json);
        Gson gson = GsonUtils.getGson();
        this.message = obj.optString("message");
        if ("OK".equalsIgnoreCase(this.message)) {
            // Unlike optJSONObject, getJSONObject throws JSONException when result is missing, and
            // then payRecords is not set.
            JSONObject result = obj.getJSONObject("result");
            this.payRecords = (List) gson.fromJson(result.optString("dynamicData"), new PayRecordListType(this).getType());
        }
    }

    @Override
    public void processData(String data) {
        // No records means no more data. Both spinners stop, and an empty page 1 clears the list.
        if (this.payRecords == null || this.payRecords.size() <= 0) {
            // A null payRecords, as after a non-OK message, leaves the shown list as it was; only
            // an empty page 1 swaps in a new empty list.
            if (this.payRecords != null && UserDonationActivity.getPageIndex(activity) == 1) {
                UserDonationActivity.setRecordList(activity, new ArrayList());
                UserDonationActivity.getAdapter(activity).setItems(UserDonationActivity.getRecordList(activity));
                UserDonationActivity.getAdapter(activity).notifyDataSetChanged();
            }
            UserDonationActivity.getListView(activity).setPullLoadEnable(false);
            UserDonationActivity.setNoMoreData(activity, true);
            UserDonationActivity.getListView(activity).setPullRefreshEnable(true);
            UserDonationActivity.getListView(activity).stopRefresh();
            UserDonationActivity.getListView(activity).stopLoadMore();
            return;
        }
        // Exactly 10 records means more may follow. A page of 1 to 9 records, for example 6, marks
        // the end, and so does a page of more than 10.
        if (this.payRecords.size() == 10) {
            UserDonationActivity.setNoMoreData(activity, false);
            UserDonationActivity.getListView(activity).setPullLoadEnable(true);

        } else {
            UserDonationActivity.getListView(activity).setPullLoadEnable(false);
            UserDonationActivity.setNoMoreData(activity, true);
        }
        // Page 1 starts a new list and stamps the refresh time; later pages append to the current
        // list.
        if (UserDonationActivity.getPageIndex(activity) == 1) {
            UserDonationActivity.getListView(activity).setRefreshTime(DateUtils.getCurrentTime());
            UserDonationActivity.setRecordList(activity, new ArrayList());
        }
        UserDonationActivity.getRecordList(activity).addAll(this.payRecords);
        UserDonationActivity.getListView(activity).setPullRefreshEnable(true);
        UserDonationActivity.getListView(activity).stopRefresh();
        UserDonationActivity.getListView(activity).stopLoadMore();
        UserDonationActivity.getAdapter(activity).setItems(UserDonationActivity.getRecordList(activity));
        UserDonationActivity.getAdapter(activity).notifyDataSetChanged();
    }
}
