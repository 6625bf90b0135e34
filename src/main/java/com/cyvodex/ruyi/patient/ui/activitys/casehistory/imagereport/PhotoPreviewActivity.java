/*
 * A full-screen pager previews images taken either from the shared selection list (type 1) or from
 * an ImageBucket (type 2). From it the user can toggle the current image's selection, toggle the
 * "original image" flag, and send. Selection state lives in the static ImageUtils.selectedImages
 * and ImageUtils.enabled rather than in this activity, and refreshSendButton mirrors the list's
 * size in the bottom bar. Static accessors expose private fields to the separate listener classes,
 * which receive this activity or its adapter. The activity is the adapter's ToggleListener, so
 * toggleBars slides the title and bottom bars in and out.
 */
package com.cyvodex.ruyi.patient.ui.activitys.casehistory.imagereport;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.doctor.ui.control.MyViewPager;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

import unnamed.DensityUtils;
import unnamed.ImageLoaderHelper;
import unnamed.ImageUtils;
import unnamed.PhotoTempFiles;
import unnamed.ImageBucket;
import unnamed.ImageItem;
import unnamed.AnimationShowListener;
import unnamed.AnimationHideListener;
import unnamed.PageChangeListener;
import unnamed.PhotoTapListener;
import unnamed.ActionClickListener;
import unnamed.ToggleListener;

/**
 * 查看单张图片
 */
