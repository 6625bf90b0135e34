/*
 * Sorts the given members off the main thread and stores them as the activity's members. It then
 * sends message 1 to the activity's handler.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.domain.TbContactGroup;
import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatInfoMemberActivity;

import java.util.List;

public class LoadMembersThread extends Thread{
		final ChatInfoMemberActivity activity;
		final List<TbContactGroup> members;
		public LoadMembersThread(ChatInfoMemberActivity activity,List<TbContactGroup> members){
			this.activity=activity;
			this.members=members;
		}
	@Override
	public void run() {
		ChatInfoMemberActivity.setMembers(activity, ChatInfoMemberActivity.sortGroups(members) );
		ChatInfoMemberActivity.getHandler(activity).sendEmptyMessage(1);
	}

		}
