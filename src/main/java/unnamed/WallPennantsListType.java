package unnamed;

import com.cyvodex.ruyi.model.WallPennants;
import com.google.gson.reflect.TypeToken;

import java.util.List;

// Gson type token for a page of pennants.
class WallPennantsListType extends TypeToken<List<WallPennants>> {
	final PennantsPageCallback callback;

	/**
	 * Only stores the callback. The page type comes from the superclass.
	 */
	WallPennantsListType(PennantsPageCallback callback) {
		this.callback = callback;
	}
}
