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

    public boolean onFailure(Throwable th, String str) {
        DrugDonationXListViewActivity.finishLoading(this.activity);
        th.printStackTrace();
        return super.onFailure(th, str);
    }

    public void processData(String str) {
        ApiClient.showLoading = false;
        DrugDonationXListViewActivity.finishLoading(this.activity);
    }

    public void parseJsonData(String str) throws JSONException {
        super.parseJsonData(str);
        if (!TextUtils.isEmpty(str)) {
            DrugDonationXListViewActivity.getListView(this.activity).stopRefresh();
            DrugDonationXListViewActivity.getListView(this.activity).stopLoadMore();
            JSONObject jSONObject = new JSONObject(str);
            this.message = jSONObject.optString("message");
            if ("OK".equals(this.message)) {
                JSONObject jSONObject2 = jSONObject.getJSONObject("result");
                JSONObject optJSONObject = jSONObject2.optJSONObject("donationMedicines");
                int optInt = jSONObject2.optInt("askUnReadCnt");
                AppStorageUtil.setPref(new StringBuilder(String.valueOf(AppConfig.loadDoctor().getId())).append("unGetReadcnt").toString(), optInt + "");
                DrugDonationXListViewActivity.setUnreadCount(this.activity, jSONObject2.optInt("offerUnReadCnt"));
                AppStorageUtil.setPref(new StringBuilder(String.valueOf(AppConfig.loadDoctor().getId())).append("unDonReadcnt").toString(), DrugDonationXListViewActivity.getUnreadCount(this.activity) + "");
                List list = (List) GsonUtils.getGson().fromJson(jSONObject2.optString("donationMedicines"), new DonationListTypeToken(this).getType());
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
