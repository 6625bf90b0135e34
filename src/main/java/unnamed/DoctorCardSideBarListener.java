/*
 * Scrolls the doctor list to the first entry under the touched side-bar letter, using only its
 * first character. A -1 from the adapter means no entry, and the list stays where it is.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.contact.sortlistview.SideBar;
import com.cyvodex.ruyi.doctor.ui.activity.qa.ChooseDoctorCardActivity;

public class DoctorCardSideBarListener implements SideBar.OnTouchingLetterChangedListener {
	final ChooseDoctorCardActivity activity;

		public DoctorCardSideBarListener(ChooseDoctorCardActivity activity) {
			this.activity=activity;
		}
		@Override
		public void onTouchingLetterChanged(String s) {
			int position = ChooseDoctorCardActivity.getAdapter(activity).getPositionForSection(s.charAt(0));
			if (position != -1) {
				ChooseDoctorCardActivity.getListView(activity).setSelection(position);
			}
		}
	}
