/*
 * Keeps a grid of disease-course images that the user can grow by taking a photo or picking from
 * the gallery, up to maxImageCount entries. The picked images live in the static list
 * ImageUtils.selectedImages, which ImageAdapter reads directly, so this activity, the adapter and
 * the listeners all share that one list. initViews must run before setImages or any refresh,
 * because it creates the adapter. onActivityResult compresses each new local photo into a dated
 * folder under AppConfig.FILE_DIR and stores only the relative path in the list. onDestroy wipes
 * the shared list and temp files unless the activity was opened with the "oneNew" extra.
 */
package com.cyvodex.ruyi.doctor.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.model.DiseaseImage;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import unnamed.AddImageClickListener;
import unnamed.AppConfig;
import unnamed.AppUtils;
import unnamed.SelectPhotoPopup;
import unnamed.ImageAdapterObserver;
import unnamed.ImageCompressor;
import unnamed.ImageItem;
import unnamed.ImageItemClickListener;
import unnamed.ImageLoaderHelper;
import unnamed.ImageUploadHandler;
import unnamed.ImageUtils;
import unnamed.PhotoTempFiles;
import unnamed.StringUtils;
import unnamed.UploadProgressRunnable;

@SuppressLint("NewApi" )
public class BaseDiseaseCourseImageUploadActivity extends ActivitySupport {

	private final String tag = getClass().getSimpleName();
	/**
	 * Read from the "isChat" intent extra in initViews; when true, the add-image button gets no
	 * click listener.
	 */
	public boolean isChat = false;
	/**
	 * Read from the "oneNew" intent extra; when true, onDestroy keeps the shared image list and
	 * temp directory.
	 */
	private boolean oneNew = false;
	/**
	 * Upper bound used both when picking images and to hide the add tile once the grid is full.
	 */
	public int maxImageCount = 9;
	
	
	public static final int REQUEST_PICK_IMAGE = 1;
	
	
	public GridView imageGrid;
	public ImageAdapter adapter;
	
	private SelectPhotoPopup dialogHelper;
	private List<DiseaseImage> images;
	/**
	 * Target file for a camera shot, set by startSelect and read back by the REQUEST_CAMERA branch
	 * of onActivityResult.
	 */
	private String currentPhotoPath = "";
	
	public List<DiseaseImage> getImages() {
		return images;
	}

