/*
 * Gson type token that carries the generic type ArrayList<CaseHistoryEx>, which a plain Class
 * cannot express for deserialization.
 */
package unnamed;

import com.cyvodex.ruyi.model.ex.CaseHistoryEx;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class CaseCollectionTypeToken extends TypeToken<ArrayList<CaseHistoryEx>> {

	final CaseCollectionLoadCallback owner;

	CaseCollectionTypeToken(CaseCollectionLoadCallback owner) { this.owner = owner; }

}
