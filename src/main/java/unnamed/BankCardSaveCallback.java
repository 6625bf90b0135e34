/*
 * Handles the reply to saving a bank card. processData branches on the "message" field that
 * parseJsonData stored. On "OK" in any case it calls the activity's submitBank, shows a saved
 * toast and closes the screen. Any other message, or a null one, does nothing.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.account.BankCardManagerActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class BankCardSaveCallback extends ApiClient.JsonResponseHandler{
    final BankCardManagerActivity activity;

    String message ;

    public BankCardSaveCallback(BankCardManagerActivity bankCardManagerActivity) {
        activity = bankCardManagerActivity;
    }

    @Override
    public void parseJsonData(String data) throws JSONException {
        JSONObject object = new JSONObject(data) ;
        message = object.getString("message") ;
    }

    @Override
    public void processData(String data) {
        if("OK".equalsIgnoreCase(message)) {
            BankCardManagerActivity.submitBank(activity) ;
            activity.showToast("保存成功") ;
            activity.finish();
        }
    }
}
