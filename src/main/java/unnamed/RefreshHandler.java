package unnamed;

import android.os.Handler;
import android.os.Message;

import com.cyvodex.ruyi.patient.ui.activitys.casehistory.DiseaseCourseActivity;

/**
 * Refreshes DiseaseCourseActivity's image adapter when it receives message 1 on its thread; other
 * messages are ignored.
 */
public class RefreshHandler extends Handler {

	final DiseaseCourseActivity.ImageGridAdapter owner;
	
	public RefreshHandler(DiseaseCourseActivity.ImageGridAdapter parent) {
		this.owner = parent;
	}
	
	@Override
	public void handleMessage(Message msg) {  
        switch (msg.what) {
        case 1:  
            // Goes through the activity's current image adapter, looked up from owner's activity.
            DiseaseCourseActivity.getImageAdapter(owner.activity).notifyDataSetChanged();
            break;  
        default:  
            break;  
        }  
        super.handleMessage(msg);  
    } 
}
