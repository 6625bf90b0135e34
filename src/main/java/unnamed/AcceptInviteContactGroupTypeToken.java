/*
 * Captures the generic ArrayList<TbContactGroup> type for Gson, so AcceptInviteCallback can parse
 * the "contactGroups" array.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.domain.TbContactGroup;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class AcceptInviteContactGroupTypeToken extends TypeToken<ArrayList<TbContactGroup>> {
    final AcceptInviteCallback outer;

    AcceptInviteContactGroupTypeToken(AcceptInviteCallback outer) {
        super();
        this.outer = outer;
    }
}
