/*
 * Parses sign-in and credits information and passes it to an OnSignInInfoListener. parseJsonData
 * fills the exchange tasks, sign-in days, day count, sign-in flag and integral from the result
 * object when the message is OK. processData hands those fields to the listener unchanged. After a
 * null or non-OK response the fields keep their earlier values, so a new callback delivers nulls
 * and zero.
 */
package unnamed;

import android.content.Context;

import com.cyvodex.ruyi.model.ex.IntegralTaskEx;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiClient.DefaultRequestListener;

public class SignInInfoCallback extends DefaultRequestListener {
    private List<IntegralTaskEx> exchanges;
    private List<String> signInDays;
    private int dayCount;
    private String signInFlag;
    private String integral;
    private OnSignInInfoListener listener;
    private Context context;
    public SignInInfoCallback(Context context, OnSignInInfoListener listener) {
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void parseJsonData(String responseString)
            throws JSONException {
        if (null != responseString) {
            JSONObject response = new JSONObject(responseString);
            String message = response.optString("message");
            if ("OK".equalsIgnoreCase(message)) {
                JSONObject result = response.getJSONObject("result");
                exchanges = GsonUtils.createDefaultGson().fromJson(
                        result.optString("integralExchanges"),
                        new IntegralTaskTypeToken(this).getType());
                signInDays = GsonUtils.createDefaultGson().fromJson(
                        result.optString("integralDays"),
                        new SignInDaysTypeToken(this).getType());
                // optInt yields 0 when dayCnt is missing or is not a number.
                dayCount = result.optInt("dayCnt");
                signInFlag = result.optString("signInFlag");
                integral = result.optString("integral");

            }
        }
    }
    @Override
    public void processData(String responseString) {
        // With a null listener the parsed data is simply dropped.
        if (listener != null) {
            listener.onSignInInfo(exchanges,signInDays,dayCount,signInFlag,integral);
        }
    }

    /**
     * Receives the five values from one parse in a single call.
     */
    public interface OnSignInInfoListener {
        void onSignInInfo(List<IntegralTaskEx> exchanges,List<String> signInDays,int dayCount,String signInFlag,String integral);
    }
}
