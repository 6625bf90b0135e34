/*
 * Gson type token for a List of WithdrawAccountType, which lets LoadAccountsCallback deserialize
 * the accounts array with its generic element type intact.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.domain.WithdrawAccountType;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class AccountListTypeToken extends TypeToken<List<WithdrawAccountType>> {
    final LoadAccountsCallback owner;
    AccountListTypeToken(final LoadAccountsCallback owner) {
        super();
        this.owner = owner;
    }
}
