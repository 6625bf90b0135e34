/*
 * Gson type token for List<FreeMedicine>; the DrugReceiveListCallback reference is stored in owner
 * but never read here.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.domain.FreeMedicine;
import com.google.gson.reflect.TypeToken;

import java.util.List;

// 免费用药申请列表
class FreeMedicineListType extends TypeToken<List<FreeMedicine>> {
	final DrugReceiveListCallback owner;

	FreeMedicineListType(DrugReceiveListCallback owner) {
		this.owner = owner;
	}
}
