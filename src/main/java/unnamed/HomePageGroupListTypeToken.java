/*
 * Gson type token for ArrayList<TbContact>, so a JSON array can be parsed into a typed contact
 * list despite generic erasure.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class HomePageGroupListTypeToken extends TypeToken<ArrayList<TbContact>> {
    final HomePageCallback callback;

    HomePageGroupListTypeToken(HomePageCallback callback) {
        this.callback = callback;
    }
}
