/*
 * Gives Gson the generic ArrayList<TbContact> type for parsing the patient list. The owner
 * reference is only stored.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class PatientListTypeToken extends TypeToken<ArrayList<TbContact>> {
        final PatientListHandler owner;

        PatientListTypeToken(PatientListHandler owner) {
            this.owner = owner;
        }
    }
