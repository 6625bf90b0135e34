package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.community.DrugDonationerActivity;
import com.cyvodex.ruyi.model.ex.MedicineApplyEx;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DonerListCallback extends ApiClient.JsonResponseHandler {
    final DrugDonationerActivity activity;
    List<MedicineApplyEx> applyList;
    String message = "";

    public DonerListCallback(DrugDonationerActivity drugDonationerActivity) {
        this.activity = drugDonationerActivity;
    }

    public boolean onFailure(Throwable error, String content) {
        DrugDonationerActivity.getListView(this.activity).stopLoadMore();
        DrugDonationerActivity.getListView(this.activity).stopRefresh();
        return super.onFailure(error, content);
    }

    public void parseJsonData(String data) throws JSONException {
        JSONObject json = new JSONObject(data);
        this.message = json.optString("message");
        if ("OK".equalsIgnoreCase(this.message)) {
            this.applyList = GsonUtils.getGson().fromJson(json.getJSONObject("result").getJSONArray("donationList").toString(), new ApplyListTypeToken(this).getType());
        }
    }

    public void processData(String data) {
        super.processData(data);
        if (DrugDonationerActivity.getPageNum(this.activity) == 1) {
            DrugDonationerActivity.setDonations(this.activity, new ArrayList());
        }
        if (this.applyList != null && this.applyList.size() > 0) {
            DrugDonationerActivity.getDonations(this.activity).addAll(this.applyList);
        }
        if (this.applyList == null || this.applyList.size() < DrugDonationerActivity.PAGE_SIZE) {
            DrugDonationerActivity.getListView(this.activity).setPullLoadEnable(false);
            DrugDonationerActivity.getListView(this.activity).setPullRefreshEnable(true);
            DrugDonationerActivity.getListView(this.activity).stopRefresh();
            DrugDonationerActivity.getListView(this.activity).stopLoadMore();
            DrugDonationerActivity.setHasMore(this.activity, true);
        } else {
            DrugDonationerActivity.setHasMore(this.activity, false);
            DrugDonationerActivity.getListView(this.activity).setPullLoadEnable(true);
            DrugDonationerActivity.getListView(this.activity).setPullRefreshEnable(true);
            DrugDonationerActivity.getListView(this.activity).setPullLoadEnable(true);
        }
        DrugDonationerActivity.getAdapter(this.activity).setItems(DrugDonationerActivity.getDonations(this.activity));
        DrugDonationerActivity.getAdapter(this.activity).notifyDataSetChanged();
        DrugDonationerActivity.getListView(this.activity).stopLoadMore();
        DrugDonationerActivity.getListView(this.activity).stopRefresh();
        DrugDonationerActivity.getListView(this.activity).setRefreshTime(DateUtils.getCurrentTime());
    }
}
