package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.model.DiseaseImage;

import java.util.List;

/**
 * 病程图片列表: one cell per image of the shared selection ImageUtils.selectedImages.
 */
public class ImageReportAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    /**
     * The screen passes itself; its onClick handles no view ids, so no cell is given it.
     */
    private View.OnClickListener clickListener;

    public ImageReportAdapter(Context context, View.OnClickListener clickListener) {
        super();
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.clickListener = clickListener;
    }

    /**
     * Appends the course's images to the static ImageUtils.selectedImages and counts them in
     * selectedCount, so PhotoViewActivity can page through them.
     */
    public void setDiseaseImages(List<DiseaseImage> images) {
        if (images == null) {
            return;
        }
        for (int i = 0; i < images.size(); i++) {
            ImageItem item = new ImageItem();
            item.filePath = images.get(i).getImgUrl();
            ImageUtils.selectedImages.add(item);
            ImageUtils.selectedCount++;
        }
    }

    /** 刷新视图 */
    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return ImageUtils.selectedImages.size();
    }

    @Override
    public Object getItem(int position) {
        return ImageUtils.selectedImages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ReportImageHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_casehistory_published_grida, parent, false);
            holder = new ReportImageHolder();
            holder.imageView = (ImageView) convertView.findViewById(R.id.item_grida_image);
            convertView.setTag(holder);
        } else {
            holder = (ReportImageHolder) convertView.getTag();
        }
        ImageLoaderHelper.display(holder.imageView, ImageUtils.selectedImages.get(position).filePath);
        return convertView;
    }

    class ReportImageHolder {
        ImageView imageView;
    }
}
