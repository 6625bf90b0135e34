/*
 * Filters the picker's contact list as the search text changes. On every change the shown list is
 * cleared and refilled from the source list, then the adapter is told to redraw. The source list
 * itself is never changed.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.cyvodex.ruyi.doctor.ui.activity.qa.ChooseContactGroupMemberActivity;
import com.cyvodex.ruyi.model.ex.PhoneContact;


public class ContactSearchTextWatcher implements TextWatcher {

	final ChooseContactGroupMemberActivity activity;
	public ContactSearchTextWatcher(ChooseContactGroupMemberActivity activity) {
		this.activity=activity;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Empty text restores every source contact in its original order.
		if (s.length() == 0) {
			ChooseContactGroupMemberActivity.getContacts(activity).clear();
			ChooseContactGroupMemberActivity.getContacts(activity).addAll(ChooseContactGroupMemberActivity.getSourceContacts(activity));
			ChooseContactGroupMemberActivity.getAdapter(activity).notifyDataSetChanged();
		} else {
			ChooseContactGroupMemberActivity.getContacts(activity).clear();

			for (PhoneContact c : ChooseContactGroupMemberActivity.getSourceContacts(activity)) {
				// A non-empty remark takes precedence, and the name is then not searched at all.
				// For example, remark "Li", name "Wang" and query "Wang" give no match. Matching
				// is case-sensitive.
				if (!TextUtils.isEmpty(c.getRemark())) {
					if (c.getRemark().contains(s)) {
						ChooseContactGroupMemberActivity.getContacts(activity).add(c);
					}
				} else {
					if (!TextUtils.isEmpty(c.getName())
							&& c.getName().contains(s)) {
						ChooseContactGroupMemberActivity.getContacts(activity).add(c);
					}
				}
			}
			ChooseContactGroupMemberActivity.getAdapter(activity).notifyDataSetChanged();
		}

	}

	@Override
	public void afterTextChanged(Editable s) {
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

}