public class PhotoPreviewActivity extends ActivitySupport implements
        View.OnClickListener, ToggleListener {
    /**
     * Bundle key whose value onCreate reads to restore the pager's locked state.
     */
    private static final String LOCKED_KEY = "isLocked";
    public static final int DEFAULT_MAX_COUNT = 38;
    /**
     * Copied from ImageUtils.selectedCount when the activity is created.
     */
    public int currentIndex;
    private TextView selectorCountTextView;

    private TextView sendTextView;
    private int maxCount;
    private RelativeLayout sendLayout;
    private RelativeLayout titleLayout;
    private RelativeLayout bottomLayout;
    private TextView originalImageView;
    private TextView originalTextView;
    /**
     * Pixel distance the bars slide, converted from 60dp in onCreate.
     */
    private int slideDistance;
    private MyViewPager viewPager;
    private boolean isChat;
    /**
     * The bars start out shown, and toggleBars flips this flag before it animates.
     */
    private boolean barVisible = true;

    /**
     * Index into previewImages that the select toggle in onClick acts on. It starts at 0 and
     * changes only through setCurrentPosition.
     */
    private int currentPosition;
    private PreviewPagerAdapter pagerAdapter;
    private ArrayList<ImageItem> previewImages = null;

    private List<ImageItem> bucketImages;
    public List<ImageItem> allImages = new ArrayList<>();
    public List<ImageItem> selectedImages = new ArrayList<>();

    private ViewPager.OnPageChangeListener pageChangeListener = new PageChangeListener(this);

    /**
     * The static accessors below let helper listeners that hold this activity read and update its
     * private fields.
     */
    public static RelativeLayout getTitleLayout(PhotoPreviewActivity activity) {
        return activity.titleLayout;
    }

    public static RelativeLayout getBottomLayout(PhotoPreviewActivity activity) {
        return activity.bottomLayout;
    }

    public static TextView getOriginalTextView(PhotoPreviewActivity activity) {
        return activity.originalTextView;
    }

    public static ArrayList<ImageItem> getPreviewImages(PhotoPreviewActivity activity) {
        return activity.previewImages;
    }

    public static int getCurrentPosition(PhotoPreviewActivity activity) {
        return activity.currentPosition;
    }

    public static void setCurrentPosition(PhotoPreviewActivity activity, int value) {
        activity.currentPosition = value;
    }

    public static void refreshSelectIcon(PhotoPreviewActivity activity, ImageItem item) {
        activity.updateSelectIcon(item);
    }

    /**
     * Extras read: "position" (default 0) is the starting page, "count" (default 9) is the
     * selection limit, "bucket" is the source album, and "type" (default 2) chooses the source.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_origin_preview);

        titleLayout = (RelativeLayout) findViewById(R.id.title);
        titleLayout.setBackgroundColor(getResources().getColor(R.color.transparent3));
        originalImageView = (TextView) findViewById(R.id.original_image);
        originalTextView = (TextView) findViewById(R.id.original_text);
        bottomLayout = (RelativeLayout) findViewById(R.id.photo_bottom_relativeLayout);
        sendLayout = (RelativeLayout) findViewById(R.id.send_rl);
        sendTextView = (TextView) findViewById(R.id.send_text);
        selectorCountTextView = (TextView) findViewById(R.id.selector_count_text);
        viewPager = (MyViewPager) findViewById(R.id.viewpager);


        // Styles the right title button as a 26dp square check icon that shows the current page's
        // selection.
        mButtonRight.setBackgroundResource(R.color.transparent);
        rightTitleView.setWidth(DensityUtils.dpToPx(this, 26f));
        rightTitleView.setHeight(DensityUtils.dpToPx(this, 26f));
        rightTitleView.setBackgroundResource(R.drawable.icon_data_select_on);


        slideDistance = DensityUtils.dpToPx(this, 60);

        setRightButton("",this);
        originalImageView.setOnClickListener(this);
        sendLayout.setOnClickListener(this);

        Intent intent = getIntent();
        int position = intent.getIntExtra("position", 0);
        maxCount = intent.getIntExtra("count", 9);
        ImageBucket bucket = (ImageBucket) intent.getSerializableExtra("bucket");
        int flag = intent.getIntExtra("type", 2);
        // Type 1 previews a copy of the shared selection, and type 2 previews the images of the
        // passed bucket. Any other value leaves allImages empty.
        if (1 == flag) {
            for (int index = 0; index < ImageUtils.selectedImages.size(); ++index) {
                allImages.add(ImageUtils.selectedImages.get(index));
            }
        } else if (2 == flag) {
            // The bucket extra must be non-null when the type is 2. Its images list may be null or
            // empty.
            this.bucketImages = bucket.images;
            if (bucketImages != null && bucketImages.size() > 0) {
                for (int i = 0; i < bucketImages.size(); i++) {
                    allImages.add(bucketImages.get(i));
                }
            }
        }

        refreshSendButton();

        // The "original" toggle starts from the shared ImageUtils.enabled flag, so it persists
        // across screens.
        if (ImageUtils.enabled) {
            originalImageView.setBackgroundResource(R.drawable.icon_data_select_on);
            originalTextView.setTextColor(getResources().getColor(R.color.white));
        } else {
            originalImageView.setBackgroundResource(R.drawable.icon_data_select_normal);
            originalTextView.setTextColor(getResources().getColor(R.color.Line_bg));
        }

        isChat = intent.getBooleanExtra("isChat", false);

        viewPager.setOnPageChangeListener(pageChangeListener);

        // previewImages is created when the first element is copied. The "position" extra must
        // index into this list.
        for (int i = 0; i < allImages.size(); i++) {
            if (previewImages == null) {
                previewImages = new ArrayList();
            }
            previewImages.add(allImages.get(i));
        }
        updateSelectIcon(previewImages.get(position));
        // The label shows the file size of the starting image only.
        originalTextView.setText("原图 （" + PhotoTempFiles.getFileSizeText(previewImages.get(position).filePath) + "）");
        currentIndex = ImageUtils.selectedCount;

        pagerAdapter = new PreviewPagerAdapter(previewImages, this);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(position);
        // Keeps two pages on each side of the current one alive.
        viewPager.setOffscreenPageLimit(2);

        if (savedInstanceState != null) {
            boolean locked = savedInstanceState.getBoolean(LOCKED_KEY, false);
            viewPager.setLocked(locked);
        }
    }

    /**
     * Slides the title down from -slideDistance and the bottom bar up from +slideDistance back to
     * their resting place over 800ms. fillAfter holds the final position, and only the title
     * animation carries the listener.
     */
    private void showBars() {
        TranslateAnimation upAnimation = new TranslateAnimation(
                Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 0.0f,
                Animation.ABSOLUTE, -slideDistance, Animation.ABSOLUTE, 0.0f);
        upAnimation.setDuration(800);
        upAnimation.setFillAfter(true);
        titleLayout.startAnimation(upAnimation);

        TranslateAnimation downAnimation = new TranslateAnimation(
                Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 0.0f,
                Animation.ABSOLUTE, slideDistance, Animation.ABSOLUTE, 0.0f);
        downAnimation.setDuration(800);
        downAnimation.setFillAfter(true);
        bottomLayout.startAnimation(downAnimation);

        upAnimation.setAnimationListener(new AnimationShowListener(this));
    }

    /**
     * The reverse of showBars: the bars slide out by slideDistance and stay there because of
     * fillAfter.
     */
    private void hideBars() {
        TranslateAnimation upAnimation = new TranslateAnimation(
                Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 0.0f,
                Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, -slideDistance);
        upAnimation.setDuration(800);
        upAnimation.setFillAfter(true);
        titleLayout.startAnimation(upAnimation);

        TranslateAnimation downAnimation = new TranslateAnimation(
                Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 0.0f,
                Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, slideDistance);
        downAnimation.setDuration(800);
        downAnimation.setFillAfter(true);
        bottomLayout.startAnimation(downAnimation);

        upAnimation.setAnimationListener(new AnimationHideListener(this));
    }

    @Override
    public void toggleBars() {
        barVisible = !barVisible;
        if (barVisible) {
            showBars();
        } else {
            hideBars();
        }
    }

    /**
     * Right title button: the current item is removed from the shared selection if any entry has
     * the same filePath. Otherwise it is added, unless the limit is reached. With maxCount 9 and 9
     * already selected, a toast is shown and the break leaves the item's flag unchanged.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_bar_right:
                ImageItem item = previewImages.get(currentPosition);
                boolean removed = false;
                for (ImageItem image : ImageUtils.selectedImages) {
                    if (image.filePath.equals(item.filePath)) {
                        ImageUtils.selectedImages.remove(image);
                        refreshSendButton();
                        removed = true;
                        // Leaving the loop right after the removal avoids iterating a list that
                        // has just been modified.
                        break;
                    }
                }

                if (!removed) {
                    if (ImageUtils.selectedImages.size() >= maxCount) {
                        showToast("最多选择" + maxCount + "张图片");
                        break;
                    }
                    ImageUtils.selectedImages.add(item);
                    refreshSendButton();
                }

                // The flag is flipped rather than set from list membership, so it stays accurate
                // only if it matched membership before the tap.
                item.selected = !item.selected;
                updateSelectIcon(item);
                break;

            case R.id.send_rl:
                // No result data is attached, so the chosen images are only those in
                // ImageUtils.selectedImages.
                setResult(RESULT_OK);
                finish();
                break;

            case R.id.original_image:
                // Flips the shared flag and restyles the toggle the same way onCreate does.
                ImageUtils.enabled = !ImageUtils.enabled;
                if (ImageUtils.enabled) {
                    originalImageView.setBackgroundResource(R.drawable.icon_data_select_on);
                    originalTextView.setTextColor(getResources().getColor(R.color.white));
                } else {
                    originalImageView.setBackgroundResource(R.drawable.icon_data_select_normal);
                    originalTextView.setTextColor(getResources().getColor(
                            R.color.Line_bg));
                }
                break;
        }
    }

    private void updateSelectIcon(ImageItem item) {
        if (item.selected)
            rightTitleView.setBackgroundResource(R.drawable.icon_data_select_on);
        else
            rightTitleView.setBackgroundResource(R.drawable.icon_data_select_off1);
    }

    /**
     * An empty selection disables sending and hides the count. With 3 selected, the button is
     * enabled and the count shows "3".
     */
    private void refreshSendButton() {
        if (ImageUtils.selectedImages.size() == 0) {
            sendLayout.setEnabled(false);
            sendTextView.setTextColor(getResources().getColor(R.color.text_color_faa7a9));
            selectorCountTextView.setVisibility(View.INVISIBLE);
        } else {
            sendLayout.setEnabled(true);
            sendTextView.setTextColor(getResources().getColor(R.color.text_color_fc676c));
            selectorCountTextView.setVisibility(View.VISIBLE);
            selectorCountTextView.setText("" + ImageUtils.selectedImages.size());
        }
    }

    /**
     * Gives outside listener classes the adapter's private listener.
     */
    public static ToggleListener getListener(PreviewPagerAdapter adapter) {
        return adapter.listener;
    }

    /**
     * Builds pages on demand from ImageItem entries and hands taps on each page to helper
     * listeners that receive this adapter.
     */
    public class PreviewPagerAdapter extends PagerAdapter {

        private int count;
        private ArrayList<ImageItem> images;
        private ToggleListener listener;
        public final PhotoPreviewActivity activity = PhotoPreviewActivity.this;

        public PreviewPagerAdapter(ArrayList<ImageItem> images, ToggleListener listener) {
            this.images = images;
            this.listener = listener;
            // The count is taken once here, so later size changes to the list are not seen until
            // setImages is called.
            count = images == null ? 0 : images.size();
        }

        public void setImages(ArrayList<ImageItem> images) {
            this.images = images;
            count = images == null ? 0 : images.size();
        }

        @Override
        public int getCount() {
            return count;
        }

        /**
         * Returning POSITION_NONE makes notifyDataSetChanged rebuild every page.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((PhotoView) object);
        }

        @Override
        public void finishUpdate(View container) {
        }

        /**
         * Each page is a new PhotoView with a black background, loaded through ImageLoaderHelper
         * with filePath as both path arguments. Any exception is swallowed, so a view is still
         * returned, possibly without having been added to the container. isViewFromObject relies
         * on the returned key being the view itself.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            PhotoView imageView = new PhotoView(PhotoPreviewActivity.this);
            try {
                if (images != null) {
                    ImageItem item = images.get(position);
                    imageView.setBackgroundColor(0xFF000000);
                    ImageLoaderHelper.display(imageView, item.filePath,
                            item.filePath, null, ImageLoaderHelper.DEFAULT_OPTIONS);
                    imageView
                            .setLayoutParams(new ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT));
                    container.addView(imageView);
                    imageView.setOnPhotoTapListener(new PhotoTapListener(this));
                    imageView.setOnClickListener(new ActionClickListener(this));
                }
            } catch (Exception e) {
            }
            return imageView;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
