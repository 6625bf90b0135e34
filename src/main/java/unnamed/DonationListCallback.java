package unnamed;

import android.text.TextUtils;

import com.cyvodex.ruyi.doctor.ui.activity.community.DrugDonationXListViewActivity;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DonationListCallback extends ApiClient.JsonResponseHandler {
    final DrugDonationXListViewActivity activity;
    String message;

    public DonationListCallback(DrugDonationXListViewActivity drugDonationXListViewActivity) {
        this.activity = drugDonationXListViewActivity;
    }

    public boolean onFailure(Throwable error, String msg) {
        DrugDonationXListViewActivity.finishLoading(this.activity);
        error.printStackTrace();
        return super.onFailure(error, msg);
    }

    public void processData(String data) {
        ApiClient.showLoading = false;
        DrugDonationXListViewActivity.finishLoading(this.activity);
    }

    public void parseJsonData(String data) throws JSONException {
        super.parseJsonData(data);
        if (!TextUtils.isEmpty(data)) {
            DrugDonationXListViewActivity.getListView(this.activity).stopRefresh();
            DrugDonationXListViewActivity.getListView(this.activity).stopLoadMore();
            JSONObject response = new JSONObject(data);
            this.message = response.optString("message");
            if ("OK".equals(this.message)) {
                JSONObject result = response.getJSONObject("result");
                JSONObject donationMedicines = result.optJSONObject("donationMedicines");
                int askUnReadCount = result.optInt("askUnReadCnt");
                AppStorageUtil.setPref(new StringBuilder(String.valueOf(AppConfig.loadDoctor().getId())).append("unGetReadcnt").toString(), askUnReadCount + "");
                DrugDonationXListViewActivity.setUnreadCount(this.activity, result.optInt("offerUnReadCnt"));
                AppStorageUtil.setPref(new StringBuilder(String.valueOf(AppConfig.loadDoctor().getId())).append("unDonReadcnt").toString(), DrugDonationXListViewActivity.getUnreadCount(this.activity) + "");
                List list = (List) GsonUtils.getGson().fromJson(result.optString("donationMedicines"), new DonationListTypeToken(this).getType());
                if (DrugDonationXListViewActivity.getPageNum(this.activity) == 1) {
                    DrugDonationXListViewActivity.getDonations(this.activity).clear();
                }
                DrugDonationXListViewActivity.getDonations(this.activity).addAll(list);
                DrugDonationXListViewActivity.getAdapter(this.activity).notifyDataSetChanged();
                if (list != null && list.size() >= 10) {
                    DrugDonationXListViewActivity.getListView(this.activity).setPullLoadEnable(true);
                } else {
                    DrugDonationXListViewActivity.getListView(this.activity).setPullLoadEnable(false);
                }
            } else if (this.message.equalsIgnoreCase("err")) {
                DrugDonationXListViewActivity.finishLoading(this.activity);
            }
        }
    }
}
