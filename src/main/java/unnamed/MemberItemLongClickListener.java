/*
 * Handles a long press on a member row. When enabled at construction, it asks the activity to
 * confirm deleting the row at position minus one. It always returns true, which consumes the press
 * so no click follows.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatInfoMemberActivity;

public class MemberItemLongClickListener implements AdapterView.OnItemLongClickListener{
		final ChatInfoMemberActivity activity;
		final boolean longPressEnabled;
		
		public MemberItemLongClickListener(ChatInfoMemberActivity activity,boolean longPressEnabled) {
			this.activity=activity;
			this.longPressEnabled=longPressEnabled;
		}
	
		@Override
		public boolean onItemLongClick(AdapterView<?> parent, View view,
				int position, long id) {
			if(longPressEnabled){
				ChatInfoMemberActivity.confirmDeleteAt(activity, position-1);
				}
				return true;
			}
		}
