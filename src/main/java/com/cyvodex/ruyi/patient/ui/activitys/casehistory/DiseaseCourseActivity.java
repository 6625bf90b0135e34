/*
 * Shows one disease course record fetched from the server, plus a grid of its image thumbnails.
 * onCreate builds the views, attaches an ImageGridAdapter, reads the course id from the intent and
 * posts it to doctorUser_readDiseaseCourseById.action with a DiseaseCourseCallback, then starts a
 * background NotifyAdapterTask. The grid's contents live in the static ImageUtils.selectedImages
 * list: appendImages adds to it, getCount and getView read it, and onDestroy calls
 * ImageUtils.clearAll. The static accessors at the end let code holding an instance read and set
 * the private fields.
 */
package com.cyvodex.ruyi.patient.ui.activitys.casehistory;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.doctor.ui.control.MyGridView;
import com.cyvodex.ruyi.model.DiseaseCourse;
import com.cyvodex.ruyi.model.DiseaseImage;
import com.lidroid.xutils.http.RequestParams;

import java.util.List;

import unnamed.ApiClient;
import unnamed.DiseaseCourseCallback;
import unnamed.DiseaseImageClickListener;
import unnamed.ImageItem;
import unnamed.ImageLoaderHelper;
import unnamed.ImageUtils;
import unnamed.NotifyAdapterTask;
import unnamed.RefreshHandler;
import unnamed.StringUtils;

public class DiseaseCourseActivity extends ActivitySupport {

