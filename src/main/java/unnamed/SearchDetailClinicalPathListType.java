/*
 * Gson type token whose getType() gives ArrayList<ClinicalPath>, so the clinical paths array
 * parses into a typed list.
 */
package unnamed;

import com.cyvodex.ruyi.model.ClinicalPath;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class SearchDetailClinicalPathListType extends TypeToken<ArrayList<ClinicalPath>> {
    final SearchDetailJsonCallback owner;

    SearchDetailClinicalPathListType(SearchDetailJsonCallback owner) {
        super();
        this.owner = owner;
    }
}
