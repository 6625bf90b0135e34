/*
 * Pages through a snapshot of ImageUtils.selectedImages taken in onCreate. Every PhotoView is
 * built up front in addPhoto, and the adapter only attaches or detaches these views. The "ID"
 * extra picks the starting page, and the confirm button is handled by
 * PhotoViewConfirmClickListener, which gets this activity.
 */
package com.cyvodex.ruyi.patient.ui.activitys.casehistory.imagereport;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.doctor.ui.control.MyViewPager;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

import unnamed.ImageLoaderHelper;
import unnamed.ImageUtils;
import unnamed.ImageItem;
import unnamed.PhotoViewConfirmClickListener;

/**
 * 查看已选图片
 */
public class PhotoViewActivity extends ActivitySupport {

    RelativeLayout photoLayout;
    private MyViewPager viewPager;
    /**
     * Created by the first addPhoto call, so it stays null when nothing is selected and the
     * adapter count becomes 0.
     */
    private ArrayList<View> photoViews = null;
    public List<ImageItem> selectedImages = new ArrayList<>();
    public List<ImageItem> imageList = new ArrayList<>();
    private PhotoPagerAdapter pagerAdapter;
    public int currentIndex;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_casehistory_photo);

        photoLayout = (RelativeLayout) findViewById(R.id.photo_relativeLayout);
        photoLayout.setBackgroundColor(0x70000000);

        // Later changes to the shared selection do not affect this copy.
        for (int index = 0; index < ImageUtils.selectedImages.size(); ++index) {
            selectedImages.add(ImageUtils.selectedImages.get(index));
        }
        currentIndex = ImageUtils.selectedCount;

        Button mButton = (Button) findViewById(R.id.photo_bt_enter);
        mButton.setOnClickListener(new PhotoViewConfirmClickListener(this));

        viewPager = (MyViewPager) findViewById(R.id.viewpager);
        for (int i = 0; i < selectedImages.size(); i++) {
            addPhoto(selectedImages.get(i).filePath);
        }
        pagerAdapter = new PhotoPagerAdapter(photoViews);
        viewPager.setAdapter(pagerAdapter);
        Intent intent = getIntent();
        // The "ID" extra is the starting page index, defaulting to 0.
        int item = intent.getIntExtra("ID", 0);
        viewPager.setCurrentItem(item);

    }

    /**
     * Appends one full-size PhotoView on a black background for the file at path, in the same
     * order as selectedImages.
     */
    private void addPhoto(String path) {
        if (photoViews == null) {
            photoViews = new ArrayList();
        }

        PhotoView photoView = new PhotoView(this);
        photoView.setBackgroundColor(0xFF000000);
        ImageLoaderHelper.displayFile(photoView, path);
        photoView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        photoViews.add(photoView);
    }

    /**
     * Serves a fixed list of prebuilt views through the View-based PagerAdapter callbacks. Its
     * count is fixed when the list is set.
     */
    class PhotoPagerAdapter extends PagerAdapter {
        private int count;
        private ArrayList<View> views;

        public PhotoPagerAdapter(ArrayList<View> views) {
            this.views = views;
            count = views == null ? 0 : views.size();
        }

        public void setViews(ArrayList<View> views) {
            this.views = views;
            count = views == null ? 0 : views.size();
        }

        @Override
        public int getCount() {
            return count;
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        /**
         * Maps position to a view with position % count. For any position below count this is the
         * same index.
         */
        @Override
        public void destroyItem(View container, int position, Object object) {
            ((MyViewPager) container).removeView(views.get(position % count));
        }

        /**
         * Intentionally empty override of the View-based finishUpdate.
         */
        @Override
        public void finishUpdate(View container) {
        }

        /**
         * Inserts the view at child index 0 and returns that same view as the page key, which is
         * what the identity check in isViewFromObject expects. Exceptions from addView are
         * swallowed, so the view is returned even if it was not added.
         */
        @Override
        public Object instantiateItem(View container, int position) {
            try {
                ((MyViewPager) container).addView(views.get(position % count), 0);
            } catch (Exception e) {
            }
            return views.get(position % count);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
