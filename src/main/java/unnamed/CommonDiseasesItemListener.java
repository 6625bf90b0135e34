/*
 * Opens the contact group of a tapped row on the common-diseases page: the group is read from the
 * activity's groups list at the tapped position and passed to ChatNavigator.openContact with scan
 * code "0".
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.ui.activity.home.CommonDiseasesPageActivity;

public class CommonDiseasesItemListener implements AdapterView.OnItemClickListener {

	final CommonDiseasesPageActivity activity;

	public CommonDiseasesItemListener(CommonDiseasesPageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The position indexes activity.groups directly, so that list must line up one-to-one with
		// the list rows.
		TbContact group = activity.groups.get(position);
        ChatNavigator.openContact(activity, group.getId(),"0");
	}

}
