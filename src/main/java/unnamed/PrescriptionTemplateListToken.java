package unnamed;

import com.cyvodex.ruyi.model.PrescriptionTemplate;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Fixes ArrayList<PrescriptionTemplate> so Gson can read the element type at runtime.
 */
class PrescriptionTemplateListToken extends TypeToken<ArrayList<PrescriptionTemplate>> {

    private final TemplateListListener owner;

    PrescriptionTemplateListToken(TemplateListListener owner) {
        this.owner = owner;
    }
}
