/*
 * Gson type token for a list of TbReply values.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class ReplyListType extends TypeToken<List<TbReply>> {}
