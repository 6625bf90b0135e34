/*
 * Loads the withdraw account list into WithdrawSelectActivity. On an OK message, parseJsonData
 * deserializes result.accounts with Gson into the activity's type list. On any other message it
 * dismisses the loading dialogs and toasts the reply's messageContent. processData picks the
 * account flagged as default and pushes the list and the selection into the adapter, then
 * re-measures the list view.
 */
package unnamed;

import android.widget.Toast;

import com.cyvodex.ruyi.doctor.domain.WithdrawAccountType;
import com.cyvodex.ruyi.doctor.ui.activity.clinic.WithdrawSelectActivity;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LoadAccountsCallback extends ApiClient.DefaultRequestListener {
    final WithdrawSelectActivity activity;

    public LoadAccountsCallback(final WithdrawSelectActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void parseJsonData(String json) throws JSONException {
        if (json != null) {
            JSONObject response = new JSONObject(json);
            // A missing message does not equal OK, so it takes the error branch; on an OK reply
            // without result, getJSONObject throws.
            if ("OK".equals(response.optString("message"))) {
                JSONObject result = response.getJSONObject("result");
                // The TypeToken subclass keeps the List element type so Gson builds
                // WithdrawAccountType objects rather than generic maps.
                WithdrawSelectActivity.setTypeList(activity, (List<WithdrawAccountType>) GsonUtils.createDefaultGson()
                        .fromJson(result.optString("accounts"), new AccountListTypeToken(this).getType()));
            }
            else {
                LoadingDialogUtil.dismissAll();
                Toast.makeText(WithdrawSelectActivity.getDialogContext(activity),
                        response.optString("messageContent"), Toast.LENGTH_SHORT).show();
            }
        }

    }

    @Override
    public void processData(String data) {
        if (WithdrawSelectActivity.getTypeList(activity) != null
                && WithdrawSelectActivity.getTypeList(activity).size() != 0) {
            // The loop does not stop at a match, so with several defaults the last one wins, e.g.
            // flags at 0 and 2 select 2; with none, the previous selected position is kept.
            for (int i = 0; i < WithdrawSelectActivity.getTypeList(activity).size(); i++) {
                if ("1".equals(WithdrawSelectActivity.getTypeList(activity).get(i).getDefaultChoice())) {
                    WithdrawSelectActivity.setSelectedPos(activity, i);
                }
            }
        }
        // Runs even when the list is null, which WithdrawAccountAdapter.getCount treats as zero
        // rows.
        WithdrawSelectActivity.getAdapter(activity).setAccounts(WithdrawSelectActivity.getTypeList(activity));
        WithdrawSelectActivity.getAdapter(activity).setSelectedIndex(WithdrawSelectActivity.getSelectedPos(activity));
        WithdrawSelectActivity.getAdapter(activity).notifyDataSetChanged();
        AppUtils.setListViewHeight(WithdrawSelectActivity.getListView(activity));

    }
}
