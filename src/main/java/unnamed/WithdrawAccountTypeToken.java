/*
 * Gson type token for List<WithdrawAccountType>, used by WithdrawAccountsCallback to parse the
 * accounts array.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.domain.WithdrawAccountType;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class WithdrawAccountTypeToken extends TypeToken<List<WithdrawAccountType>> {
    private final WithdrawAccountsCallback owner;
    WithdrawAccountTypeToken(WithdrawAccountsCallback owner) {this.owner = owner;}
}