    private TextView createDateView;
    private TextView descriptionView;
    private ImageView outpatientIcon;
    private ImageView revisitIcon;
    private MyGridView gridView; // 网格显示缩略图
    private ImageGridAdapter imageAdapter; // 适配器
    private String courseId;// 病程Id
    /**
     * Filled only through setCourse; stays null until that is called.
     */
    private DiseaseCourse course;
    private List<DiseaseImage> images;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_casehistory_diseasecourse);
        initViews();
        imageAdapter = new ImageGridAdapter(DiseaseCourseActivity.this);
        gridView.setAdapter(imageAdapter);
        gridView.setOnItemClickListener(new DiseaseImageClickListener(this));
        // readIntent must run before loadCourse, because the request body carries courseId;
        // without a non-empty diseaseCourseId extra, courseId is still null when the request is
        // built.
        readIntent();
        loadCourse();
        // refresh only delegates to loadImages, which runs NotifyAdapterTask on a new thread.
        imageAdapter.refresh();
    }

    private void initViews() {
        setOnTouchView(findViewById(R.id.base_MyScrollView));
        createDateView = (TextView) findViewById(R.id.tv_diseasecreate_date);
        descriptionView = (TextView) findViewById(R.id.edt_diseasecourse_create_description);
        outpatientIcon = (ImageView) findViewById(R.id.type_shouzhen);
        revisitIcon = (ImageView) findViewById(R.id.type_fuzhen);
        gridView = (MyGridView) findViewById(R.id.noScrollgridview);
        // Color 0 is fully transparent, so tapping a cell shows no selector highlight.
        gridView.setSelector(new ColorDrawable(0));
    }

    private void readIntent() {
        // The title is set only together with the id. A missing titleName extra still passes this
        // check, and string concatenation then yields the text null followed by 的病程.
        if (!StringUtils.isEmpty(getIntent().getStringExtra("diseaseCourseId"))) {
            courseId = getIntent().getStringExtra("diseaseCourseId");
            setTitle(getIntent().getStringExtra("titleName") + "的病程");
        }
    }

    /**
     * The back key closes the screen; false is returned for every key code, the back key included.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK)
            finish();
        return false;
    }

    protected void onResume() {
        super.onResume();
    }

    protected void onPause() {
        super.onPause();
    }

    /**
     * Sends courseId as the diseaseCourseId body field; the response goes to a
     * DiseaseCourseCallback given this activity.
     */
    private void loadCourse() {
        RequestParams rp = new RequestParams();
        rp.addBodyParameter("diseaseCourseId", courseId);
        ApiClient.postData(this, "doctorUser_readDiseaseCourseById.action", rp, new DiseaseCourseCallback(this));
    }

    /**
     * Returns "" for null, otherwise the same string unchanged, e.g. "abc" gives "abc".
     */
    public String emptyIfNull(String text) {
        String result = text;
        if (text == null) {
            result = "";
        } else {
            for (int i = text.length() - 1; i > 0; i--) {
                text.charAt(i);
            }
        }
        return result;
    }

    /**
     * Feeds the grid from the static ImageUtils.selectedImages list rather than its own copy, so
     * any code that changes that list changes what the grid shows once it is notified. One extra
     * trailing cell holds the add-picture icon.
     */
    @SuppressLint("HandlerLeak")
    public class ImageGridAdapter extends BaseAdapter {
        private boolean loading;
        public final DiseaseCourseActivity activity = DiseaseCourseActivity.this;
        public Handler handler = new RefreshHandler(this);
        private LayoutInflater inflater;
        /**
         * Stays -1 until setSelectedIndex is called.
         */
        private int selectedIndex = -1;
        private Bitmap placeholderBitmap;

        public ImageGridAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        public boolean isLoading() {
            return loading;
        }

        public void setLoading(boolean loading) {
            this.loading = loading;
        }

        /**
         * Null or empty lists return early, before the placeholder is decoded. Each image URL
         * becomes a new ImageItem appended to the shared list, and selectedCount rises by one per
         * image, so appending 4 images to an empty list leaves size 4 and selectedCount 4 higher.
         * This method does not notify the adapter itself.
         */
        public void appendImages(List<DiseaseImage> imgList) {
            if (imgList == null || imgList.size() == 0)
                return;
            // Decoded on the first non-empty call and kept for the adapter's lifetime.
            if (placeholderBitmap == null) {
                placeholderBitmap =
                        BitmapFactory.decodeResource(getResources(), R.drawable.spinner_48_inner_holo);
            }
            for (int i = 0; i < imgList.size(); i++) {
                DiseaseImage diseaseImage = imgList.get(i);
                ImageItem imageItem = new ImageItem();
                imageItem.filePath = diseaseImage.getImgUrl();
                ImageUtils.selectedImages.add(imageItem);
                ImageUtils.selectedCount++;
            }
        }

        public void refresh() {
            loadImages();
        }

        @Override
        public int getCount() {
            // One more than the list size, for the add-picture cell: 3 images give 4 cells,
            // positions 0 to 2 for images and 3 for the icon.
            return ImageUtils.selectedImages.size() + 1;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        public void setSelectedIndex(int i) {
            selectedIndex = i;
        }

        public int getSelectedIndex() {
            return selectedIndex;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView =
                        inflater.inflate(R.layout.item_casehistory_published_grida, parent, false);
                holder = new ViewHolder();
                holder.image = (ImageView) convertView.findViewById(R.id.item_grida_image);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Reset first, because a recycled cell may be the one hidden below.
            holder.image.setVisibility(View.VISIBLE);
            // The cell after the last image shows the add-picture icon, decoded from resources on
            // every bind. With 9 images that cell is position 9 and is hidden, so the grid shows
            // only the nine images.
            if (position == ImageUtils.selectedImages.size()) {
                holder.image.setImageBitmap(BitmapFactory.decodeResource(getResources(),
                        R.drawable.icon_addpic_unfocused));
                if (position == 9) {
                    holder.image.setVisibility(View.GONE);
                }
            } else {
                // Positions below the list size load their image from the stored filePath.
                ImageLoaderHelper.display(holder.image, ImageUtils.selectedImages.get(position).filePath);
            }

            return convertView;
        }

        public class ViewHolder {
            public ImageView image;
        }

        public void loadImages() {
            // Each call starts a new thread running NotifyAdapterTask built with this adapter.
            new Thread(new NotifyAdapterTask(this)).start();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // selectedImages and selectedCount are static, so anything appended here outlives this
        // activity unless clearAll resets it.
        ImageUtils.clearAll();
    }

    /**
     * Each static accessor below reads or replaces one private field for code that holds an
     * activity instance; the setters return the value they stored.
     */
    public static DiseaseCourse getCourse(DiseaseCourseActivity diseaseCourseActivity) {
        return diseaseCourseActivity.course;
    }

    public static DiseaseCourse setCourse(DiseaseCourseActivity diseaseCourseActivity,
            DiseaseCourse result) {
        diseaseCourseActivity.course = result;
        return result;
    }

    public static List setImages(DiseaseCourseActivity diseaseCourseActivity, List imgUrls) {
        diseaseCourseActivity.images = imgUrls;
        return imgUrls;
    }

    public static TextView getCreateDateView(DiseaseCourseActivity diseaseCourseActivity) {
        return diseaseCourseActivity.createDateView;
    }

    public static TextView getDescriptionView(DiseaseCourseActivity diseaseCourseActivity) {
        return diseaseCourseActivity.descriptionView;
    }

    public static ImageView getOutpatientIcon(DiseaseCourseActivity diseaseCourseActivity) {
        return diseaseCourseActivity.outpatientIcon;
    }

    public static ImageView getRevisitIcon(DiseaseCourseActivity diseaseCourseActivity) {
        return diseaseCourseActivity.revisitIcon;
    }

    public static List getImages(DiseaseCourseActivity diseaseCourseActivity) {
        return diseaseCourseActivity.images;
    }

    public static ImageGridAdapter getImageAdapter(DiseaseCourseActivity diseaseCourseActivity) {
        return diseaseCourseActivity.imageAdapter;
    }
}
