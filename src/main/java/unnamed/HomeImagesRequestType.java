/*
 * Gson type token for a List of HomePageImage, used by HomeImagesRequest to turn the images array
 * into banner entries.
 */
package unnamed;

import com.cyvodex.ruyi.model.ex.HomePageImage;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class HomeImagesRequestType extends TypeToken<List<HomePageImage>> {

    final HomeImagesRequest owner;

    HomeImagesRequestType(HomeImagesRequest owner) {
        super();
        this.owner = owner;
    }
}
