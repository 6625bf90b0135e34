package unnamed;

import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Gson type token for decoding the replys field as List<TbReply>.
 */
class ReplyListType2 extends TypeToken<List<TbReply>> {
	final MedicineApplyAcceptCallback owner;

	ReplyListType2(MedicineApplyAcceptCallback owner) {
		this.owner = owner;
	}
}
