/*
 * Gson type token for a List of CodeName; it holds the AuthCodeNamesCallback passed in and adds no
 * behaviour.
 */
package unnamed;

import com.cyvodex.ruyi.model.CodeName;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class SurgeryTypeToken extends TypeToken<List<CodeName>> {
	final AuthCodeNamesCallback callback;

	SurgeryTypeToken(AuthCodeNamesCallback callback) {
		this.callback = callback;
	}
}
