package unnamed;

import com.cyvodex.ruyi.model.DiseaseImage;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Carries the List<DiseaseImage> type so Gson can decode the generic list.
 */
class DiseaseImageListType extends TypeToken<List<DiseaseImage>> {

}
