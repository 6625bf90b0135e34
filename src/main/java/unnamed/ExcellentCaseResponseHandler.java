/*
 * Request listener that turns an excellent-case list response into ExcellentCaseContent objects
 * for a CaseListener. parseJsonData stores the parsed list in the cases field, and processData
 * passes whatever that field holds to onLoaded. A failed request and a failed parse both call
 * onReset first.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.cyvodex.ruyi.doctor.domain.ExcellentCaseContent;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ExcellentCaseResponseHandler extends ApiClient.DefaultRequestListener {
    private Context context;
    CaseListener callback;
    List<ExcellentCaseContent> cases;

    public ExcellentCaseResponseHandler(Context context, CaseListener callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public boolean onFailure(Throwable error, String content) {
        if (callback != null) {
            callback.onReset();
        }
        return super.onFailure(error, content);
    }

    @Override
    public void parseJsonData(String response) throws JSONException {
        try {
            if (!TextUtils.isEmpty(response)) {
                JSONObject resultJson = new JSONObject(response);
                GsonUtils.createDateGson();
                // Only the message OK yields data; otherwise loading dialogs are dismissed, the
                // server's messageContent is toasted, and cases keeps its earlier value, which is
                // null before any successful parse.
                if ("OK".equals(resultJson.optString("message"))) {
                    JSONObject jsonObject = resultJson.getJSONObject("result");
                    // goodCases is read as a string from result and parsed with the shared Gson
                    // into a list, using the type token for the element type.
                    cases = GsonUtils.getGson().fromJson(jsonObject.optString("goodCases"), new ExcellentCaseTypeToken(this).getType());
                } else {
                    LoadingDialogUtil.dismissAll();
                    Toast.makeText(context, resultJson.optString("messageContent"), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            // Any error, including a missing result object or a Gson failure, resets the listener
            // and is rethrown as a JSONException that keeps only the message.
            if (callback != null) {
                callback.onReset();
            }
            throw new JSONException(e.getMessage());
        }
    }

    @Override
    public void processData(String response) {
        if (callback != null) {
            callback.onLoaded(cases);
        }
    }
}
