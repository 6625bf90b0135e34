/*
 * Subclasses Gson's TypeToken so getType() yields List<DiseaseWithBLOBs>, keeping the activity
 * passed in.
 */
package unnamed;

import com.cyvodex.ruyi.model.DiseaseWithBLOBs;
import com.cyvodex.ruyi.patient.ui.activitys.casehistory.DiseaseIndexActivity;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class DiseaseListTypeToken extends TypeToken<List<DiseaseWithBLOBs>> {
	final DiseaseIndexActivity activity;

	public DiseaseListTypeToken(DiseaseIndexActivity activity) {
		this.activity = activity;
	}
}
