/*
 * Gson type token for FreePhoneData, used by ReplyPhoneRequestHandler to parse the "freePhoneData"
 * field.
 */
package unnamed;

import com.cyvodex.ruyi.model.ex.FreePhoneData;
import com.google.gson.reflect.TypeToken;

class FreePhoneDataType extends TypeToken<FreePhoneData> {

    final ReplyPhoneRequestHandler owner;

    FreePhoneDataType(ReplyPhoneRequestHandler owner) {
        this.owner = owner;
    }
}
