/*
 * Subclass that captures List<DiseaseCourseItem> so Gson can decode the course items of the
 * basic-info response; it keeps its creating handler.
 */
package unnamed;

import com.cyvodex.ruyi.model.ex.DiseaseCourseItem;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class DiseaseCourseItemListTypeToken extends TypeToken<List<DiseaseCourseItem>> {

	final CaseHistoryBasicInfoHandler handler;

	DiseaseCourseItemListTypeToken(CaseHistoryBasicInfoHandler handler) {
		this.handler = handler;
	}
}
