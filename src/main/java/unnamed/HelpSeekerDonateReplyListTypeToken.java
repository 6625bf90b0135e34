/*
 * Captures the List<TbReply> generic type for Gson when DonateResponseCallback parses replies, and
 * holds a reference to that callback.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class HelpSeekerDonateReplyListTypeToken extends TypeToken<List<TbReply>> {
    final DonateResponseCallback owner;

    HelpSeekerDonateReplyListTypeToken(DonateResponseCallback host) {
        super();
        owner = host;
    }
}
