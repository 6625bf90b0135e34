/*
 * Gson type token for List<ExcellentCaseContent>; subclassing TypeToken keeps the generic argument
 * readable at runtime for fromJson.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.domain.ExcellentCaseContent;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class ExcellentCaseTypeToken extends
        TypeToken<List<ExcellentCaseContent>> {
    final ExcellentCaseResponseHandler handler;

    ExcellentCaseTypeToken(ExcellentCaseResponseHandler handler) {
        this.handler = handler;
    }
}
