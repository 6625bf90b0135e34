package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.cyvodex.ruyi.doctor.ui.activity.BaseDiseaseCourseImageUploadActivity;
import com.cyvodex.ruyi.doctor.ui.activity.qa.PictureBrowseActivity;

/**
 * The upload grid: the last cell (the add tile) starts picking images; an image cell shows the
 * image full size.
 */
public class ImageItemClickListener implements AdapterView.OnItemClickListener {
    final BaseDiseaseCourseImageUploadActivity activity;

    public ImageItemClickListener(BaseDiseaseCourseImageUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position == ImageUtils.selectedImages.size()) {
            activity.startSelect(view);
        } else if (position < ImageUtils.selectedImages.size()) {
            activity.startActivity(new Intent(activity, PictureBrowseActivity.class)
                    .putExtra("bigImgUrl", ImageUtils.selectedImages.get(position).filePath));
        }
    }
}
