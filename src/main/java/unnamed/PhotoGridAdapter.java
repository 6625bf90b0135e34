/*
 * Shows a grid of picture thumbnails and lets the user check pictures up to a cap. The static list
 * ImageUtils.selectedImages holds the selection and is shared with the rest of the app; items are
 * matched to it by filePath. Each bind reloads the thumbnail through BitmapCache and resets the
 * item's selected flag from that list. A tap on the check mark adds or removes the item and
 * notifies the selection listener; at the cap a new selection is undone and message 0 goes to the
 * handler. A tap on the picture opens PhotoPreviewActivity for a result.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.patient.ui.activitys.casehistory.imagereport.BitmapCache;
import com.cyvodex.ruyi.patient.ui.activitys.casehistory.imagereport.PhotoPreviewActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PhotoGridAdapter extends BaseAdapter implements View.OnClickListener {

    /**
     * Log tag, also read by GridImageCallback.
     */
    final String tag = getClass().getSimpleName();

    /**
     * The caller's list, used by reference; onClick and getView write each item's selected flag.
     */
    List<ImageItem> items;
    private OnSelectionChangedListener selectionListener = null;

    Activity activity;
    BitmapCache bitmapCache;

    /**
     * Receives message what 0 when a selection is refused because the cap is reached.
     */
    private Handler handler;

    private int initialCount = 0;
    /**
     * Selection cap; the default of 9 is always replaced by the constructor argument.
     */
    private int maxCount = 9;

    public interface OnSelectionChangedListener {
        void onSelectionChanged();
    }

    public PhotoGridAdapter(Activity act, List<ImageItem> list, Handler handler, int maxCount) {
        this.activity = act;
        items = list;
        bitmapCache = new BitmapCache();
        this.handler = handler;
        this.maxCount = maxCount;
    }

    public void setSelectionListener(OnSelectionChangedListener listener) {
        this.selectionListener = listener;
    }

    public int getCount() {
        return (items != null) ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PhotoGridHolder holder;
        // A new row inflates the layout and caches its three views in a holder. A recycled row
        // reuses the holder stored in its tag.
        if (convertView == null) {
            holder = new PhotoGridHolder();
            convertView = View.inflate(activity, R.layout.item_casehistory_image_grid, null);
            holder.imageView = (ImageView) convertView.findViewById(R.id.image);
            holder.checkView = (ImageView) convertView.findViewById(R.id.isselected);
            holder.labelView = (TextView) convertView.findViewById(R.id.item_image_grid_text);
            convertView.setTag(holder);
        } else {
            holder = (PhotoGridHolder) convertView.getTag();
        }

        ImageItem imageItem = items.get(position);
        // A new map on each bind carries the current position and holder to onClick, so a recycled
        // check view reports the row it shows now.
        Map<String, Object> checkMap = new HashMap<String, Object>();
        checkMap.put("position", new Integer(position));
        checkMap.put("holder", holder);
        holder.checkView.setTag(checkMap);
        holder.checkView.setOnClickListener(this);

        // GridImageCallback compares imagePath with the loaded URL to reject stale bitmaps;
        // onClick reads position to open the preview at this picture.
        Map<String, Object> imgMap = new HashMap<String, Object>();
        imgMap.put("imagePath", imageItem.filePath);
        imgMap.put("position", position);
        holder.imageView.setTag(imgMap);

        // Loading may finish later; the shared callback field sets the bitmap once it arrives.
        bitmapCache.loadBitmap(holder.imageView, imageItem.thumbPath, imageItem.filePath, callback);

        // Selection is rebuilt from the shared list by a linear scan on filePath, which replaces
        // any stale selected flag on the item.
        boolean isSele = false;
        for (ImageItem imageItemTemp : ImageUtils.selectedImages) {
            if (imageItemTemp.filePath.equals(imageItem.filePath)) {
                isSele = true;
                break;
            }
        }

        imageItem.selected = isSele;

        if (imageItem.selected) {
            holder.checkView.setImageResource(R.drawable.icon_data_select_on);
            holder.labelView.setVisibility(View.VISIBLE);
            holder.checkView.setImageResource(R.drawable.icon_data_select_on);
        } else {
            holder.checkView.setImageResource(R.drawable.icon_data_select_off);
            holder.labelView.setVisibility(View.GONE);
        }

        holder.imageView.setOnClickListener(this);

        return convertView;
    }

    public void onClick(View v) {

        // The same listener serves the picture and the check mark, so the view id picks the
        // action.
        switch (v.getId()) {

            case R.id.image:
                @SuppressWarnings("unchecked")
                Map<String, Object> imgMap = (Map<String, Object>) v.getTag();
                int pos = (Integer) imgMap.get("position");
                Intent intent = new Intent(activity, PhotoPreviewActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("position", pos);
                ImageBucket tmpBucket = new ImageBucket();
                tmpBucket.images = items;
                intent.putExtra("bucket", tmpBucket);
                intent.putExtra("count", maxCount);
                // The preview gets the whole list wrapped in an ImageBucket, the tapped position
                // and the cap; its result comes back to the activity under request code 38.
                activity.startActivityForResult(intent, 38);
                break;

            case R.id.isselected:
                @SuppressWarnings("unchecked")
                Map<String, Object> map = (Map<String, Object>) v.getTag();
                int position = (Integer) map.get("position");
                PhotoGridHolder holder = (PhotoGridHolder) map.get("holder");


                // The flag is flipped before the cap check, so each branch below sees the
                // requested new state.
                ImageItem item = items.get(position);
                if (item != null) {
                    item.selected = !item.selected;
                }

                // Below the cap both directions are allowed. For example, with maxCount 3 and 2
                // pictures chosen, checking a third adds it and the size becomes 3.
                if (ImageUtils.selectedImages.size() < maxCount) {

                    // 当前状态是选择，则需要显示
                    if (item.selected) {
                        holder.checkView.setImageResource(R.drawable.icon_data_select_on);
                        holder.labelView.setVisibility(View.VISIBLE);

                        //判断选择集合中有没有这个元素
                        boolean isExist = false;
                        // The filePath check keeps the same file from entering the shared list
                        // twice.
                        for (ImageItem imageItem : ImageUtils.selectedImages) {
                            if (imageItem.filePath.equals(item.filePath)) {
                                isExist = true;
                                break;
                            }
                        }

                        if (!isExist) {
                            ImageUtils.selectedImages.add(item);
                        }

                        if (selectionListener != null) {
                            selectionListener.onSelectionChanged();
                        }

                    } else if (!item.selected) {
                        holder.checkView.setImageResource(R.drawable.icon_data_select_off);
                        holder.labelView.setVisibility(View.GONE);

                        //判断选择集合中有没有这个元素,有的话就删除
                        for (ImageItem imageItem : ImageUtils.selectedImages) {
                            if (imageItem.filePath.equals(item.filePath)) {
                                ImageUtils.selectedImages.remove(imageItem);
                                break;
                            }
                        }
                        if (selectionListener != null) {
                            selectionListener.onSelectionChanged();
                        }
                    }

                } else if (ImageUtils.selectedImages.size() >= maxCount) {
                    if (!item.selected) {
                        holder.checkView.setImageResource(R.drawable.icon_data_select_off);
                        holder.labelView.setVisibility(View.GONE);

                        //判断选择集合中有没有这个元素,有的话就删除
                        for (ImageItem imageItem : ImageUtils.selectedImages) {
                            if (imageItem.filePath.equals(item.filePath)) {
                                ImageUtils.selectedImages.remove(imageItem);
                                break;
                            }
                        }
                        if (selectionListener != null) {
                            selectionListener.onSelectionChanged();
                        }
                    } else {
                        // 已达到最大数量，撤销本次选择并提示
                        item.selected = !item.selected;

                        // Message.obtain sets the handler as target and what to 0; sendToTarget
                        // queues it on the handler's thread.
                        Message message = Message.obtain(handler, 0);
                        message.sendToTarget();
                    }
                }

                break;

            default:
                break;
        }
    }

    class PhotoGridHolder {
        private ImageView imageView;
        private ImageView checkView;
        private TextView labelView;
    }

    /**
     * One callback object created with the adapter serves every thumbnail load.
     */
    BitmapCache.ImageLoadListener callback = new GridImageCallback(this);
}
