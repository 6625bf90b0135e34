package unnamed;

import com.cyvodex.ruyi.model.ex.MarkData;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

// Gson type token for the "markdatas" list of a doctor's clinic info.
class MarkDataListType extends TypeToken<ArrayList<MarkData>> {
	final DoctorClinicInfoCallback callback;

	/**
	 * Only stores the callback. The list type comes from the superclass.
	 */
	MarkDataListType(DoctorClinicInfoCallback callback) {
		this.callback = callback;
	}
}
