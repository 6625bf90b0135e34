package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 图片加载（交给Universal Image Loader）与图片选择（拍照/相册/裁剪）工具类。
 * <p>
 * 图片地址可以是完整的URL、本地绝对路径，或相对于服务器文件目录的路径；相对路径优先读取
 * AppConfig.FILE_DIR 下的本地文件，不存在时从 AppConfig.FILE_URL 下载，下载完成后保存到本地。
 * 带Handler的加载方法依次发送消息：0 开始，1 完成，2 失败，3 取消。
 */
public class ImageLoaderHelper {

	private static final String TAG = ImageLoaderHelper.class.getSimpleName();

	public static final int REQUEST_CAMERA = 10001;
	public static final int REQUEST_PICK = 20002;
	public static final int REQUEST_CROP = 30003;
	public static final int REQUEST_GALLERY = 40004;

	// 相册多选页面
	private static final String GALLERY_ACTIVITY = "com.cyvodex.ruyi.patient.ui.activitys.qa.image.QaImageGridActivity";

	public static final ImageLoader loader = ImageLoader.getInstance();

	public static final DisplayImageOptions DEFAULT_OPTIONS = new DisplayImageOptions.Builder()
			.cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
			.bitmapConfig(Bitmap.Config.RGB_565).build();
	public static final DisplayImageOptions defaultOptions = DEFAULT_OPTIONS;

	public static final DisplayImageOptions avatarOptions = new DisplayImageOptions.Builder()
			.cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
			.bitmapConfig(Bitmap.Config.RGB_565).imageScaleType(ImageScaleType.EXACTLY).build();
	public static final DisplayImageOptions authOptions = avatarOptions;

