/*
 * Handles a paged credits-detail request for RuyiCreditsActivity. parseJsonData stores the
 * message, that page's IntegralDetailData list and the integral total in fields. processData then
 * sets the count view and either replaces the list on page 1 or appends to it on later pages. It
 * turns load-more on only for a full page. processData and onFailure both clear
 * ApiClient.showLoading and tell the activity that loading finished.
 */
package unnamed;

import android.text.TextUtils;

import com.cyvodex.ruyi.doctor.ui.activity.account.integral.RuyiCreditsActivity;
import com.cyvodex.ruyi.model.ex.IntegralDetailData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiClient.DefaultRequestListener;

public class CreditsDetailCallback extends DefaultRequestListener{
    final RuyiCreditsActivity activity;
    List<IntegralDetailData> details = new ArrayList<>();
    String message;
    String integral;
    public CreditsDetailCallback(RuyiCreditsActivity activity) {
        this.activity = activity;
    }
    @Override
    public boolean onFailure(Throwable error, String content) {
        // The loading flag and the activity's load state are reset on failure as well, so neither
        // stays set after an error.
        ApiClient.showLoading =false;
        RuyiCreditsActivity.notifyLoadFinished(activity);
        error.printStackTrace();
        return super.onFailure(error, content);
    }
    @Override
    public void processData(String data) {
        ApiClient.showLoading =false;
        RuyiCreditsActivity.notifyLoadFinished(activity);
        if ("OK".equals(message)) {
            // A null integral is shown as "0".
            activity.creditsCountView.setText(integral == null ? "0"
                    : integral);
            // Page 1 is a refresh, so old entries are cleared first and are not shown twice; later
            // pages append.
            if (RuyiCreditsActivity.getPageNum(activity) == 1) {
                RuyiCreditsActivity.getDetailList(activity).clear();
            }
            if (null != details) {
                RuyiCreditsActivity.getDetailList(activity).addAll(details);
            }
            RuyiCreditsActivity.getDetailAdapter(activity).notifyDataSetChanged();
            // a full page means more entries may follow
            if (null != details && details.size() >= 10) {
                RuyiCreditsActivity.getDetailListView(activity).setLoadMoreEnabled(true);
            } else {
                // For example, a page of 7 entries or a null list lands here and stops further
                // paging, while a page of 10 entries takes the branch above.
                RuyiCreditsActivity.getDetailListView(activity).setLoadMoreEnabled(false);
            }
        }else if("err".equalsIgnoreCase(message)){

        }

    }

    @Override
    public void parseJsonData(String responseString) throws JSONException {
        // The base parse runs first. The response is then parsed again here to fill this
        // callback's own fields.
        super.parseJsonData(responseString);
        if(!TextUtils.isEmpty(responseString)){
            JSONObject response = new JSONObject(responseString);
            message  = response.optString("message");
            if("OK".equals(message)) {
                JSONObject result = response.getJSONObject("result");
                JSONObject integralDetails = result
                        .optJSONObject("integralDetails");
                // integralDetails is read as a string and parsed with CreditsDetailTypeToken;
                // getString throws JSONException if the key is absent.
                details = GsonUtils
                        .createDefaultGson().fromJson(
                                result.getString("integralDetails"),
                                new CreditsDetailTypeToken(this).getType());
                integral = result.optString("integral");
            }else if(message.equalsIgnoreCase("err")){
                // On err the activity is notified here, and the matching err branch in processData
                // is empty.
                RuyiCreditsActivity.notifyLoadFinished(activity);
            }
        }
    }
}
