/*
 * Keeps the List<String> type at runtime so SearchHospitalCallback can have Gson parse a JSON
 * array of hospital names.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class HospitalNameListToken extends TypeToken<List<String>> {
    final SearchHospitalCallback handler;
    HospitalNameListToken(SearchHospitalCallback handler) {
        this.handler = handler;
    }
}
