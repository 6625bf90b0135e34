/*
 * Gson type token for a list of extended contacts, used to parse the contact array of a search
 * response.
 */
package unnamed;

import com.cyvodex.ruyi.model.ex.ContactEx;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/** 搜索内容解析相关 */
class ContactListType extends TypeToken<ArrayList<ContactEx>> {
    final SearchResultCallback owner;

    ContactListType(SearchResultCallback outerThis) {
        this.owner = outerThis;
    }
}
