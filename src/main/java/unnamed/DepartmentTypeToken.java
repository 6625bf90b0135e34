/*
 * Gson type token for a List of CodeName; it holds the AuthCodeNamesCallback passed in and adds no
 * behaviour.
 */
package unnamed;

import com.cyvodex.ruyi.model.CodeName;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class DepartmentTypeToken extends TypeToken<List<CodeName>> {
	final AuthCodeNamesCallback callback;

	DepartmentTypeToken(AuthCodeNamesCallback callback) {
		this.callback = callback;
	}
}
