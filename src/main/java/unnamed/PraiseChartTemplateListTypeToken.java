/*
 * Captures the generic type List<DoctorTemplate> so Gson can turn the template-list response into
 * a typed list.
 */
package unnamed;

import com.cyvodex.ruyi.model.DoctorTemplate;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class PraiseChartTemplateListTypeToken extends TypeToken<List<DoctorTemplate>> {

    private final TemplateListHandler owner;

    PraiseChartTemplateListTypeToken(TemplateListHandler templateListHandler) {
        owner = templateListHandler;
    }
}
