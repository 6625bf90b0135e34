/*
 * Handles a pick in the contact list. A fresh ContactGroup is built from the picked contact's
 * account id, account type and name and stored in the activity. It is returned under
 * "contactgroup" with RESULT_OK before the activity closes.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.cyvodex.ruyi.doctor.ui.activity.qa.ChooseContactGroupMemberActivity;
import com.cyvodex.ruyi.model.ContactGroup;

public class ContactPickItemClickListener implements AdapterView.OnItemClickListener{
		final ChooseContactGroupMemberActivity activity;
		
		public ContactPickItemClickListener(ChooseContactGroupMemberActivity activity) {
			this.activity=activity;
		}

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			ChooseContactGroupMemberActivity.setGroup(activity, new ContactGroup());
			// position indexes getContacts, which ContactSearchTextWatcher narrows while a search
			// is typed, so a row maps to the filtered entry.
			ChooseContactGroupMemberActivity.getGroup(activity).setAccountId(ChooseContactGroupMemberActivity.getContacts(activity).get(position).getAccountId());
			ChooseContactGroupMemberActivity.getGroup(activity).setAccountType(ChooseContactGroupMemberActivity.getContacts(activity).get(position).getAccountType());
			ChooseContactGroupMemberActivity.getGroup(activity).setName(ChooseContactGroupMemberActivity.getContacts(activity).get(position).getName());
			
			Intent intent=new Intent();
			intent.putExtra("contactgroup", ChooseContactGroupMemberActivity.getGroup(activity));
			activity.setResult(Activity.RESULT_OK, intent);
			activity.finish();
		}
	}
