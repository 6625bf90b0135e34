/*
 * Opens the page for a tapped doctor tag. The view's tag holds the index into the mark list, and
 * the mark's type picks the disease, symptom or medicine page, with its id, type and name passed
 * as extras.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.home.CommonDiseasesPageActivity;
import com.cyvodex.ruyi.doctor.ui.activity.home.CommonMedicinesPageActivity;
import com.cyvodex.ruyi.doctor.ui.activity.home.CommonSymptomPageActivity;
import com.cyvodex.ruyi.model.ex.MarkData;

import java.util.List;

public final class MarkDataClickListener implements View.OnClickListener {
	final List markDatas;
	final Activity activity;
	
	public MarkDataClickListener(List markDatas, Activity activity) {
		this.markDatas = markDatas;
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		// The clicked view must carry an Integer tag within the list's range; otherwise the cast
		// or get throws.
		int index = ((Integer) view.getTag()).intValue();
		MarkData markData = (MarkData) markDatas.get(index);
		Intent intent = new Intent();
		// A null id is left out of the extras.
		if (null != markData.getId()) {
			intent.putExtra("id", markData.getId() + "");
		}
		intent.putExtra("type", markData.getType());
		intent.putExtra("name", markData.getName());
		if ("1".equals(markData.getType())) {
			intent.setClass(activity, CommonDiseasesPageActivity.class);
		} else if("2".equals(markData.getType())) {
			intent.setClass(activity, CommonSymptomPageActivity.class);
		} else if("3".equals(markData.getType())) {
			// Types "3" and "4" both open the medicines page.
			intent.setClass(activity, CommonMedicinesPageActivity.class);
		} else if("4".equals(markData.getType())) {
			intent.setClass(activity, CommonMedicinesPageActivity.class);
		}
		activity.startActivity(intent);
	}
}
