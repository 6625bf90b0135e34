/*
 * Runnable that selects the first row of the chat list and ignores any exception thrown while
 * doing so.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.pubNum.ChatPubNumActivity;

public class ListScrollTopTask implements Runnable {
	
	final ChatPubNumActivity activity;
	
	public ListScrollTopTask(ChatPubNumActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		try{
			ChatPubNumActivity.getListView(activity).setSelection(0);
		}catch(Exception e){}
	}

}
