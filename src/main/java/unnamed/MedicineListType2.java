package unnamed;

import com.cyvodex.ruyi.model.Medicine;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * A subclass, so that Gson can read ArrayList<Medicine> at runtime.
 */
class MedicineListType2 extends TypeToken<ArrayList<Medicine>> {
    final SearchDetailJsonCallback owner;

    MedicineListType2(SearchDetailJsonCallback owner) {
        super();
        this.owner = owner;
    }
}
