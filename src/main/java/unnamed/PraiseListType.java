package unnamed;

import com.cyvodex.ruyi.model.Praise;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

// Gson type token for a doctor's praise list.
class PraiseListType extends TypeToken<ArrayList<Praise>> {
	final PraiseListCallback callback;

	/**
	 * Only stores the callback. The list type comes from the superclass.
	 */
	PraiseListType(PraiseListCallback callback) {
		this.callback = callback;
	}
}
