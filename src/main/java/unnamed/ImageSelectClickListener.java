/*
 * Handles a tap on one grid thumbnail. It toggles that item's selection under a cap of nine,
 * counted as ImageUtils.selectedImages plus the adapter's selectedCount. Every change updates the
 * cell's mark and background, the count, the listener and selectedPaths together.
 */
package unnamed;

import android.graphics.Color;
import android.os.Message;
import android.view.View;

import com.cyvodex.ruyi.doctor.R;

class ImageSelectClickListener implements View.OnClickListener {

	final ImageGridAdapter adapter;
	final int position;
	final ImageItem item;
	final ImageGridAdapter.ViewHolder holder;

	ImageSelectClickListener(ImageGridAdapter adapter, int position, ImageItem item,
			ImageGridAdapter.ViewHolder holder) {
		this.adapter = adapter;
		this.position = position;
		this.item = item;
		this.holder = holder;
	}

	@Override
	public void onClick(View v) {
		// The path read from the adapter's list at this position is the key in selectedPaths.
		String uri = adapter.images.get(position).filePath;
		// Below the cap a tap toggles freely. For example, with 3 images kept and 5 picked here, 8
		// < 9, so a ninth can still be chosen.
		if ((ImageUtils.selectedImages.size() + adapter.selectedCount) < 9) {// 当前选中的个数
			item.selected = !item.selected;
			if (item.selected) {
				holder.selectedMark.setImageResource(R.drawable.icon_data_select);
				holder.nameText
						.setBackgroundResource(R.drawable.bgd_relatly_line);
				adapter.selectedCount++;
				if (adapter.listener != null) {
					adapter.listener.onCountChanged(adapter.selectedCount);
				}
				adapter.selectedPaths.put(uri, uri);
			} else if (!item.selected) {
				holder.selectedMark.setImageResource(-1);
				holder.nameText.setBackgroundColor(Color.TRANSPARENT);
				adapter.selectedCount--;
				if (adapter.listener != null) {
					adapter.listener.onCountChanged(adapter.selectedCount);
				}
				adapter.selectedPaths.remove(uri);
			}
		} else if ((ImageUtils.selectedImages.size() + adapter.selectedCount) >= 9) {
			if (item.selected) {
				item.selected = !item.selected;
				holder.selectedMark.setImageResource(-1);
				holder.nameText.setBackgroundColor(Color.TRANSPARENT);
				adapter.selectedCount--;
				if (adapter.listener != null) {
					adapter.listener.onCountChanged(adapter.selectedCount);
				}
				adapter.selectedPaths.remove(uri);
			} else {
				Message.obtain(adapter.handler, 0).sendToTarget();
			}
		}
	}

}
