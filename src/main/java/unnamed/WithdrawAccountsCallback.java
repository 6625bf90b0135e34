/*
 * Routes IncomeActivity's withdrawal flow according to the accounts the server returns. On OK,
 * parseJsonData parses the account list; on any other message it dismisses loading dialogs and
 * shows messageContent in a toast. processData then opens MentionNowActivity with the accounts and
 * available balance when at least one account exists, and WithdrawStyleActivity otherwise.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.cyvodex.ruyi.doctor.domain.WithdrawAccount;
import com.cyvodex.ruyi.doctor.domain.WithdrawAccountType;
import com.cyvodex.ruyi.doctor.ui.activity.clinic.IncomeActivity;
import com.cyvodex.ruyi.doctor.ui.activity.clinic.MentionNowActivity;
import com.cyvodex.ruyi.doctor.ui.activity.clinic.WithdrawStyleActivity;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiClient.DefaultRequestListener;

public class WithdrawAccountsCallback extends DefaultRequestListener {
	List<WithdrawAccountType> accountTypes;
	final IncomeActivity activity;

	public WithdrawAccountsCallback(IncomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void parseJsonData(String responseString) throws JSONException {
		if (null != responseString) {
			JSONObject response = new JSONObject(responseString);
			String message = response.optString("message");
			if ("OK".equals(message)) {
				JSONObject result = response.getJSONObject("result");
				accountTypes = GsonUtils
						.createDefaultGson()
						.fromJson(
								result.optString("accounts"),
								new WithdrawAccountTypeToken(this).getType());
			} else {
				LoadingDialogUtil.dismissAll();
				Toast.makeText(
						IncomeActivity.getActivityContext(activity),
						response.optString("messageContent"),
						Toast.LENGTH_SHORT).show();
			}
		}
	}

	@Override
	public void processData(String result) {
		// A failed or empty response leaves accountTypes null or empty, so it also falls through
		// to WithdrawStyleActivity.
		if (null != accountTypes && accountTypes.size() != 0) {
			Intent intent = new Intent(activity, MentionNowActivity.class);
			Bundle bundle = new Bundle();
			// The list travels wrapped in a WithdrawAccount under the "account" key, next to
			// "availableBalance" taken from IncomeActivity.getBalance().
			WithdrawAccount account = new WithdrawAccount();
			account.setType_list(accountTypes);
			bundle.putSerializable("account", account);
			bundle.putSerializable("availableBalance",
					IncomeActivity.getBalance());
			intent.putExtras(bundle);
			// The two branches use different request codes, so IncomeActivity's result handling
			// can tell which screen returned.
			activity.startActivityForResult(intent, IncomeActivity.requestAddAccount);
		} else {
			Intent intent = new Intent(activity, WithdrawStyleActivity.class);
			activity.startActivityForResult(intent, IncomeActivity.requestPickAccount);
		}
	}
}
