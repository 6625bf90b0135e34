/*
 * Full-screen, swipeable viewer for pictures in one of two modes, chosen by the boolean extra
 * "activity_qa_picturepreview". In preview mode the URLs come from the "maps" extra and paging
 * starts at the index in "activity_qa_picturepreview_int". Otherwise the topic's images are read
 * through ChatDao, and paging starts at the image whose id matches the "replyId" extra. Both paths
 * fill the shared images list, then attach a PreviewPagerAdapter and set the page count. The
 * pager's locked flag is saved and restored under KEY_LOCKED across recreation.
 */
package com.cyvodex.ruyi.patient.ui.activitys.qa.image;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.Images;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.doctor.ui.control.MyViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

import unnamed.ChatDao;
import unnamed.ImageLoaderHelper;
import unnamed.ImageLongClickListener;
import unnamed.PhotoTapCloseListener;
import unnamed.PicturePageChangeListener;

/**
 * 本地、互动图片点击预览
 */
public class PicturePreviewActivity extends ActivitySupport {
	private static final String KEY_LOCKED = "isLocked";
	private MyViewPager viewPager;
	private PreviewPagerAdapter adapter;
	private boolean previewMode = false;
	private int startIndex = 0;
	/**
	 * The map is keyed by the decimal index as a string ("0", "1", ...), not by URL.
	 */
	private HashMap<String, String> picUrls = new HashMap<String, String>();

	public ArrayList<Images> images = new ArrayList<Images>();
	
	private ViewPager.OnPageChangeListener pageChangeListener = new PicturePageChangeListener(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_qa_picturepreview);

		previewMode = getIntent().getBooleanExtra("activity_qa_picturepreview", false);
		startIndex = getIntent().getIntExtra("activity_qa_picturepreview_int", 0);
		picUrls = (HashMap<String, String>) getIntent().getSerializableExtra("maps");
		if(picUrls == null){
			picUrls = new HashMap<String, String>();
		}
		viewPager = (MyViewPager) findViewById(R.id.pic_viewpager);

		viewPager.setOnPageChangeListener(pageChangeListener);
		// The locked flag is restored only when the activity is recreated; a fresh start leaves
		// the pager's default.
		if (savedInstanceState != null) {
			boolean locked = savedInstanceState.getBoolean(KEY_LOCKED, false);
			viewPager.setLocked(locked);
		}
		if (previewMode) {
			loadFromMap();
		} else {
			loadFromTopic(getIntent().getStringExtra("topicId"));
		}

	}
	
	private void loadFromMap() {
		// Keys are looked up as "0" to size-1. For example, a three-entry map is read as "0", "1",
		// "2". A map whose keys skip a number gives a null URL for the missing index.
		for (int i = 0; i < picUrls.size(); i++) {
			Images images = new Images();
			images.setPicUrl(picUrls.get("" + i));
			this.images.add(images);
		}
		adapter = new PreviewPagerAdapter(this.images);
		viewPager.setAdapter(adapter);
		if (images != null)
			viewPager.setPageCount(images.size());
		viewPager.setCurrentItem(startIndex);
		adapter.notifyDataSetChanged();
	}

	private boolean hasViewPager() {
		return (viewPager != null && viewPager instanceof MyViewPager);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		if (hasViewPager())
			outState.putBoolean(KEY_LOCKED, viewPager.isLocked());
		super.onSaveInstanceState(outState);
	}

	/**
	 * The loop keeps the last image whose id equals replyId; with no match, paging starts at 0.
	 * For an empty list the loop body never runs, so setPageCount is not called at all.
	 */
	private void loadFromTopic(String topicId) {
		String replyId = getIntent().getStringExtra("replyId");
		int position = 0;
		this.images = ChatDao.getTopicImages(topicId);
		for (int i = 0; i < this.images.size(); i++) {
			if (this.images.get(i).getId().equals(replyId)) {
				position = i;
			}
			viewPager.setPageCount(this.images.size());
		}
		adapter = new PreviewPagerAdapter(this.images);
		viewPager.setAdapter(adapter);
		viewPager.setCurrentItem(position);
		adapter.notifyDataSetChanged();
	}

	public class PreviewPagerAdapter extends PagerAdapter {

		private List<Images> images;
		/**
		 * PhotoTapCloseListener is given the adapter, and this field lets it reach the outer
		 * activity.
		 */
		public final PicturePreviewActivity activity = PicturePreviewActivity.this;

		public PreviewPagerAdapter(List<Images> images) {
			this.images = images;
		}

		@Override
		public int getCount() {
			return images != null ? images.size() : 0;
		}

		/**
		 * POSITION_NONE makes the pager drop and rebuild every page on notifyDataSetChanged.
		 */
		@Override
		public int getItemPosition(Object object) {
			return POSITION_NONE;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}

		/**
		 * Each page is a new PhotoView on a black background, scaled to fit the pager.
		 */
		@Override
		public Object instantiateItem(ViewGroup container, final int position) {
			PhotoView photoView = new PhotoView(PicturePreviewActivity.this);
			photoView.setAdjustViewBounds(true);
			photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
			photoView.setBackgroundColor(0xFF000000);
			photoView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			try {
				photoView.setOnPhotoTapListener(new PhotoTapCloseListener(this));
				// In topic mode ".original.jpg" is appended to the stored URL, and a long-click
				// listener is attached with the topic contact and the tapped image. Preview mode
				// loads the URL exactly as given.
				if (!previewMode) {
					photoView.setOnLongClickListener(new ImageLongClickListener(ChatDao.getTopicContact(getIntent().getStringExtra("topicId"), getIntent().getStringExtra("contactId")), PicturePreviewActivity.this, PicturePreviewActivity.this.images.get(position)));
					container.addView(photoView);
					ImageLoaderHelper.displayPhoto(photoView, PicturePreviewActivity.this.images.get(position).getPicUrl() + ".original.jpg");
				} else {
					container.addView(photoView);
					ImageLoaderHelper.displayPhoto(photoView, PicturePreviewActivity.this.images.get(position).getPicUrl());
				}
				
			} catch (Exception e) {
			}

			return photoView;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

	}

	/**
	 * Static access to the pager for the listeners, for example the page-change listener created
	 * with this activity.
	 */
	public static MyViewPager getViewPager(PicturePreviewActivity activity) {
		return activity.viewPager;
	}
}
