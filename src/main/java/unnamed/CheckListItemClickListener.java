/*
 * Opens CheckSubListActivity for the tapped exam name with a slide-in transition. The extras carry
 * the full name list, the chosen name, the case history id and the user id.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.patient.ui.activitys.casehistory.CheckListActivity;
import com.cyvodex.ruyi.patient.ui.activitys.casehistory.CheckSubListActivity;

public class CheckListItemClickListener implements AdapterView.OnItemClickListener {

	final CheckListActivity activity;
	
	public CheckListItemClickListener(CheckListActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		//跳转到二级检查
		Bundle bundle = new Bundle();
		bundle.putStringArrayList("mainList",CheckListActivity.getNames(this.activity));
		// position indexes the activity's name list directly, so the list view must show exactly
		// those names with no header row.
		bundle.putString("examName", CheckListActivity.getNames(this.activity).get(position).toString());
		bundle.putString("caseHistoryId", CheckListActivity.getCaseHistoryId(this.activity));
		bundle.putString("userId", CheckListActivity.getUserId(this.activity));
		this.activity.startActivity(new Intent(this.activity,CheckSubListActivity.class).putExtras(bundle));
		// Called right after startActivity so the custom animation applies to this transition.
		this.activity.overridePendingTransition(R.anim.push_left_in, R.anim.alpha_out);
	}


}
