/*
 * Gson type token for a list of TbContactGroup, which JoinGroupChatCallback uses to parse the
 * group member list.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.domain.TbContactGroup;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class TbContactGroupListType extends TypeToken<ArrayList<TbContactGroup>> {

	final JoinGroupChatCallback callback;

	TbContactGroupListType(JoinGroupChatCallback callback) {
		this.callback = callback;
	}
}
