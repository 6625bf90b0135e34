/*
 * Gson type token for a List of ExcellentCaseDepartment, used by DepartmentResponseHandler to
 * parse the "sections" array; the type comes from the generic superclass.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.domain.ExcellentCaseDepartment;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class DepartmentListTypeToken extends TypeToken<List<ExcellentCaseDepartment>> {


    final DepartmentResponseHandler outer;

    DepartmentListTypeToken(DepartmentResponseHandler departmentResponseHandler) {
        super();
        this.outer = departmentResponseHandler;
    }


}
