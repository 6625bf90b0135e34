/*
 * Jumps the contact list to the first contact under the letter touched on the side bar, using only
 * the letter's first character. It does nothing when the list is null or empty, or when the
 * adapter returns -1 because no contact has that letter.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.contact.sortlistview.SideBar;
import com.cyvodex.ruyi.doctor.ui.activity.qa.ChoseCaseToSendActivity;

public class CaseSideBarListener implements SideBar.OnTouchingLetterChangedListener{
		final ChoseCaseToSendActivity activity;
	public CaseSideBarListener(ChoseCaseToSendActivity activity) {
		this.activity=activity;
	}
			@Override
			public void onTouchingLetterChanged(String letter) {
				if (ChoseCaseToSendActivity.getContacts(activity) == null || ChoseCaseToSendActivity.getContacts(activity).size() == 0) {
					return;
				}
				// 该字母首次出现的位置
				int position = ChoseCaseToSendActivity.getAdapter(activity).getPositionForSection(letter.charAt(0));
				if (position != -1) {
					ChoseCaseToSendActivity.getContactListView(activity).setSelection(position);
				}
			}
		}
