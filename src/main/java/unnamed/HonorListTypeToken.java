/*
 * Gives Gson the full ArrayList<MarkData> type for parsing the honor list in the contact detail
 * reply.
 */
package unnamed;

import com.cyvodex.ruyi.model.ex.MarkData;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class HonorListTypeToken extends TypeToken<ArrayList<MarkData>> {
    final ContactDetailCallback outer;
    
    HonorListTypeToken(ContactDetailCallback callback) {
        outer = callback;
    }
}