	public static final DisplayImageOptions CHAT_IMAGE_OPTIONS = new DisplayImageOptions.Builder()
			.cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
			.bitmapConfig(Bitmap.Config.RGB_565).imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2).build();
	public static final DisplayImageOptions OPTIONS_CHAT_IMAGE = CHAT_IMAGE_OPTIONS;

	public static final DisplayImageOptions NEWS_ICON_OPTIONS = new DisplayImageOptions.Builder()
			.cacheInMemory(true).cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565)
			.imageScaleType(ImageScaleType.EXACTLY).build();
	public static final DisplayImageOptions OPTIONS_NEWS_THUMB = NEWS_ICON_OPTIONS;

	// 大图：不压缩到控件大小
	private static final DisplayImageOptions BIG_IMAGE_OPTIONS = new DisplayImageOptions.Builder()
			.cacheInMemory(false).cacheOnDisk(true).considerExifParams(true)
			.imageScaleType(ImageScaleType.NONE_SAFE).build();

	/**
	 * 转换为Image Loader可用的地址
	 */
	static String toUri(String url) {
		if (url == null) {
			return null;
		}
		if (url.contains("://")) {
			return url;
		}
		if (url.startsWith("/")) {
			return "file://" + url;
		}
		File local = new File(AppConfig.FILE_DIR + url);
		if (local.exists()) {
			return "file://" + local.getAbsolutePath();
		}
		return AppConfig.FILE_URL + url;
	}

	/**
	 * 相对路径对应的本地文件，其他地址返回null
	 */
	static File toLocalFile(String path) {
		if (TextUtils.isEmpty(path) || path.contains("://") || path.startsWith("/")) {
			return null;
		}
		return new File(AppConfig.FILE_DIR + path);
	}

	// ---------- 显示图片 ----------

	/**
	 * 显示图片：localPath对应的本地文件存在时显示本地文件，否则加载url，下载后保存到localPath
	 */
	public static void displayImage(ImageView imageView, String url, String localPath,
			ImageLoadingListener listener, DisplayImageOptions options) {
		File local = toLocalFile(localPath);
		String uri = local != null && local.exists() ? "file://" + local.getAbsolutePath() : toUri(url);
		loader.displayImage(uri, imageView, options, new LocalSaveListener(local, listener, null));
	}

	public static void display(ImageView imageView, String url, String localPath,
			ImageLoadingListener listener, DisplayImageOptions options) {
		displayImage(imageView, url, localPath, listener, options);
	}

	public static void loadImage(ImageView imageView, String url, String localPath,
			ImageLoadingListener listener, DisplayImageOptions options) {
		displayImage(imageView, url, localPath, listener, options);
	}

	public static void displayImage(ImageView imageView, String url) {
		displayImage(imageView, url, url, null, DEFAULT_OPTIONS);
	}

	public static void display(ImageView imageView, String url) {
		displayImage(imageView, url, url, null, DEFAULT_OPTIONS);
	}

	public static void loadImage(ImageView imageView, String url) {
		displayImage(imageView, url, url, null, DEFAULT_OPTIONS);
	}

	public static void load(ImageView imageView, String url) {
		displayImage(imageView, url, url, null, DEFAULT_OPTIONS);
	}

	public static void loadIcon(ImageView imageView, String url) {
		displayImage(imageView, url, url, null, avatarOptions);
	}

	public static void displayAvatar(ImageView imageView, String url) {
		displayImage(imageView, url, url, null, avatarOptions);
	}

	public static void loadAvatar(ImageView imageView, String url) {
		displayImage(imageView, url, url, null, avatarOptions);
	}

	public static void displayBannerImage(ImageView imageView, String url) {
		displayImage(imageView, url, url, null, NEWS_ICON_OPTIONS);
	}

	public static void displayPhoto(ImageView imageView, String url) {
		displayImage(imageView, url, url, null, BIG_IMAGE_OPTIONS);
	}

	public static void displayFile(ImageView imageView, String path) {
		displayImage(imageView, path, path, null, BIG_IMAGE_OPTIONS);
	}

	/**
	 * 显示图片，并把加载过程通知给handler
	 */
	public static void loadImage(ImageView imageView, String url, Handler handler) {
		File local = toLocalFile(url);
		loader.displayImage(toUri(url), imageView, avatarOptions, new LocalSaveListener(local, null, handler));
	}

	public static void displayImage(ImageView imageView, String url, Handler handler) {
		loadImage(imageView, url, handler);
	}

	public static void displayBigImage(ImageView imageView, String url, Handler handler) {
		File local = toLocalFile(url);
		loader.displayImage(toUri(url), imageView, BIG_IMAGE_OPTIONS, new LocalSaveListener(local, null, handler));
	}

	/**
	 * 只加载不显示：下载后保存到url对应的本地文件，再通知listener
	 */
	public static void load(String url, ImageLoadingListener listener) {
		loader.loadImage(toUri(url), DEFAULT_OPTIONS, new LocalSaveListener(toLocalFile(url), listener, null));
	}

	/**
	 * 加载完成后把下载的图片保存到本地文件，并转发给listener和handler
	 */
	static class LocalSaveListener implements ImageLoadingListener {
		final File localFile;
		final ImageLoadingListener listener;
		final Handler handler;

		LocalSaveListener(File localFile, ImageLoadingListener listener, Handler handler) {
			this.localFile = localFile;
			this.listener = listener;
			this.handler = handler;
		}

		@Override
		public void onLoadingStarted(String imageUri, View view) {
			if (listener != null) {
				listener.onLoadingStarted(imageUri, view);
			}
			if (handler != null) {
				handler.sendEmptyMessage(0);
			}
		}

		@Override
		public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
			if (localFile != null && !localFile.exists() && imageUri != null && !imageUri.startsWith("file://")) {
				saveToLocal(imageUri, loadedImage, localFile);
			}
			if (listener != null) {
				listener.onLoadingComplete(imageUri, view, loadedImage);
			}
			if (handler != null) {
				handler.sendEmptyMessage(1);
			}
		}

		@Override
		public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
			if (listener != null) {
				listener.onLoadingFailed(imageUri, view, failReason);
			}
			if (handler != null) {
				handler.sendEmptyMessage(2);
			}
		}

		@Override
		public void onLoadingCancelled(String imageUri, View view) {
			if (listener != null) {
				listener.onLoadingCancelled(imageUri, view);
			}
			if (handler != null) {
				handler.sendEmptyMessage(3);
			}
		}
	}

	/**
	 * 优先复制磁盘缓存中的原文件，没有时保存解码后的图片
	 */
	static void saveToLocal(String imageUri, Bitmap bitmap, File localFile) {
		try {
			File cached = loader.getDiskCache() != null ? loader.getDiskCache().get(imageUri) : null;
			if (cached != null && cached.exists()) {
				AppStorageUtil.copyFile(cached.getAbsolutePath(), localFile.getAbsolutePath());
			} else if (bitmap != null) {
				localFile.getParentFile().mkdirs();
				FileOutputStream out = new FileOutputStream(localFile);
				try {
					bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
				} finally {
					out.close();
				}
			}
		} catch (IOException e) {
			Log.e(TAG, e.getMessage(), e);
		}
	}

	// ---------- 选择图片 ----------

	private static ImageLoaderHelper instance;

	private Activity activity;
	// 拍照保存的文件
	private String cameraPath;
	// 裁剪后保存的文件
	private String imagePath;
	private ImageView targetView;
	private boolean canCut;

	public static ImageLoaderHelper getInstance() {
		if (instance == null) {
			instance = new ImageLoaderHelper();
		}
		return instance;
	}

	/**
	 * 选择多张图片：拍照保存到cameraPath（结果码10001），或从相册选择最多count张放入
	 * ImageUtils.selectedImages（结果码40004）。type为1时相册的按钮显示“发送”。
	 */
	public void pickImage(final Activity activity, String cameraPath, boolean fromGallery,
			final int count, final int type) {
		this.activity = activity;
		this.cameraPath = cameraPath;
		this.imagePath = null;
		this.targetView = null;
		this.canCut = false;
		if (!fromGallery) {
			startCamera(activity, cameraPath);
			return;
		}
		new AlertDialog.Builder(activity).setItems(new String[] { "拍照", "从相册选择" },
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						if (which == 0) {
							startCamera(activity, ImageLoaderHelper.this.cameraPath);
						} else {
							Intent intent = new Intent();
							intent.setClassName(activity, GALLERY_ACTIVITY);
							intent.putExtra("count", count);
							intent.putExtra("type", type);
							activity.startActivityForResult(intent, REQUEST_GALLERY);
						}
					}
				}).show();
	}

	public void openPicker(Activity activity, String cameraPath, boolean fromGallery, int count, int type) {
		pickImage(activity, cameraPath, fromGallery, count, type);
	}

	/**
	 * 选择一张图片（拍照或相册），canCut时裁剪为正方形，保存到imagePath并显示在imageView上
	 */
	public void pickImage(final Activity activity, ImageView imageView, String imagePath, boolean canCut) {
		this.activity = activity;
		this.targetView = imageView;
		this.imagePath = imagePath;
		this.canCut = canCut;
		this.cameraPath = imagePath + ".camera.jpg";
		new AlertDialog.Builder(activity).setItems(new String[] { "拍照", "从相册选择" },
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						if (which == 0) {
							startCamera(activity, cameraPath);
						} else {
							Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
							activity.startActivityForResult(intent, REQUEST_PICK);
						}
					}
				}).show();
	}

	private static void startCamera(Activity activity, String path) {
		File file = new File(path);
		if (file.getParentFile() != null) {
			file.getParentFile().mkdirs();
		}
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
		activity.startActivityForResult(intent, REQUEST_CAMERA);
	}

	private void startCrop(Uri source) {
		File out = new File(imagePath);
		if (out.getParentFile() != null) {
			out.getParentFile().mkdirs();
		}
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(source, "image/*");
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", 300);
		intent.putExtra("outputY", 300);
		intent.putExtra("return-data", false);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(out));
		intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
		activity.startActivityForResult(intent, REQUEST_CROP);
	}

	/**
	 * 处理选择图片的返回结果。拍照或相册选择完成时返回true；需要继续裁剪时启动裁剪并返回false；
	 * 裁剪完成时把图片显示到控件上并返回true。
	 */
	public boolean handleResult(int requestCode, int resultCode, Intent data) {
		if (resultCode != Activity.RESULT_OK) {
			return false;
		}
		switch (requestCode) {
		case REQUEST_CAMERA:
			if (targetView == null && imagePath == null) {
				return new File(cameraPath).exists();
			}
			if (canCut) {
				startCrop(Uri.fromFile(new File(cameraPath)));
				return false;
			}
			return finishSingle(Uri.fromFile(new File(cameraPath)));
		case REQUEST_PICK:
			if (data == null || data.getData() == null) {
				return false;
			}
			if (canCut) {
				startCrop(data.getData());
				return false;
			}
			return finishSingle(data.getData());
		case REQUEST_CROP:
			showResult();
			return new File(imagePath).exists();
		case REQUEST_GALLERY:
			return ImageUtils.selectedImages.size() > 0;
		default:
			return false;
		}
	}

	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		return handleResult(requestCode, resultCode, data);
	}

	public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
		return handleResult(requestCode, resultCode, data);
	}

	// 不裁剪时把选中的图片复制到imagePath
	private boolean finishSingle(Uri source) {
		try {
			InputStream in = activity.getContentResolver().openInputStream(source);
			Bitmap bitmap;
			try {
				bitmap = BitmapFactory.decodeStream(in);
			} finally {
				in.close();
			}
			if (bitmap == null) {
				return false;
			}
			File out = new File(imagePath);
			out.getParentFile().mkdirs();
			FileOutputStream fos = new FileOutputStream(out);
			try {
				bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
			} finally {
				fos.close();
			}
		} catch (IOException e) {
			Log.e(TAG, e.getMessage(), e);
			return false;
		}
		showResult();
		return true;
	}

	private void showResult() {
		if (targetView != null && new File(imagePath).exists()) {
			targetView.setImageBitmap(BitmapFactory.decodeFile(imagePath));
		}
	}

	public String getImagePath() {
		return imagePath;
	}

	/**
	 * 页面被回收前保存选择状态
	 */
	public void saveState(Bundle outState) {
		outState.putString("ImageLoader2.cameraPath", cameraPath);
		outState.putString("ImageLoader2.imagePath", imagePath);
		outState.putBoolean("ImageLoader2.canCut", canCut);
	}

	public void restoreState(Activity activity, Bundle savedState) {
		this.activity = activity;
		cameraPath = savedState.getString("ImageLoader2.cameraPath");
		imagePath = savedState.getString("ImageLoader2.imagePath");
		canCut = savedState.getBoolean("ImageLoader2.canCut");
	}
}
