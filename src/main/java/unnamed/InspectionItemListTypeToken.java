/*
 * Subclass that captures List<InspectionItem> so Gson can decode the inspection list response; it
 * keeps its creating handler.
 */
package unnamed;

import com.cyvodex.ruyi.model.ex.InspectionItem;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class InspectionItemListTypeToken extends TypeToken<List<InspectionItem>> {

	final AnalyzeCaseListHandler handler;

	InspectionItemListTypeToken(AnalyzeCaseListHandler handler) {
		this.handler = handler;
	}
}
