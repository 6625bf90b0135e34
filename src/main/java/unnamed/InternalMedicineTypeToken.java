/*
 * Gson type token for a List of CodeName; it holds the AuthCodeNamesCallback passed in and adds no
 * behaviour of its own.
 */
package unnamed;

import com.cyvodex.ruyi.model.CodeName;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class InternalMedicineTypeToken extends TypeToken<List<CodeName>> {
	final AuthCodeNamesCallback callback;

	InternalMedicineTypeToken(AuthCodeNamesCallback callback) {
		this.callback = callback;
	}
}
