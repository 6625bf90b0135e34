/*
 * Runs an image pick, camera and crop flow through Android intents. buildPickIntent and
 * buildCameraIntent build the first request, and handleActivityResult takes every result: it
 * either compresses the image straight into the params' output, or starts the system crop action
 * through buildCropIntent, whose REQUEST_CROP result ends in onCropComplete. The static
 * cacheFileName is shared state: generateCacheUri renames it, and buildCropIntent and
 * deleteCacheFile derive a JPEG path under AppConfig.FILE_DIR from it, so creating new CropParams
 * changes the file those later calls touch. URIs become file paths through
 * UriPathUtil.getDocumentPath with the application instance.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import com.cyvodex.ruyi.doctor.ui.activity.DoctorApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropHelper {

    public static final String TAG = "CropHelper";

    /**
     * Request codes this helper sends and accepts; handleActivityResult ignores results for any
     * other code.
     */
    public static final int REQUEST_PICK = 127, REQUEST_CAMERA = 128, REQUEST_CROP = 129;

    public static String cacheFileName = "crop_cache_file";

    /**
     * Sets cacheFileName to the base name plus current milliseconds, e.g. crop_cache_file1000 at
     * time 1000, and returns that name appended to the external storage root as a file URI.
     */
    public static Uri generateCacheUri() {
        cacheFileName = "crop_cache_file" + System.currentTimeMillis();
        return Uri.fromFile(Environment.getExternalStorageDirectory()).buildUpon()
                .appendPath(cacheFileName).build();
    }

    /**
     * Builds the same kind of URI for a given name without changing the static cacheFileName.
     */
    public static Uri getCacheUri(String cacheFileName) {
        return Uri.fromFile(Environment.getExternalStorageDirectory()).buildUpon()
                .appendPath(cacheFileName).build();
    }

    public static void handleActivityResult(CropCallback handler, int requestCode, int resultCode,
                                            Intent data) {
        // A null handler or foreign request code returns with no callback at all.
        if (null == handler || (requestCode != REQUEST_PICK && requestCode != REQUEST_CAMERA && requestCode != REQUEST_CROP)) {
            return;
        } else if (resultCode == Activity.RESULT_CANCELED) {
            handler.onCancel();
            return;
        } else if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Params are checked only after the result code, so a cancel never needs them.
        if (null == handler.getCropParams()) {
            handler.onError("CropHandler's params MUST NOT be null!");
            return;
        }
        switch (requestCode) {
            case REQUEST_PICK:

                // Only the exact string "false" skips cropping; "true", other text or null take
                // the crop branch.
                if (Boolean.FALSE.toString().equals(handler.getCropParams().crop)) {//不裁剪
                    // A missing Intent ends this branch silently.
                    if (data != null) {
                        Uri uri = data.getData();
                        Activity activity = handler.getActivity();
                        if (activity != null) {
                            // The picked document's path is the source and output's path the
                            // destination, so the chosen image is scaled and written as JPEG into
                            // output.
                            if (CropHelper.compressImage(UriPathUtil.getDocumentPath(activity, uri), handler.getCropParams().output.getPath())) {
                                handler.onCropSaved(handler.getCropParams().output);
                            } else {
                                handler.onError("Failed to save the picked image!");
                            }
                        } else {
                            handler.onError("CropHandler's context MUST NOT be null!");
                        }

                    }
                } else {//裁剪
                    Log.e(TAG, "-----------------------2");
                    // If output does not exist yet, the picked file is copied there first, since
                    // buildCropIntent takes its source from output. A failed copy is reported through onError.
                    if (!CropHelper.fileExists(handler.getCropParams().output)
                            && (data != null && null != data.getData() && CropHelper
                            .fileExists(data.getData()))) {
                        Uri src = data.getData();
                        try {
                            CropHelper.copyFile(src, handler.getCropParams().output);
                        } catch (Exception e) {
                            Log.e(TAG, e.getMessage(), e);
                            handler.onError("Failed to copy the picked image!");
                            return;
                        }
                    }

                    // buildCropIntent moves the file at output into the cache JPEG and uses that
                    // as the crop source, so output must hold the image before this call.
                    Intent intent = buildCropIntent(handler.getCropParams());
                    Activity activity = handler.getActivity();
                    if (activity != null) {
                        activity.startActivityForResult(intent, REQUEST_CROP);
                    } else {
                        handler.onError("CropHandler's context MUST NOT be null!");
                    }

                }
                break;
            case REQUEST_CAMERA:

                if (Boolean.FALSE.toString().equals(handler.getCropParams().crop)) {//不裁剪
                    Activity activity = handler.getActivity();
                    if (activity != null) {
                        // The camera wrote into output, so source and destination are the same
                        // path and the photo is replaced by its compressed version.
                        if (CropHelper.compressImage(UriPathUtil.getDocumentPath(activity, handler.getCropParams().output), handler.getCropParams().output.getPath())) {
                            handler.onCropSaved(handler.getCropParams().output);
                        } else {
                            handler.onError("Failed to save the photo!");
                        }
                    } else {
                        handler.onError("CropHandler's context MUST NOT be null!");
                    }

                } else {//裁剪
                    Intent intent = buildCropIntent(handler.getCropParams());
                    Activity activity = handler.getActivity();
                    if (activity != null) {
                        activity.startActivityForResult(intent, REQUEST_CROP);
                    } else {
                        handler.onError("CropHandler's context MUST NOT be null!");
                    }
                }
                break;
            case REQUEST_CROP:
                Log.d(TAG, "Photo cropped!");
                // The crop activity was told to write into output through EXTRA_OUTPUT, so that
                // URI is passed on.
                handler.onCropComplete(handler.getCropParams().output);
                break;
        }
    }

    /**
     * Returns true only when the file at outputUri existed and was removed. When it is absent, the
     * cache JPEG named by cacheFileName is deleted instead, but the result stays false.
     */
    public static boolean deleteCacheFile(Uri outputUri) {
        boolean deleted = false;
        if (outputUri != null) {
            File image = new File(outputUri.getPath());
            if (image.exists()) {
                deleted = image.delete();
                if (deleted) {
                    Log.i(TAG, "Cached crop file cleared.");
                } else {
                    Log.e(TAG, "Failed to clear cached crop file.");
                }
            } else {
                Log.w(TAG, "Trying to clear cached crop file but it does not exist.");
                File cacheIageFile = new File(AppConfig.FILE_DIR + cacheFileName + ".jpg");
                if (cacheIageFile.exists()) {
                    cacheIageFile.delete();
                }
            }
        }
        return deleted;
    }

    /**
     * False for a null URI; otherwise the URI is resolved to a path with the application context
     * and checked on disk.
     */
    public static boolean fileExists(Uri uri) {
        return null == uri ? false : new File(UriPathUtil.getDocumentPath(DoctorApplication.getInstance(), uri)).exists();
    }

    public static void copyFile(Uri src, Uri dst) throws IOException {
        InputStream inputStream = null;
        OutputStream outputStream = null;
        try {
            inputStream = new FileInputStream(UriPathUtil.getDocumentPath(DoctorApplication.getInstance(), src));
            outputStream = new FileOutputStream(UriPathUtil.getDocumentPath(DoctorApplication.getInstance(), dst));
            int available = inputStream.available();
            // The number of 1024-byte reads comes from available() at the start, rounded up: 2500
            // bytes gives 2 full blocks plus a remainder, so 3 reads; empty input gives 0 reads
            // and an empty copy.
            int readCount = available % 1024 == 0 ? available / 1024 : available / 1024 + 1;
            byte[] buffer = new byte[1024];
            for (int i = 0; i < readCount; i++) {
                int readLen = inputStream.read(buffer);
                if (readLen > 0)
                    outputStream.write(buffer, 0, readLen);
            }
        } finally {
            if (inputStream != null)
                inputStream.close();
            if (outputStream != null)
                outputStream.close();
        }
    }

    public static Intent buildCropIntent(CropParams cropParams) {
        return buildCropIntent("com.android.camera.action.CROP", cropParams);
    }

    public static Intent buildPickIntent(CropParams cropParams) {
        if (null != cropParams) {
            deleteCacheFile(cropParams.output);
        }
        return new Intent(Intent.ACTION_PICK,null).setType(CropParams.MIME_TYPE_IMAGE).setAction(Intent.ACTION_GET_CONTENT)
                .putExtra(MediaStore.EXTRA_OUTPUT, cropParams.output);
    }

    public static Intent buildCameraIntent(CropParams cropParams) {
        if (null != cropParams) {
            deleteCacheFile(cropParams.output);
        }
        // The camera app is asked to save the full photo at output, which the REQUEST_CAMERA
        // branch later reads.
        return new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(
                MediaStore.EXTRA_OUTPUT, cropParams.output);
    }

    public static Intent buildCropIntent(String cropAction, CropParams cropParams) {
        File file = new File(UriPathUtil.getDocumentPath(DoctorApplication.getInstance(), cropParams.output));
        // The crop source lives at AppConfig.FILE_DIR plus the current cacheFileName and ".jpg";
        // an older file there is deleted before the rename.
        File cacheIageFile = new File(AppConfig.FILE_DIR + cacheFileName + ".jpg");
        if (cacheIageFile.exists()) {
            cacheIageFile.delete();
        }
        // Parent directories are created first because the rename needs the target folder to
        // exist.
        cacheIageFile.getParentFile().mkdirs();
        file.renameTo(cacheIageFile);

        // The crop app reads the cache JPEG and writes its result to output; crop is passed as a
        // String and the other options as their declared types.
        return new Intent(cropAction, null).setDataAndType(Uri.fromFile(cacheIageFile), cropParams.type)
                .putExtra(MediaStore.EXTRA_OUTPUT, cropParams.output)
                .putExtra("crop", cropParams.crop)
                .putExtra("scale", cropParams.scale)
                .putExtra("aspectX", cropParams.aspectX)
                .putExtra("aspectY", cropParams.aspectY)
                .putExtra("outputX", cropParams.outputX)
                .putExtra("outputY", cropParams.outputY)
                .putExtra("return-data", cropParams.returnData)
                .putExtra("outputFormat", cropParams.outputFormat)
                .putExtra("noFaceDetection", cropParams.noFaceDetection)
                .putExtra("scaleUpIfNeeded", cropParams.scaleUpIfNeeded);
    }

    /**
     * Returns null when context or uri is null, the stream cannot be opened, or the data is not a
     * decodable image.
     */
    public static Bitmap decodeBitmap(Context context, Uri uri) {
        Bitmap bitmap = null;
        InputStream inputStream = null;
        try {
            if (null == context || null == uri)
                return null;
            inputStream = context.getContentResolver().openInputStream(uri);
            bitmap = BitmapFactory.decodeStream(inputStream);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return bitmap;
    }

    /**
     * Returns false when the source cannot be decoded or the JPEG cannot be written.
     */
    @SuppressLint("NewApi")
    public static boolean compressImage(String srcPath, String desPath) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // The first pass only reads outWidth and outHeight without allocating pixels; the flag is
        // cleared so the second decode loads the image.
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, opts);
        opts.inJustDecodeBounds = false;

        float maxWidth = 720f;//压缩的最大长宽
        float maxHeight = 1200f;

        int sampleSize = 1;
        // Landscape 1440x900 gives sampleSize = 2; portrait 900x2600 gives 2 (2.16 truncated).
        // Square images match neither branch and keep 1.
        if (opts.outWidth > opts.outHeight && opts.outWidth > maxWidth) {
            sampleSize = (int) (opts.outWidth / maxWidth);
        } else if (opts.outWidth < opts.outHeight && opts.outHeight > maxHeight) {
            sampleSize = (int) (opts.outHeight / maxHeight);
        }
        if (sampleSize <= 0) sampleSize = 1;
        // BitmapFactory rounds inSampleSize down to a power of two, so a 2200-wide landscape
        // (ratio 3.05, truncated to 3) decodes at half size, 1100 wide.
        opts.inSampleSize = sampleSize;
        opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
        opts.inPurgeable = true;
        opts.inInputShareable = true;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, opts);

        File desFile = new File(desPath);
        // Creates the destination's folders so FileOutputStream can create the file.
        desFile.getParentFile().mkdirs();
        FileOutputStream fileOutStr = null;
        try {
            fileOutStr = new FileOutputStream(desFile);
            // Quality 90 JPEG; written is compress's own success flag and is returned after the
            // stream is flushed.
            boolean written = bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutStr);
            fileOutStr.flush();
            return written;
        } catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
            return false;
        } finally {
            if (fileOutStr != null) {
                try {
                    fileOutStr.close();
                } catch (IOException e) {
                    Log.e(TAG, e.getMessage(), e);
                }
            }
        }
    }
}
