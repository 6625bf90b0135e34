/*
 * Resets the inspection filter text to grey, with a down arrow on its right, whenever the popup
 * closes. The colour is read through the Context given at construction.
 */
package unnamed;

import android.content.Context;
import android.widget.PopupWindow;

import com.cyvodex.ruyi.doctor.R;

class InspectionDismissListener implements PopupWindow.OnDismissListener {

	final InspectionFilterView inspectionView;
	final Context context;

	InspectionDismissListener(InspectionFilterView inspectionView, Context context) {
		this.inspectionView = inspectionView;
		this.context = context;
	}

	public void onDismiss() {
		inspectionView.filterText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0);
		inspectionView.filterText.setTextColor(context.getResources().getColor(R.color.textcolor_797979_onclick));
	}
}
