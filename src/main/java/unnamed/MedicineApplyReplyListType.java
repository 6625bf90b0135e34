/*
 * Gson type token for List<TbReply>, used to decode the replys field of an accept reply; owner is
 * only stored.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class MedicineApplyReplyListType extends TypeToken<List<TbReply>> {
	final MedicineApplyAcceptCallback owner;

	MedicineApplyReplyListType(MedicineApplyAcceptCallback owner) {
		this.owner = owner;
	}
}
