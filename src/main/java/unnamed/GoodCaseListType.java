/*
 * Gson type token for a list of good cases, used to parse that array of a search response.
 */
package unnamed;

import com.cyvodex.ruyi.model.GoodCase;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class GoodCaseListType extends TypeToken<ArrayList<GoodCase>> {
    final SearchResultCallback owner;

    GoodCaseListType(SearchResultCallback outerThis) {
        this.owner = outerThis;
    }
}
