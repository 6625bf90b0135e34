package unnamed;

import com.cyvodex.ruyi.model.ClinicalPath;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * A subclass, so that Gson can read ArrayList<ClinicalPath> at runtime.
 */
class ClinicalPathListType2 extends TypeToken<ArrayList<ClinicalPath>> {
    final SearchDetailJsonCallback owner;

    ClinicalPathListType2(SearchDetailJsonCallback owner) {
        super();
        this.owner = owner;
    }
}
