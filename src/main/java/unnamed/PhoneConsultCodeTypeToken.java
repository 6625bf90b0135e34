/*
 * Gson type token for List<CodeName>, used by ClinicServiceDataCallback to parse the telephone
 * consultation price options.
 */
package unnamed;

import com.cyvodex.ruyi.model.CodeName;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class PhoneConsultCodeTypeToken extends TypeToken<List<CodeName>> {
    private final ClinicServiceDataCallback callback;
    PhoneConsultCodeTypeToken(ClinicServiceDataCallback callback) {this.callback = callback;}
}
