/*
 * Handles the banner image response. parseJsonData keeps the message and, when it is OK, the
 * images array. processData converts that array into HomePageImage objects, stores a non-empty
 * list in the activity and in preferences, and refreshes the banner. Success and failure both end
 * by calling HomeActivity.reloadData, so the home data reload follows the image request either
 * way.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.home.HomeActivity;
import com.cyvodex.ruyi.model.ex.HomePageImage;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeImagesRequest extends ApiClient.DefaultRequestListener {

    final HomeActivity activity;
    String message;
    JSONArray images;

    public HomeImagesRequest(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onFailure(Throwable e, String error_response) {
        HomeActivity.reloadData(activity);
        return super.onFailure(e, error_response);
    }

    @Override
    public void parseJsonData(String rspData) throws JSONException {
        JSONObject object = new JSONObject(rspData);
        message = object.optString("message");
        if ("OK".equalsIgnoreCase(message)) {
            JSONObject result = object.getJSONObject("result");
            images = result.getJSONArray("images");
        }
    }

    @Override
    public void processData(String rspData) {
        if ("OK".equalsIgnoreCase(message)) {
            // A null or empty list leaves the current banner images and the stored preference as
            // they were.
            List<HomePageImage> imageList = GsonUtils.createDefaultGson().fromJson(
                    images.toString(), new HomeImagesRequestType(this).getType());
            if (imageList != null && imageList.size() > 0) {
                HomeActivity.setPageImages(activity, imageList);
                AppStorageUtil.setPref("homepageImageList", GsonUtils.createDefaultGson().toJson(HomeActivity.getPageImages(activity)));
                activity.refreshBanner();
            }
        }
        HomeActivity.reloadData(activity);
        super.processData(rspData);
    }
}
