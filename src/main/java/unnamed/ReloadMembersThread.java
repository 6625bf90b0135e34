/*
 * Reloads and sorts the contact's active group members on this thread. members is emptied first,
 * then filled from the sorted pending list. No handler message is sent, so the view is not
 * refreshed here.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.domain.TbContactGroup;
import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatInfoMemberActivity;

import java.util.ArrayList;

public class ReloadMembersThread extends Thread{
		final ChatInfoMemberActivity activity;
	public ReloadMembersThread(ChatInfoMemberActivity activity) {
		this.activity=activity;
	}
    @Override
    public void run() {
    	ChatInfoMemberActivity.setMembers(activity, new ArrayList<TbContactGroup>());
    	ChatInfoMemberActivity.setPendingMembers(activity,(ChatDao.getActiveContactGroups(ChatInfoMemberActivity.getContact(activity).getId())));
		ChatInfoMemberActivity.setMembers(activity, ChatInfoMemberActivity.sortGroups(ChatInfoMemberActivity.getPendingMembers(activity))) ;
    }
		}
