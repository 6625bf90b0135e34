package unnamed;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/**
 * The file path behind a picture's Uri: a file Uri gives its path; a content Uri (a media Uri,
 * or a document from the media or external storage providers) is looked up in the media store.
 * Null when no path is known.
 */
public class UriPathUtil {

	public static String getDocumentPath(Context context, Uri uri) {

		if (uri == null)
			return null;

		if ("file".equalsIgnoreCase(uri.getScheme()))
			return uri.getPath();

		if (DocumentsContract.isDocumentUri(context, uri)) {

			String docId = DocumentsContract.getDocumentId(uri);
			String[] split = docId.split(":");

			if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {

				if (split.length > 1 && "primary".equalsIgnoreCase(split[0]))
					return Environment.getExternalStorageDirectory() + "/" + split[1];

			} else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {

				try {
					Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
					return getDataColumn(context, contentUri, null, null);
				} catch (NumberFormatException e) {
					return null;
				}

			} else if ("com.android.providers.media.documents".equals(uri.getAuthority()) && split.length > 1) {

				Uri contentUri = null;
				if ("image".equals(split[0]))
					contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
				else if ("video".equals(split[0]))
					contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
				else if ("audio".equals(split[0]))
					contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;

				if (contentUri != null)
					return getDataColumn(context, contentUri, "_id=?", new String[] { split[1] });
			}

			return null;
		}

		if ("content".equalsIgnoreCase(uri.getScheme()))
			return getDataColumn(context, uri, null, null);

		return null;
	}

	private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {

		Cursor cursor = null;
		try {
			cursor = context.getContentResolver().query(uri, new String[] { MediaStore.MediaColumns.DATA }, selection, selectionArgs, null);
			if (cursor != null && cursor.moveToFirst())
				return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null)
				cursor.close();
		}
		return null;
	}
}
