package unnamed;

import com.cyvodex.ruyi.model.Exam;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Carries the ArrayList<Exam> type so Gson can decode the generic list.
 */
class ExamListType extends TypeToken<ArrayList<Exam>> {

}
