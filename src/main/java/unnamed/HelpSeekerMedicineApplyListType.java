/*
 * Gson type token for List<MedicineApplyEx>. HelpSeekerDataParser uses it to decode applyList, and
 * it keeps that parser in parser.
 */
package unnamed;

import com.cyvodex.ruyi.model.ex.MedicineApplyEx;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class HelpSeekerMedicineApplyListType extends TypeToken<List<MedicineApplyEx>> {
	final  HelpSeekerDataParser parser;

    HelpSeekerMedicineApplyListType(HelpSeekerDataParser parser) {
		super();
		this.parser = parser;
	}
}
