/*
 * Opens the photo viewer for a tapped tile, passing the tile's position as the ID extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.cyvodex.ruyi.doctor.ui.activity.clinic.OutPatientDetailsActivity;
import com.cyvodex.ruyi.patient.ui.activitys.casehistory.imagereport.PhotoViewActivity;

/**
 * 照片墙点击跳转事件
 */
public class OutPatientPhotoClickListener implements AdapterView.OnItemClickListener {
    final OutPatientDetailsActivity activity;

    public OutPatientPhotoClickListener(OutPatientDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A position equal to the number of selected images, such as 3 with three images, does
        // nothing; positions 0 to 2 open the viewer at that index.
        if (position == ImageUtils.selectedImages.size()) {
        } else {
            Intent intent = new Intent(activity, PhotoViewActivity.class);
            intent.putExtra("ID", position);
            activity.startActivity(intent);
        }
    }
}
