package unnamed;

import android.os.Message;

import com.cyvodex.ruyi.doctor.domain.TbContact;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class HomePageCallback extends ApiClient.JsonResponseHandler {
    final HomeFragment fragment;
    List<TbContact> groups;
    String message = "";

    HomePageCallback(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    public boolean onFailure(Throwable th, String str) {
        this.fragment.listView.stopLoadMore();
        this.fragment.listView.stopRefresh();
        return super.onFailure(th, str);
    }

    public void parseJsonData(String str) throws JSONException {
        JSONObject jSONObject = new JSONObject(str);
        this.message = jSONObject.optString("message");
        if ("OK".equalsIgnoreCase(this.message)) {
            JSONObject jSONObject2 = jSONObject.getJSONObject("result");
            if (this.fragment.pageNum == 1) {
                this.fragment.hasDonation = jSONObject2.optString("hasDonation");
                this.fragment.hasApply = jSONObject2.optString("hasApply");
                this.fragment.offerUnReadCount = jSONObject2.optInt("offerUnReadCnt");
                this.fragment.askUnReadCount = jSONObject2.optInt("askUnReadCnt");
                AppStorageUtil.setPref(new StringBuilder(String.valueOf(AppConfig.loadDoctor().getId())).append("unDonReadcnt").toString(), this.fragment.offerUnReadCount + "");
                AppStorageUtil.setPref(new StringBuilder(String.valueOf(AppConfig.loadDoctor().getId())).append("unGetReadcnt").toString(), this.fragment.askUnReadCount + "");
                this.fragment.latestNews = (List) GsonUtils.getGson().fromJson(jSONObject2.getJSONArray("latestNews").toString(), new LatestNewsListTypeToken(this).getType());
            }
            this.groups = (List) GsonUtils.getGson().fromJson(jSONObject2.getJSONArray("groups").toString(), new HomePageGroupListTypeToken(this).getType());
        }
    }

    public void processData(String str) {
        if (this.fragment.pageNum == 1) {
            AppStorageUtil.setPref(new StringBuilder(String.valueOf(AppConfig.loadDoctor().getId())).append("hasDonation").toString(), this.fragment.hasDonation);
            AppStorageUtil.setPref(new StringBuilder(String.valueOf(AppConfig.loadDoctor().getId())).append("hasApply").toString(), this.fragment.hasApply);
            if (this.fragment.offerUnReadCount > 0) {
                this.fragment.donationNumView.setVisibility(0);
                this.fragment.donationNumView.setText(new StringBuilder(String.valueOf(this.fragment.offerUnReadCount)).toString());
            } else {
                this.fragment.donationNumView.setVisibility(8);
            }
            if (this.fragment.askUnReadCount > 0) {
                this.fragment.freeGetNumView.setVisibility(0);
                this.fragment.freeGetNumView.setText(new StringBuilder(String.valueOf(this.fragment.askUnReadCount)).toString());
            } else {
                this.fragment.freeGetNumView.setVisibility(8);
            }
            if (!this.fragment.newsStarted) {
                this.fragment.newsStarted = true;
                this.fragment.prepareNewsItems();
                if (this.fragment.latestNews != null && this.fragment.latestNews.size() > 0) {
                    this.fragment.showFirstNewsPage();
                    if (this.fragment.flipHandler != null) {
                        this.fragment.flipHandler.sendMessageDelayed(Message.obtain(), 3000);
                    }
                }
            }
        }
        if (this.groups != null) {
            if (this.groups.size() == 10) {
                this.fragment.listView.setPullLoadEnable(true);
                this.fragment.listView.setPullRefreshEnable(true);
                this.fragment.hasMore = false;
            } else {
                this.fragment.hasMore = true;
                this.fragment.listView.setPullLoadEnable(false);
                this.fragment.listView.setPullRefreshEnable(false);
            }
            this.fragment.contacts.addAll(this.groups);
        }
        this.fragment.contactAdapter.setContacts(this.fragment.contacts);
        this.fragment.contactAdapter.notifyDataSetChanged();
        this.fragment.listView.stopLoadMore();
        this.fragment.listView.stopRefresh();
        this.fragment.listView.setRefreshTime(DateUtils.getCurrentTime());
    }
}
