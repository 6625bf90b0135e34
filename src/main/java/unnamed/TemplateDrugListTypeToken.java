/*
 * Gson type token that carries ArrayList<TemplateDrug>, letting the template callback deserialize
 * a generic drug list.
 */
package unnamed;

import com.cyvodex.ruyi.model.TemplateDrug;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * 药物列表JSON转换用。
 *
 */
class TemplateDrugListTypeToken extends TypeToken<ArrayList<TemplateDrug>> {

    final PrescriptionTemplateLoadCallback owner;

    TemplateDrugListTypeToken(PrescriptionTemplateLoadCallback owner) { this.owner = owner; }

}
