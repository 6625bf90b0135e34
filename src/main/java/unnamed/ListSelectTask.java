/*
 * Runnable that selects the given row position in the chat list and ignores any exception thrown
 * while doing so.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.pubNum.ChatPubNumActivity;

public class ListSelectTask implements Runnable {
	
	final ChatPubNumActivity activity;
	final int position;
	
	public ListSelectTask(ChatPubNumActivity activity, int position) {
		this.activity = activity;
		this.position = position;
	}

	@Override
	public void run() {
		try{
			ChatPubNumActivity.getListView(activity).setSelection(position);
		}catch(Exception e){}
	}
}
