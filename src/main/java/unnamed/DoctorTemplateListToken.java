/*
 * Subclassing TypeToken keeps the List<DoctorTemplate> generic type at runtime, so
 * TemplateListCallback can have Gson parse a JSON array into that list.
 */
package unnamed;

import com.cyvodex.ruyi.model.DoctorTemplate;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class DoctorTemplateListToken extends TypeToken<List<DoctorTemplate>> {
    final TemplateListCallback handler;
    DoctorTemplateListToken(TemplateListCallback handler) {
        this.handler = handler;
    }
}
