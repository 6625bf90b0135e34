/*
 * Captures the generic type ArrayList<CaseHistoryEx>, so Gson can build a typed list of further
 * cases from a JSON array.
 */
package unnamed;

import com.cyvodex.ruyi.model.ex.CaseHistoryEx;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

 class CaseHistoryMoreToken extends TypeToken<ArrayList<CaseHistoryEx>> {
    final CaseHistoryMoreCallback owner;
     CaseHistoryMoreToken(CaseHistoryMoreCallback callback) {
        owner = callback;
    }
}
