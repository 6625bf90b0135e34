/*
 * Gson type token capturing List of OutpatientAll, so the outpatient page JSON parses into a typed
 * list.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.domain.OutpatientAll;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class OutpatientListType extends TypeToken<List<OutpatientAll>> {
    final OutPatientLoadCallback owner;

    OutpatientListType(OutPatientLoadCallback owner) {
        this.owner = owner;
    }
}
