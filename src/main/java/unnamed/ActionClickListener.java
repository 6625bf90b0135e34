/*
 * Click handler for a preview page. It looks up the preview activity's listener through the pager
 * adapter and asks it to toggle the title and bottom bars, doing nothing when no listener is set.
 */
package unnamed;

import android.view.View;

import com.cyvodex.ruyi.patient.ui.activitys.casehistory.imagereport.PhotoPreviewActivity;

public class ActionClickListener implements View.OnClickListener {

	final PhotoPreviewActivity.PreviewPagerAdapter owner;

	public ActionClickListener(PhotoPreviewActivity.PreviewPagerAdapter owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		if (PhotoPreviewActivity.getListener(owner) != null) {
			PhotoPreviewActivity.getListener(owner).toggleBars();
		}
	}

}
