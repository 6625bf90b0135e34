/*
 * List adapter that renders one row per image bucket, showing the bucket's name, its image count
 * and a thumbnail of its first image. Rows are recycled through a ViewHolder kept in each view's
 * tag. Thumbnails load asynchronously through a BitmapCache owned by the adapter, and come back
 * through BucketImageCallback, which draws a bitmap only if it still matches the view's tag.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.patient.ui.activitys.casehistory.imagereport.BitmapCache;

import java.util.List;

public class BucketAdapter extends BaseAdapter {

	/**
	 * Log tag, also used by BucketImageCallback.
	 */
	final String TAG = getClass().getSimpleName();

	Activity activity;

	List<ImageBucket> buckets;

	BitmapCache imageCache;

	/**
	 * One callback serves every row, because the match against each ImageView's tag decides where
	 * a result may be drawn.
	 */
	BitmapCache.ImageLoadListener callback = new BucketImageCallback(this);

	public BucketAdapter(Activity activity, List<ImageBucket> buckets) {
		this.activity = activity;
		this.buckets = buckets;
		this.imageCache = new BitmapCache();
	}

	@Override
	public int getCount() {
		// A null bucket list shows as an empty list rather than failing.
		return (this.buckets != null) ? this.buckets.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int id) {
		return id;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A row is inflated only when no recycled view is offered; otherwise its holder is read
		// back from the tag.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = View.inflate(activity,
					R.layout.item_casehistory_image_bucket, null);
			holder.thumbnail = (ImageView) convertView.findViewById(R.id.image);
			holder.selectedMark = (ImageView) convertView
					.findViewById(R.id.isselected);
			holder.nameText = (TextView) convertView.findViewById(R.id.name);
			holder.countText = (TextView) convertView.findViewById(R.id.count);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		ImageBucket bucket = buckets.get(position);
		holder.countText.setText("" + bucket.imageCount);
		holder.nameText.setText(bucket.name);
		// Bucket rows never show the selection mark.
		holder.selectedMark.setVisibility(View.GONE);
		if (bucket.images != null && bucket.images.size() > 0) {
			String thumbPath = bucket.images.get(0).thumbPath;
			String filePath = bucket.images.get(0).filePath;
			// Tagging the view with the file path lets the callback drop a bitmap that arrives
			// after this view was recycled for another bucket.
			holder.thumbnail.setTag(filePath);
			imageCache.loadBitmap(holder.thumbnail, thumbPath, filePath,
					callback);
		} else {
			// An empty bucket clears any thumbnail left over from the row's previous use.
			holder.thumbnail.setImageBitmap(null);
			Log.e(TAG, "no images in bucket " + bucket.name);
		}
		return convertView;
	}

	class ViewHolder {
		private ImageView thumbnail;
		private ImageView selectedMark;
		private TextView nameText;
		private TextView countText;
	}

}
