/*
 * Gson type token that carries the generic List of MonthSettlement type, so the settlement page
 * can be deserialized.
 */
package unnamed;

import com.cyvodex.ruyi.model.ex.MonthSettlement;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class MonthSettlementListType extends TypeToken<List<MonthSettlement>> {
    final IncomeLoadCallback owner;

    MonthSettlementListType(IncomeLoadCallback owner) {
        this.owner = owner;
    }
}
