/*
 * Handles a tap in the contact list. It stores the tapped contact as the activity's selection,
 * then asks the activity to fetch that contact's cases by id. The selection must be set first,
 * because the fetch reads the id back from it.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.cyvodex.ruyi.doctor.ui.activity.qa.ChoseCaseToSendActivity;
import com.cyvodex.ruyi.model.ex.PhoneContact;

public class CaseContactItemClickListener implements AdapterView.OnItemClickListener{
		final ChoseCaseToSendActivity activity;
		public CaseContactItemClickListener(ChoseCaseToSendActivity activity) {
			this.activity=activity;
		}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		ChoseCaseToSendActivity.setSelectedContact(activity, (PhoneContact) ChoseCaseToSendActivity.getContacts(activity).get(position));
		ChoseCaseToSendActivity.fetchContactCases(activity, String.valueOf(ChoseCaseToSendActivity.getSelectedContact(activity).getId()));
		
	}

}
