/*
 * Searches the activity's members on a background thread. A fresh results list replaces the old
 * one. Each member whose name, or failing that whose remark, contains the query is added once, in
 * list order, and matching is case-sensitive. Message 3 then goes to the handler.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;

import com.cyvodex.ruyi.doctor.domain.TbContactGroup;
import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatInfoMemberActivity;

import java.util.ArrayList;

class SearchMembersThread extends Thread{
  final  MemberSearchWatcher owner;
  final Editable query;

     SearchMembersThread(MemberSearchWatcher watcher, Editable editable) {
        owner = watcher;
        query= editable;
    }
@Override
public void run() {
	ChatInfoMemberActivity.setSearchResults(owner.activity, new ArrayList<TbContactGroup>());
	for(int i=0;i<ChatInfoMemberActivity.getMembers(owner.activity).size();i++){
		// The query is read with toString on each check, so text typed during the loop can change
		// later matches.
		if(!TextUtils.isEmpty(ChatInfoMemberActivity.getMembers(owner.activity).get(i).getName())&&ChatInfoMemberActivity.getMembers(owner.activity).get(i).getName().contains(query.toString())){
			ChatInfoMemberActivity.getSearchResults(owner.activity).add(ChatInfoMemberActivity.getMembers(owner.activity).get(i));
		}else if(!TextUtils.isEmpty(ChatInfoMemberActivity.getMembers(owner.activity).get(i).getRemark())&&ChatInfoMemberActivity.getMembers(owner.activity).get(i).getRemark().contains(query.toString())){
		    ChatInfoMemberActivity.getSearchResults(owner.activity).add(ChatInfoMemberActivity.getMembers(owner.activity).get(i));
		}
	
	}
	ChatInfoMemberActivity.getHandler(owner.activity).sendEmptyMessage(3);
	
}
		
		}
