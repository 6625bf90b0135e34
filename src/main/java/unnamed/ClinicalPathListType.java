/*
 * Gson type token for a list of clinical paths, used to parse the clinicalPaths array of a search
 * response.
 */
package unnamed;

import com.cyvodex.ruyi.model.ClinicalPath;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class ClinicalPathListType extends TypeToken<ArrayList<ClinicalPath>> {
    final SearchResultCallback owner;

    ClinicalPathListType(SearchResultCallback outerThis) {
        this.owner = outerThis;
    }
}
