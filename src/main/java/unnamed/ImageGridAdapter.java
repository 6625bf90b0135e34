/*
 * Grid adapter for picking images from one bucket. Each cell shows a thumbnail loaded
 * asynchronously through the adapter's BitmapCache, styled as selected or not from
 * ImageItem.selected. Tapping a thumbnail goes to ImageSelectClickListener. That listener flips
 * the selection and updates selectedCount and selectedPaths here. It then notifies the
 * SelectCountListener, or uses the handler to report that the nine-image cap is reached.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.patient.ui.activitys.casehistory.imagereport.BitmapCache;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ImageGridAdapter extends BaseAdapter {
	/**
	 * Optional; after each selection change it receives the new count.
	 */
	SelectCountListener listener = null;
	final String TAG = getClass().getSimpleName();

	Activity activity;

	List<ImageItem> images;

	// 所有选中的图片的地址集合
	Map<String, String> selectedPaths = new HashMap<String, String>();

	/**
	 * Selections made in this grid, kept in step with selectedPaths. ImageSelectClickListener adds
	 * ImageUtils.selectedImages.size() to it when checking the cap of nine.
	 */
	int selectedCount = 0;

	BitmapCache imageCache;

	BitmapCache.ImageLoadListener callback = new ImageGridCallback(this);

	/**
	 * Receives message 0 when a tap would select beyond the cap.
	 */
	Handler handler;

	public ImageGridAdapter(Activity activity, List<ImageItem> images,
			Handler handler) {
		this.activity = activity;
		this.images = images;
		this.imageCache = new BitmapCache();
		this.handler = handler;
	}

	public void setSelectCountListener(SelectCountListener listener) {
		this.listener = listener;
	}

	@Override
	public int getCount() {
		return (this.images != null) ? this.images.size() : 0;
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
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = View.inflate(activity,
					R.layout.item_casehistory_image_grid, null);
			holder.thumbnail = (ImageView) convertView.findViewById(R.id.image);
			holder.selectedMark = (ImageView) convertView
					.findViewById(R.id.isselected);
			holder.nameText = (TextView) convertView
					.findViewById(R.id.item_image_grid_text);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		final ImageItem item = images.get(position);
		// The tag lets ImageGridCallback drop a thumbnail that arrives after this cell was
		// recycled for another item.
		holder.thumbnail.setTag(item.filePath);
		imageCache.loadBitmap(holder.thumbnail, item.thumbPath, item.filePath,
				callback);
		// The selected style is redrawn from the item's flag on every bind, because a recycled
		// cell may still show another item's state.
		if (item.selected) {
			holder.selectedMark.setImageResource(R.drawable.icon_data_select);
			holder.nameText
					.setBackgroundResource(R.drawable.bgd_relatly_line);
		} else {
			holder.selectedMark.setImageResource(-1);
			holder.nameText.setBackgroundColor(Color.TRANSPARENT);
		}
		// A new listener is made on every bind, capturing this position, item and holder, so a tap
		// acts on the item the cell now shows.
		holder.thumbnail.setOnClickListener(new ImageSelectClickListener(this,
				position, item, holder));
		return convertView;
	}

	class ViewHolder {
		private ImageView thumbnail;
		ImageView selectedMark;
		TextView nameText;
	}

	/**
	 * Reports only this grid's own count, without the images already held in
	 * ImageUtils.selectedImages.
	 */
	public interface SelectCountListener {
		public void onCountChanged(int count);
	}
}
