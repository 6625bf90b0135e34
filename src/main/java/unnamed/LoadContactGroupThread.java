/*
 * Reads the contact's active group members from ChatDao on this background thread into the pending
 * list. It then sends message 2 to the activity's handler.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatInfoMemberActivity;

public class LoadContactGroupThread extends Thread{
		final ChatInfoMemberActivity activity;
		public LoadContactGroupThread(ChatInfoMemberActivity activity) {
			this.activity=activity;
		}
     @Override
    public void run() {
    	 ChatInfoMemberActivity.setPendingMembers(activity, ChatDao.getActiveContactGroups(ChatInfoMemberActivity.getContact(activity).getId()));
    	 ChatInfoMemberActivity.getHandler(activity).sendEmptyMessage(2);
    }
	}
