/*
 * Gson type token for List<TbNews>; the owner field is only stored.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.domain.TbNews;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class NewsListTypeToken extends TypeToken<List<TbNews>>{
	final Object owner;

	NewsListTypeToken(Object owner) {
		this.owner = owner;
	}
}
