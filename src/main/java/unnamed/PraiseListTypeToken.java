/*
 * Subclassing TypeToken keeps ArrayList<Praise> as its type argument, so Gson can decode a JSON
 * array into that generic list type.
 */
package unnamed;

import com.cyvodex.ruyi.model.Praise;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class PraiseListTypeToken extends TypeToken<ArrayList<Praise>> {
    final PraiseListDataHandler owner;

    PraiseListTypeToken(PraiseListDataHandler praiseListDataHandler) {
        owner = praiseListDataHandler;
    }
}
