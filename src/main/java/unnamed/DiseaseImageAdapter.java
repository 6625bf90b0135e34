/*
 * Grid adapter for case-history images, backed by the static list ImageUtils.selectedImages rather
 * than by its own data, plus one trailing add-picture cell. addImages appends image URLs to that
 * shared list and raises the shared counter. refresh starts a thread running NotifyRunnable, which
 * posts message 1 to the DiseaseImageRefreshHandler, so notifyDataSetChanged runs on the handler's
 * thread. getView binds the trailing cell to the add icon and every other cell through
 * ImageLoaderHelper.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.model.DiseaseImage;

import java.util.List;

/**
 * @file DiseaseImageAdapter.java
 * 
 * @brief 病历材料相关图片列表
 */
public class DiseaseImageAdapter extends BaseAdapter {
    /**
     * Only read and written through its accessors; getView does not consult it.
     */
    private boolean selectMode;
    private int selectedPosition = -1;
    private Bitmap placeholderBitmap;
    /**
     * A no-argument Handler binds to the looper of the thread that builds the adapter, so the
     * adapter must be constructed on a thread that has one, such as the UI thread.
     */
    Handler handler = new DiseaseImageRefreshHandler(this);

    private Context context;
    private LayoutInflater inflater; // 视图容器

    public DiseaseImageAdapter(Context context) {
        super();
        this.inflater = LayoutInflater.from(context);
        this.context = context;

    }

    public boolean isSelectMode() {
        return selectMode;
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    /**
     * 往已存在的list上添加image
     * */
    public void addImages(List<DiseaseImage> images) {
        if (images == null || images.size() == 0) {
            return;
        }

        // Decoded once, on the first non-empty addImages call, and kept afterwards.
        if (placeholderBitmap == null) {
            placeholderBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.spinner_48_inner_holo);
        }

        for (int i = 0; i < images.size(); i++) {

            DiseaseImage image = images.get(i);
            ImageItem item = new ImageItem();
            item.filePath = image.getImgUrl();
            ImageUtils.selectedImages.add(item);
            // Keeps the shared counter in step with the shared list; nothing is deduplicated, so
            // adding the same URL twice shows it twice.
            ImageUtils.selectedCount++;
        }
    }

    /** 刷新试图 */
    public void refresh() {
        notifyAsync();
    }

    @Override
    public int getCount() {
        // One more than the shared list size for the add-picture cell, e.g. 3 images give 4 cells
        // with the add cell at position 3.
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

    /** 设置选择项目的位置 */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    /** 获取选择项目的位置 */
    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DiseaseImageHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_casehistory_published_grida, parent, false);
            holder = new DiseaseImageHolder();
            holder.imageView = (ImageView) convertView.findViewById(R.id.item_grida_image);
            convertView.setTag(holder);
        }
        else {
            holder = (DiseaseImageHolder) convertView.getTag();
        }

        // Visibility is reset first because a recycled view may have been hidden as the add cell.
        holder.imageView.setVisibility(View.VISIBLE);
        if (position == ImageUtils.selectedImages.size()) {
            holder.imageView.setImageBitmap(BitmapFactory.decodeResource(context.getResources(),
                    R.drawable.icon_addpic_unfocused));

            // With 9 images the add cell falls at position 9 and is hidden.
            if (position == 9) {
                holder.imageView.setVisibility(View.GONE);
            }
        }
        else {
            ImageLoaderHelper.display(holder.imageView, ImageUtils.selectedImages.get(position).filePath);
        }

        return convertView;
    }

    public void notifyAsync() {
        // The worker thread only posts a message, so the actual notify happens on the handler's
        // thread.
        Thread refreshThread = new Thread(new NotifyRunnable(this));
        refreshThread.start();
    }

    public class DiseaseImageHolder {
        public ImageView imageView;
    }
}
