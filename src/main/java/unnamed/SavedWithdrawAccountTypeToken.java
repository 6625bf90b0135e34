/*
 * Gson type token for a single WithdrawAccountType. It keeps a reference to the handler that
 * creates it.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.domain.WithdrawAccountType;
import com.google.gson.reflect.TypeToken;

class SavedWithdrawAccountTypeToken extends TypeToken<WithdrawAccountType> {
    final WithdrawAccountResultHandler handler;

    SavedWithdrawAccountTypeToken(WithdrawAccountResultHandler handler) {
        super();
        this.handler = handler;
    }
}
