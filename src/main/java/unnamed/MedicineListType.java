/*
 * Gson type token for a list of medicines, used to parse the medicines array of a search response.
 */
package unnamed;

import com.cyvodex.ruyi.model.Medicine;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class MedicineListType extends TypeToken<ArrayList<Medicine>> {
    final SearchResultCallback owner;

    MedicineListType(SearchResultCallback owner) {
        this.owner = owner;
    }
}
