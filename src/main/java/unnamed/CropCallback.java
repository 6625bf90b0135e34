/*
 * Lets CropHelper obtain the activity and crop params and report each outcome.
 */
package unnamed;

import android.app.Activity;
import android.net.Uri;

public interface CropCallback {

    Activity getActivity();

    CropParams getCropParams();

    void onCropComplete(Uri uri);

    void onCropSaved(Uri uri);

    void onCancel();

    void onError(String message);
}
