/*
 * Opens the tapped member's contact. List positions are one ahead of member indexes, so position 1
 * maps to index 0. The index is stored as the edit index and read from the search results while
 * searching, else from the full list. Type "1" opens with "1", type "3" opens nothing, and any
 * other type opens with "2".
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.cyvodex.ruyi.doctor.domain.TbContactGroup;
import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatInfoMemberActivity;

public class MemberItemClickListener implements AdapterView.OnItemClickListener{
			final ChatInfoMemberActivity activity;
			
			public MemberItemClickListener(ChatInfoMemberActivity activity) {
				this.activity=activity;
			}
	
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				int  index=position-1;
				ChatInfoMemberActivity.setEditIndex(activity, index);
				TbContactGroup group= ChatInfoMemberActivity.isSearching(activity)?ChatInfoMemberActivity.getSearchResults(activity).get(index):ChatInfoMemberActivity.getMembers(activity).get(index);
					if("1".equals(group.getContactType())){
						ContactManager.openContact(activity, group.getContactId(), "1");
					
					}else if("3".equals(group.getContactType())){
						if(ChatInfoMemberActivity.getSelfGroup(activity)!=null&&group.getId()!=null&&group.getId().equals(ChatInfoMemberActivity.getSelfGroup(activity).getId())){
						
						}
					}else{
						ContactManager.openContact(activity, group.getContactId(), "2");
					}
				}
			}
