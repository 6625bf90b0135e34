package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class NewsListTypeToken4 extends TypeToken<ArrayList<String>> {
    final HomePageCallback callback;

    NewsListTypeToken4(HomePageCallback callback) {
        this.callback = callback;
    }
}
