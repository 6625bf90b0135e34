package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.cyvodex.ruyi.patient.ui.activitys.casehistory.imagereport.ImageReportActivity;
import com.cyvodex.ruyi.patient.ui.activitys.casehistory.imagereport.PhotoViewActivity;

/**
 * 病程图片点击: opens the photo viewer at the tapped image.
 */
public class ReportItemClickListener implements AdapterView.OnItemClickListener {

	final ImageReportActivity activity;

	public ReportItemClickListener(ImageReportActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(activity, PhotoViewActivity.class);
		// The grid position is passed as the image index under the key ID.
		intent.putExtra("ID", position);
		activity.startActivity(intent);
	}

}
