/*
 * Links an image download to the gallery save. On completion it saves the local file chosen by the
 * caller, not the loaded bitmap, through saveImageToGallery. On failure it shows a toast on the
 * long-click listener's context.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.io.File;

class ImageDownloadListener extends SimpleImageLoadingListener {
	final ImageReplyActionCallback owner;
	final File file;

	ImageDownloadListener(final ImageReplyActionCallback owner, File file) {
		this.owner = owner;
		this.file = file;
	}
	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		owner.saveImageToGallery(file.getAbsolutePath());
	}
	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		LoadingDialogUtil.showToast(owner.owner.context, "用药建议下载失败");
	}
}
