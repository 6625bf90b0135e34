/*
 * Subclassing TypeToken keeps List<ExcellentCaseDepartment> readable at run time, so
 * DepartmentSectionCallback can give Gson its getType() when parsing sections.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.domain.ExcellentCaseDepartment;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class ClinicalGuideDepartmentListTypeToken extends TypeToken<List<ExcellentCaseDepartment>> {
    final DepartmentSectionCallback callback;

    ClinicalGuideDepartmentListTypeToken(DepartmentSectionCallback callback) {
        this.callback = callback;
    }
}
