/*
 * Gives Gson the full ArrayList<MedicinePayrecordEx> type, so the pay records in the contact
 * detail reply parse into typed entries.
 */
package unnamed;

import com.cyvodex.ruyi.model.ex.MedicinePayrecordEx;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class MedicineRecordListTypeToken extends TypeToken<ArrayList<MedicinePayrecordEx>> {
    final ContactDetailCallback outer;
    
    MedicineRecordListTypeToken(ContactDetailCallback callback) {
        outer = callback;
    }
}
