/*
 * Gson type token for List<MarkData>. LabelDataHandler uses it to parse the myData array.
 */
package unnamed;

import com.cyvodex.ruyi.model.ex.MarkData;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class MyMarkListType extends TypeToken<List<MarkData>> {
    final LabelDataHandler handler;

    MyMarkListType(LabelDataHandler handler) {
        super();
        this.handler = handler;
    }
}
