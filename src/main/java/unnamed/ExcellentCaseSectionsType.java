/*
 * Gson type token for List<ExcellentCaseDepartment>, used when parsing the "sections" array of a
 * reply.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.domain.ExcellentCaseDepartment;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class ExcellentCaseSectionsType extends TypeToken<List<ExcellentCaseDepartment>> {
    final ExcellentCaseSectionsCallback owner;

    ExcellentCaseSectionsType(ExcellentCaseSectionsCallback owner) {
        this.owner = owner;
    }
}
