/*
 * Subclassing TypeToken keeps the List<IntegralDetailData> element type at runtime, so Gson can
 * build the credit-detail list.
 */
package unnamed;

import com.cyvodex.ruyi.model.ex.IntegralDetailData;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class CreditsDetailTypeToken extends TypeToken<List<IntegralDetailData>> {
    private final CreditsDetailCallback owner;
    CreditsDetailTypeToken(CreditsDetailCallback owner) {this.owner = owner;}
}
