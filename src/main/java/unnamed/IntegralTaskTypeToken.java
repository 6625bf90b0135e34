/*
 * Gson type token for List<IntegralTaskEx>, which lets SignInInfoCallback parse integralExchanges
 * with its element type.
 */
package unnamed;

import com.cyvodex.ruyi.model.ex.IntegralTaskEx;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class IntegralTaskTypeToken extends TypeToken<List<IntegralTaskEx>> {
    private final SignInInfoCallback callback;
    IntegralTaskTypeToken(SignInInfoCallback callback) {this.callback = callback;}
}
