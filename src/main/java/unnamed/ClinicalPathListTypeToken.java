/*
 * TypeToken subclass that lets ClinicalPathCallback hand Gson the ArrayList<ClinicalPath> type
 * when reading clinicalPaths.
 */
package unnamed;

import com.cyvodex.ruyi.model.ClinicalPath;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class ClinicalPathListTypeToken extends TypeToken<ArrayList<ClinicalPath>> {
    final ClinicalPathCallback owner;

    ClinicalPathListTypeToken(ClinicalPathCallback owner) {
        this.owner = owner;
    }
}
