/*
 * Confirm handler that deletes the member at the position fixed when the dialog was built. The
 * inherited adapter supplies the cancel behaviour.
 */
package unnamed;

import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatInfoMemberActivity;

public class RemoveMemberClickListener extends DialogHelper.DialogListenerAdapter {
    final ChatInfoMemberActivity activity;
    final int position;
    
	public RemoveMemberClickListener(ChatInfoMemberActivity activity,int position) {
		this.activity=activity;
		this.position=position;
	}
	@Override
	public void onConfirm(View view) {
		ChatInfoMemberActivity.deleteMemberAt(activity, position);
	}
	
}
