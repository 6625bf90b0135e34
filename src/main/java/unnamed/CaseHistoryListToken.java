/*
 * Captures the generic type ArrayList<CaseHistoryEx>, so Gson can build a typed list of cases from
 * a JSON array.
 */
package unnamed;

import com.cyvodex.ruyi.model.ex.CaseHistoryEx;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class CaseHistoryListToken extends TypeToken<ArrayList<CaseHistoryEx>> {
    final CaseHistoryFirstPageCallback owner;
     CaseHistoryListToken(CaseHistoryFirstPageCallback callback) {
        owner = callback;
    }
}
