/*
 * Gson type token for ArrayList<String>, so a JSON array can be parsed into a typed string list.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class LatestNewsListTypeToken extends TypeToken<ArrayList<String>> {
    final HomePageCallback callback;

    LatestNewsListTypeToken(HomePageCallback callback) {
        this.callback = callback;
    }
}
