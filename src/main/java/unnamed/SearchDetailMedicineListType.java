/*
 * Gson type token whose getType() gives ArrayList<Medicine>, so the medicines array parses into a
 * typed list.
 */
package unnamed;

import com.cyvodex.ruyi.model.Medicine;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class SearchDetailMedicineListType extends TypeToken<ArrayList<Medicine>> {
    final SearchDetailJsonCallback owner;

    SearchDetailMedicineListType(SearchDetailJsonCallback owner) {
        super();
        this.owner = owner;
    }
}
