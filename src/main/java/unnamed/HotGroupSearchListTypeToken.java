/*
 * Gson type token for List<TbContact>, used by HotGroupSearchCallback to decode the contact array;
 * owner is only stored.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class HotGroupSearchListTypeToken extends TypeToken<List<TbContact>> {
	final HotGroupSearchCallback owner;

	HotGroupSearchListTypeToken(HotGroupSearchCallback owner) {
		this.owner = owner;
	}
}
