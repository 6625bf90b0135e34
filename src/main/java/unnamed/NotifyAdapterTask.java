package unnamed;

import android.os.Message;

import com.cyvodex.ruyi.patient.ui.activitys.casehistory.DiseaseCourseActivity;

/**
 * Posts message 1 to the image adapter's handler, which RefreshHandler answers by notifying the
 * adapter, so the refresh runs on the handler's thread.
 */
public class NotifyAdapterTask implements Runnable {

	final DiseaseCourseActivity.ImageGridAdapter owner;
	public NotifyAdapterTask(DiseaseCourseActivity.ImageGridAdapter parent) {
		this.owner = parent;
	}
	
	@Override
	public void run() {
		Message message = new Message();  
        message.what = 1;  
        owner.handler.sendMessage(message);
	}

}
