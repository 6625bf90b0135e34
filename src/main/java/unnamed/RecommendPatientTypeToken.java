/*
 * Gson type token for an ArrayList of ContactEx, used by RecommendPatientParser to parse the
 * "users" array; the type comes from the generic superclass.
 */
package unnamed;

import com.cyvodex.ruyi.model.ex.ContactEx;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class RecommendPatientTypeToken extends TypeToken<ArrayList<ContactEx>> {


    final RecommendPatientParser outer;

    RecommendPatientTypeToken(RecommendPatientParser recommendPatientParser) {


        this.outer = recommendPatientParser;


    }


}
