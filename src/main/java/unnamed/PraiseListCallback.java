/*
 * Loads a doctor's praises. parseJsonData parses the response as a list, adds at most the first
 * three to the shared AppConfig.praiseList, shows a more-praises footer when there are more than
 * three, and turns load-more off on a short page. processData then builds the activity's praise
 * list view.
 */
package unnamed;

import com.cyvodex.ruyi.model.Praise;
import com.cyvodex.ruyi.patient.ui.activitys.qa.DoctorClinicInformationActivity;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONException;

public class PraiseListCallback extends ApiClient.JsonResponseHandler {
	final DoctorClinicInformationActivity activity;
	public PraiseListCallback(DoctorClinicInformationActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void parseJsonData(String jsonData) throws JSONException {
		Type type = new PraiseListType(this).getType();
		List<Praise> praises = GsonUtils.createDefaultGson().fromJson(jsonData, type);
		if (praises != null) {
			// For example, 5 praises add the footer and copy 3, while 2 praises remove the footer
			// and copy both.
			if (praises.size() > 3) {
				activity.addPraiseFooterOf(activity.getPraiseList(),
						activity.getMorePraiseFoot());
			} else {
				activity.removePraiseFooterOf(activity.getPraiseList(),
						activity.getMorePraiseFoot());
			}
			// Only the first three praises are shown
			int size = praises.size() > 3 ? 3
					: praises.size();
			for (int i = 0; i < size; i++) {
				AppConfig.praiseList.add(praises.get(i));
			}
			if (praises.size() < activity.getPageSize()) {
				activity.getPraiseList().setLoadMoreEnabled(false);
			}
		}
	}
	
	@Override
	public void processData(String jsonData) {
		activity.buildPraiseListOf();
	}
}
