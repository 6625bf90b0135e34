package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The phone's pictures, read once from the media store: imageList holds every image (newest
 * first), getImageBuckets groups them by album.
 */
public class LocalImageManager {

	private static LocalImageManager instance;

	Context context;
	ContentResolver resolver;

	public List<ImageItem> imageList = new ArrayList<ImageItem>();

	Map<String, ImageBucket> buckets = new LinkedHashMap<String, ImageBucket>();

	boolean loaded = false;

	private LocalImageManager() {
	}

	public static LocalImageManager getInstance() {
		if (instance == null) {
			instance = new LocalImageManager();
		}
		return instance;
	}

	public void init(Context context) {
		if (this.context == null) {
			this.context = context;
			resolver = context.getContentResolver();
		}
		if (!loaded) {
			load();
		}
	}

	public List<ImageBucket> getImageBuckets() {
		if (!loaded) {
			load();
		}
		return new ArrayList<ImageBucket>(buckets.values());
	}

	private Map<String, String> loadThumbnails() {
		Map<String, String> thumbs = new HashMap<String, String>();
		Cursor cursor = resolver.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI,
				new String[] { MediaStore.Images.Thumbnails.IMAGE_ID, MediaStore.Images.Thumbnails.DATA },
				null, null, null);
		if (cursor == null) {
			return thumbs;
		}
		try {
			while (cursor.moveToNext()) {
				thumbs.put(cursor.getString(0), cursor.getString(1));
			}
		} finally {
			cursor.close();
		}
		return thumbs;
	}

	private void load() {
		imageList.clear();
		buckets.clear();
		Map<String, String> thumbs = loadThumbnails();
		Cursor cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				new String[] { MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
						MediaStore.Images.Media.TITLE, MediaStore.Images.Media.BUCKET_ID,
						MediaStore.Images.Media.BUCKET_DISPLAY_NAME },
				null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC");
		if (cursor == null) {
			return;
		}
		try {
			while (cursor.moveToNext()) {
				ImageItem item = new ImageItem();
				item.id = cursor.getString(0);
				item.filePath = cursor.getString(1);
				item.title = cursor.getString(2);
				item.thumbPath = thumbs.get(item.id);
				imageList.add(item);

				String bucketId = cursor.getString(3);
				ImageBucket bucket = buckets.get(bucketId);
				if (bucket == null) {
					bucket = new ImageBucket();
					bucket.name = cursor.getString(4);
					bucket.images = new ArrayList<ImageItem>();
					buckets.put(bucketId, bucket);
				}
				bucket.images.add(item);
				bucket.imageCount++;
			}
		} finally {
			cursor.close();
		}
		loaded = true;
	}
}
