/*
 * Gson type token for List<TbContact>, used by PatientGroupCallback to decode patientGroup; owner
 * is only stored.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class PatientGroupListType extends TypeToken<List<TbContact>> {
	final PatientGroupCallback owner;

	PatientGroupListType(PatientGroupCallback owner) {
		this.owner = owner;
	}
}
