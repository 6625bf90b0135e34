package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Carries the ArrayList<String> type so Gson can decode the generic list.
 */
class StringListType extends TypeToken<ArrayList<String>> {

}
