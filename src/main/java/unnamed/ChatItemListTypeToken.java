/*
 * Captures the generic type List<DiseaseIndexChatItem> for Gson by subclassing TypeToken, keeping
 * the page callback that creates it.
 */
package unnamed;

import com.cyvodex.ruyi.model.ex.DiseaseIndexChatItem;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class ChatItemListTypeToken extends TypeToken<List<DiseaseIndexChatItem>> {
	final DiseaseIndexPageCallback owner;

	ChatItemListTypeToken(DiseaseIndexPageCallback owner) {
		this.owner = owner;
	}
}
