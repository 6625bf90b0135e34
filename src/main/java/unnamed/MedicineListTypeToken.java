/*
 * Subclasses Gson's TypeToken so getType() yields List<MedicineWithBLOBs>, and keeps the activity
 * it is given.
 */
package unnamed;

import com.cyvodex.ruyi.model.MedicineWithBLOBs;
import com.cyvodex.ruyi.patient.ui.activitys.casehistory.DiseaseIndexActivity;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class MedicineListTypeToken extends TypeToken<List<MedicineWithBLOBs>> {
	final DiseaseIndexActivity activity;

	public MedicineListTypeToken(DiseaseIndexActivity activity) {
		this.activity = activity;
	}
}
