/*
 * Gson type token whose getType() gives ArrayList<GoodCase>, so the good cases array parses into a
 * typed list.
 */
package unnamed;

import com.cyvodex.ruyi.model.GoodCase;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class SearchDetailGoodCaseListType extends TypeToken<ArrayList<GoodCase>> {
    final SearchDetailJsonCallback owner;

    SearchDetailGoodCaseListType(SearchDetailJsonCallback owner) {
        super();
        this.owner = owner;
    }
}
