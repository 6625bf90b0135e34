/*
 * Subclasses Gson's TypeToken so getType() returns the full List<DiseaseIndexChatItem> type, which
 * a class literal cannot carry.
 */
package unnamed;

import com.cyvodex.ruyi.model.ex.DiseaseIndexChatItem;
import com.cyvodex.ruyi.patient.ui.activitys.casehistory.DiseaseIndexActivity;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class DiseaseIndexChatListTypeToken extends TypeToken<List<DiseaseIndexChatItem>> {
	final DiseaseIndexActivity activity;
	
	public DiseaseIndexChatListTypeToken(DiseaseIndexActivity activity) {
		this.activity = activity;
	}
}
