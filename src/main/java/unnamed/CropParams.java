/*
 * Holds the options for one pick, camera or crop run; the defaults ask for a square 400x400 JPEG
 * crop written to a fresh cache URI, with scaling and no face detection.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

public class CropParams {
    public static final String MIME_TYPE_IMAGE = "image/*";

    public static final int ASPECT_DEFAULT = 1;
    public static final int OUTPUT_SIZE_DEFAULT = 400;
    public static final String OUTPUT_FORMAT_DEFAULT = Bitmap.CompressFormat.JPEG.toString();

    public Uri output;
    public String type;
    public String outputFormat;
    public String crop;
    public boolean scale;
    public int aspectX;
    public int aspectY;
    public int outputX;
    public int outputY;
    public boolean returnData;
    public boolean noFaceDetection;
    public boolean scaleUpIfNeeded;

    public CropParams() {

        // generateCacheUri also overwrites CropHelper.cacheFileName, so each new instance
        // redirects the helper's cache JPEG path.
        output = CropHelper.generateCacheUri();
        type = MIME_TYPE_IMAGE;
        // Kept as a string; only "false" makes CropHelper skip cropping.
        crop = "true";
        scale = true;
        aspectX = ASPECT_DEFAULT;
        aspectY = ASPECT_DEFAULT;
        outputX = OUTPUT_SIZE_DEFAULT;
        outputY = OUTPUT_SIZE_DEFAULT;
        returnData = false;
        outputFormat = OUTPUT_FORMAT_DEFAULT;
        noFaceDetection = true; // no face detection
        scaleUpIfNeeded = true;
    }
}
