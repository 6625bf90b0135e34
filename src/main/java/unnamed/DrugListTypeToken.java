/*
 * Gives Gson the generic type List<WebDrugEx> for deserializing the drug search result list.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.domain.WebDrugEx;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class DrugListTypeToken extends TypeToken<List<WebDrugEx>> {
    final WebSearchResponseCallback owner;
    DrugListTypeToken(WebSearchResponseCallback outer) { owner = outer; }
}
