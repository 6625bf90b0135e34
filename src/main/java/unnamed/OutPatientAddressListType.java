/*
 * Gson type token capturing List of OutpatientAddress, used to turn the address JSON array into a
 * typed list.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.domain.OutpatientAddress;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class OutPatientAddressListType extends TypeToken<List<OutpatientAddress>> {
    final OutPatientAddressLoadCallback owner;

    OutPatientAddressListType(OutPatientAddressLoadCallback owner) {
        this.owner = owner;
    }
}
