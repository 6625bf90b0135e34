/*
 * Handles taps on the free-medicine list. It first clears the tapped row's unread badge, adding
 * that count to the activity's read total and redrawing the adapter. It then opens the success
 * screen with the row's application id and medicine name.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.cyvodex.ruyi.doctor.ui.activity.community.DrugGetSuccessActivity;
import com.cyvodex.ruyi.doctor.ui.activity.community.DrugReceiveXListViewActivity;

public class DrugReceiveItemClickListener implements AdapterView.OnItemClickListener {
	final DrugReceiveXListViewActivity activity;

	public DrugReceiveItemClickListener(DrugReceiveXListViewActivity drugReceiveXListViewActivity) {
		this.activity = drugReceiveXListViewActivity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The list position is shifted down by one before indexing, so position 1 reads element 0;
		// a null row ignores the tap.
		if (DrugReceiveXListViewActivity.getFreeMedicines(activity).get(position - 1) != null) {
			// A null or "0" unReadCnt leaves the read total as it is; otherwise, for example, "3"
			// adds 3 to the total and resets the row to "0".
			if (DrugReceiveXListViewActivity.getFreeMedicines(activity).get(position - 1).unReadCnt != null
					&& !"0".equals(DrugReceiveXListViewActivity.getFreeMedicines(activity).get(position - 1).unReadCnt)) {
				DrugReceiveXListViewActivity.setReadCount(activity, DrugReceiveXListViewActivity.getReadCount(activity)
						+ Integer.parseInt(DrugReceiveXListViewActivity.getFreeMedicines(activity).get(position - 1).unReadCnt));
				DrugReceiveXListViewActivity.getFreeMedicines(activity).get(position - 1).unReadCnt = "0";
				DrugReceiveXListViewActivity.getAdapter(activity).notifyDataSetChanged();
			}
			// Any exception while reading the row or starting the screen is caught here and ends
			// the tap with no further action.
			try {
				String applyId = DrugReceiveXListViewActivity.getFreeMedicines(activity).get(position - 1).id;
				String medicineName = DrugReceiveXListViewActivity.getFreeMedicines(activity).get(position - 1).medicineName;
				Intent intent = new Intent(activity, DrugGetSuccessActivity.class);
				intent.putExtra("medicineName", medicineName);
				intent.putExtra("applyId", applyId);
				activity.startActivity(intent);
			} catch (Exception e) {

			}
		}
	}

}
