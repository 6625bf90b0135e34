package unnamed;

import android.os.Message;
import android.view.View;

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

    public boolean onFailure(Throwable error, String msg) {
        this.fragment.listView.stopLoadMore();
        this.fragment.listView.stopRefresh();
        return super.onFailure(error, msg);
    }

    public void parseJsonData(String data) throws JSONException {
        JSONObject response = new JSONObject(data);
        this.message = response.optString("message");
        if ("OK".equalsIgnoreCase(this.message)) {
            JSONObject result = response.getJSONObject("result");
            if (this.fragment.pageNum == 1) {
                this.fragment.hasDonation = result.optString("hasDonation");
                this.fragment.hasApply = result.optString("hasApply");
                this.fragment.offerUnReadCount = result.optInt("offerUnReadCnt");
                this.fragment.askUnReadCount = result.optInt("askUnReadCnt");
                AppStorageUtil.setPref(new StringBuilder(String.valueOf(AppConfig.loadDoctor().getId())).append("unDonReadcnt").toString(), this.fragment.offerUnReadCount + "");
                AppStorageUtil.setPref(new StringBuilder(String.valueOf(AppConfig.loadDoctor().getId())).append("unGetReadcnt").toString(), this.fragment.askUnReadCount + "");
                this.fragment.latestNews = (List) GsonUtils.getGson().fromJson(result.getJSONArray("latestNews").toString(), new LatestNewsListTypeToken(this).getType());
            }
            this.groups = (List) GsonUtils.getGson().fromJson(result.getJSONArray("groups").toString(), new HomePageGroupListTypeToken(this).getType());
        }
    }

    public void processData(String data) {
        if (this.fragment.pageNum == 1) {
            AppStorageUtil.setPref(new StringBuilder(String.valueOf(AppConfig.loadDoctor().getId())).append("hasDonation").toString(), this.fragment.hasDonation);
            AppStorageUtil.setPref(new StringBuilder(String.valueOf(AppConfig.loadDoctor().getId())).append("hasApply").toString(), this.fragment.hasApply);
            if (this.fragment.offerUnReadCount > 0) {
                this.fragment.donationNumView.setVisibility(View.VISIBLE);
                this.fragment.donationNumView.setText(new StringBuilder(String.valueOf(this.fragment.offerUnReadCount)).toString());
            } else {
                this.fragment.donationNumView.setVisibility(View.GONE);
            }
            if (this.fragment.askUnReadCount > 0) {
                this.fragment.freeGetNumView.setVisibility(View.VISIBLE);
                this.fragment.freeGetNumView.setText(new StringBuilder(String.valueOf(this.fragment.askUnReadCount)).toString());
            } else {
                this.fragment.freeGetNumView.setVisibility(View.GONE);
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
