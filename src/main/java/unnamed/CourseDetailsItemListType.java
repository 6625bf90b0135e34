package unnamed;

import com.cyvodex.ruyi.model.ex.CourseDetailsItem;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Carries the List<CourseDetailsItem> type so Gson can decode the generic list.
 */
class CourseDetailsItemListType extends TypeToken<List<CourseDetailsItem>> {

}