	/**
	 * Resets the shared selection and then appends the given images. adapter must already exist,
	 * so initViews has to run first; a null list just leaves the selection cleared.
	 */
	public void setImages(List<DiseaseImage> images) {
		this.images = images;
		ImageUtils.clearAll();
		if (images != null) {
			adapter.addImages(images);
			adapter.refresh();
		}
	}
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}
	
	

	
	public void initViews(){
		// The adapter is created before the grid is looked up, because setImages and the observer
		// both depend on it.
		adapter = new ImageAdapter(this);
		
		imageGrid = (GridView) findViewById(R.id.noScrollgridview);
		imageGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));
		imageGrid.setAdapter(adapter);

		imageGrid.setOnItemClickListener(new ImageItemClickListener(this));
		adapter.registerDataSetObserver(new ImageAdapterObserver(this));
		
		
		oneNew = getIntent().getBooleanExtra("oneNew", false);
		isChat = getIntent().getBooleanExtra("isChat", false);
		if(!isChat){
			findViewById(R.id.img_add_img).setOnClickListener(new AddImageClickListener(this));
		}
		
		adapter.refresh();
		
		
	}
	protected void clearData(){
		PhotoTempFiles.clearTempDir();
		ImageUtils.clearAll();
	}
	@Override
	protected void onDestroy() {
		if(!oneNew){
			clearData();
		}
		
		super.onDestroy();
	}
	
	
	@Override
	protected void onRestart() {
		adapter.refresh();
		super.onRestart();
	}
	
	
	@SuppressWarnings({ "deprecation", "unused" })
	public void startSelect(View view) {
		closeInput();
		// Builds a timestamp-named jpg in the external storage root, such as 1700000000000.jpg,
		// and stores its path so the camera result can compress it later.
		File file = new File(Environment.getExternalStorageDirectory(),
				System.currentTimeMillis() + ".jpg");
		currentPhotoPath = file.getPath();
		
		ImageLoaderHelper.getInstance().pickImage(this, currentPhotoPath, true, maxImageCount, -1);
	}

	@SuppressLint("SdCardPath")
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		case ImageLoaderHelper.REQUEST_CAMERA:
			if (resultCode == RESULT_OK) {
				// Extra photos are dropped once the shared list already holds maxImageCount items.
				if (ImageUtils.selectedImages.size() < maxImageCount) {
					if (resultCode == RESULT_OK) {
						try {
							if(!ImageLoaderHelper.getInstance().handleResult(requestCode, resultCode, data)){
								// If handleResult returns false or throws, the method returns
								// early and skips the grid-height update at the end.
								return;
							}
						} catch (Exception e) {
							Log.e(tag, e.getMessage(), e);
							return;
						}
						// Relative name made of a fixed prefix, a yyyy/MM/dd folder and ten random
						// characters. Only this relative part goes into the list, and FILE_DIR is
						// prefixed for the actual write.
						String filename = "RuyiFiletemp/casehistory/DiseaseCourse/2460/" + new SimpleDateFormat("yyyy/MM/dd").format(new Date()) + "/" + StringUtils.randomString(10) + ".jpg";
						String fullFileName = AppConfig.FILE_DIR + filename;
						ImageCompressor.compressFile(currentPhotoPath, fullFileName);
						try {
							// Saves a second copy of the compressed file with an ".original.jpg"
							// suffix. If the copy fails, the error is logged and the item is still
							// added.
							PhotoTempFiles.copyFile(fullFileName, fullFileName + ".original.jpg");
						} catch (Exception e) {
							Log.e(tag, e.getMessage(), e);
						}
						
						ImageItem ii = new ImageItem();
				        ii.filePath = filename;
				        ImageUtils.selectedImages.add(ii);
					}
				}
			}
			break;
		case ImageLoaderHelper.REQUEST_GALLERY:
			if (resultCode == RESULT_OK) {
				// copy newly picked local files into the upload directory
				for (int i = 0; i < ImageUtils.selectedImages.size(); i++) {
					String filePath = ImageUtils.selectedImages.get(i).filePath;
					// Only absolute paths, which start with "/", are freshly picked local files.
					// Entries already holding a relative path or an image URL from addImages are
					// left as they are.
					if(!TextUtils.isEmpty(filePath) && filePath.startsWith("/")){
						String filename = "RuyiFiletemp/casehistory/DiseaseCourse/2460/" + new SimpleDateFormat("yyyy/MM/dd").format(new Date()) + "/" + StringUtils.randomString(10) + ".jpg";
						String fullFileName = AppConfig.FILE_DIR + filename;
						ImageCompressor.compressFile(filePath, fullFileName);
						try {
							PhotoTempFiles.copyFile(fullFileName, fullFileName + ".original.jpg");
						} catch (Exception e) {
							Log.e(tag, e.getMessage(), e);
						}
						
						ImageItem ii = new ImageItem();
				        ii.filePath = filename;
				        // Replaces the entry in place, so list positions and the count stay the
				        // same.
				        ImageUtils.selectedImages.set(i, ii);
					}
				}
			}
			adapter.refresh();
			break;
		default:
			break;
		}
		// Resizes the grid after every request code, passing 4 to the helper.
		AppUtils.setGridViewHeight(imageGrid, 4);
	}
	@SuppressLint("HandlerLeak")
	public class ImageAdapter extends BaseAdapter {
		/**
		 * -1 means no position has been selected yet.
		 */
		private int selectedPosition = -1;
		private boolean editMode;

		public Handler handler = new ImageUploadHandler(this);

		private LayoutInflater inflater; // 视图容器

		public ImageAdapter(Context context) {
			inflater = LayoutInflater.from(context);
		}

		public boolean getEditMode() {
			return editMode;
		}

		public void setEditMode(boolean editMode) {
			this.editMode = editMode;
		}

		/**
		 * Appends to the shared selection and increments ImageUtils.selectedCount once per image,
		 * without clearing first. A null or empty list is a no-op.
		 */
		public void addImages(List<DiseaseImage> _images) {
			if (_images == null || _images.size() == 0) {
				return;
			}

			for (int i = 0; i < _images.size(); i++) {
				DiseaseImage di_temp = _images.get(i);
				ImageItem ii = new ImageItem();
		        ii.filePath = di_temp.getImgUrl();
				ImageUtils.selectedImages.add(ii);
				ImageUtils.selectedCount++;
			}
			
			
		}

		public void refresh() {
			loadImagesAsync();
		}

		@Override
		public int getCount() {

			// One more than the image count, because the last cell is always the add tile.
			return ImageUtils.selectedImages.size() + 1;
		}

		@Override
		public Object getItem(int position) {

			return position;
		}

		@Override
		public long getItemId(int position) {

			return position;
		}

		public void setSelectedPosition(int position) {
			selectedPosition = position;
		}

		public int getSelectedPosition() {
			return selectedPosition;
		}

		/**
		 * ListView Item设置
		 */
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {

			ViewHolder holder = null;
			if (convertView == null) {

				convertView = inflater.inflate(R.layout.item_casehistory_published_grida, parent, false);
				holder = new ViewHolder();
				holder.imageView = (ImageView) convertView.findViewById(R.id.item_grida_image);

				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();

			}

			holder.imageView.setVisibility(View.VISIBLE);
			// The cell just past the last image is the add tile. It is hidden once the images
			// reach the cap: with max 9 and 9 images the count is 10, and position 9 equals
			// maxImageCount, so the tile is hidden.
			if (position == ImageUtils.selectedImages.size()) {
				holder.imageView.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.freeclinics_sendphto));
				if (position == maxImageCount) {
					holder.imageView.setVisibility(View.GONE);
				}
			} else {
				try {
					// Display errors are logged per cell, so one bad path does not break the rest
					// of the grid.
					ImageLoaderHelper.display(holder.imageView, ImageUtils.selectedImages.get(position).filePath);
				} catch (Exception e) {
					Log.e(tag, e.getMessage(), e);
				}
			}

			return convertView;
		}

		public class ViewHolder {
			public ImageView imageView;
		}

		public void loadImagesAsync() {
			// Each call starts a new background thread. The runnable gets the adapter, whose
			// handler field is an ImageUploadHandler.
			new Thread(new UploadProgressRunnable(this)).start();
		}
	}
}
