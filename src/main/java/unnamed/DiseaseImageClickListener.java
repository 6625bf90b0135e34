/*
 * Opens PhotoViewActivity for a tapped image, passing its grid position as the ID extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.cyvodex.ruyi.patient.ui.activitys.casehistory.DiseaseCourseActivity;
import com.cyvodex.ruyi.patient.ui.activitys.casehistory.imagereport.PhotoViewActivity;

public class DiseaseImageClickListener implements AdapterView.OnItemClickListener {

	final DiseaseCourseActivity activity;
	
	public DiseaseImageClickListener(DiseaseCourseActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// A tap at the index equal to the size of ImageUtils.selectedImages opens nothing; with
		// three selected images, position 3 is ignored and positions 0 to 2 open the viewer.
		if (position != ImageUtils.selectedImages.size()) {
			Intent intent = new Intent(this.activity,
					PhotoViewActivity.class);
			intent.putExtra("ID", position);
			this.activity.startActivity(intent);
		}
	}

}
