package unnamed;

import com.cyvodex.ruyi.model.GoodCase;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * A subclass, so that Gson can read ArrayList<GoodCase> at runtime.
 */
class GoodCaseListType2 extends TypeToken<ArrayList<GoodCase>> {
    final SearchDetailJsonCallback owner;

    GoodCaseListType2(SearchDetailJsonCallback owner) {
        super();
        this.owner = owner;
    }
}
