/*
 * Gives Gson the full ArrayList<PhoneContact> type, so the result in the phone contact reply
 * parses into typed entries.
 */
package unnamed;

import com.cyvodex.ruyi.model.ex.PhoneContact;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class PhoneContactListTypeToken extends TypeToken<ArrayList<PhoneContact>> {
    final MobileContactLoader outer;
    
    PhoneContactListTypeToken(MobileContactLoader callback) {
        outer = callback;
    }
}
