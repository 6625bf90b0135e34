/*
 * Subclasses Gson's TypeToken so getType() yields List<FamilyHealthWithBLOBs>, and keeps the
 * activity it is given.
 */
package unnamed;

import com.cyvodex.ruyi.model.FamilyHealthWithBLOBs;
import com.cyvodex.ruyi.patient.ui.activitys.casehistory.DiseaseIndexActivity;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class FamilyHealthListTypeToken extends TypeToken<List<FamilyHealthWithBLOBs>> {
	final DiseaseIndexActivity activity;

	public FamilyHealthListTypeToken(DiseaseIndexActivity activity) {
		this.activity = activity;
	}
}
