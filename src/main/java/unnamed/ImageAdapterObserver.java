package unnamed;

import android.database.DataSetObserver;

import com.cyvodex.ruyi.doctor.ui.activity.BaseDiseaseCourseImageUploadActivity;

/**
 * When the upload grid's images change, the grid is resized (4 columns) to show all rows.
 */
public class ImageAdapterObserver extends DataSetObserver {
    final BaseDiseaseCourseImageUploadActivity activity;

    public ImageAdapterObserver(BaseDiseaseCourseImageUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged() {
        AppUtils.setGridViewHeight(activity.imageGrid, 4);
    }
}
