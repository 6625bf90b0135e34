/*
 * Gson type token for a list of ContactGroup, which JoinGroupChatCallback uses to parse the member
 * list a second time.
 */
package unnamed;

import com.cyvodex.ruyi.model.ContactGroup;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class JoinGroupChatContactGroupListType extends TypeToken<ArrayList<ContactGroup>> {

	final JoinGroupChatCallback callback;

	JoinGroupChatContactGroupListType(JoinGroupChatCallback callback) {
		this.callback = callback;
	}
}
