/*
 * Receives the loaded mark list on the handler's thread. Message what=1 carries a List<MarkDataEx>
 * in obj, which replaces the activity's marks, resets paging to page 1 and redraws the tag
 * container. Other codes are ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.cyvodex.ruyi.doctor.ui.activity.clinic.SelectLabelActivity;
import com.cyvodex.ruyi.model.ex.MarkDataEx;

import java.util.List;

public class LabelListHandler extends Handler {
	final SelectLabelActivity activity;

	public LabelListHandler(SelectLabelActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void dispatchMessage(Message msg) {
		switch (msg.what) {
		case 1:
			activity.getAllMarks().clear();
			activity.setAllMarks((List<MarkDataEx>) msg.obj);
			activity.setPageIndex(1);
			activity.renderTags(activity.getTagContainer());
			break;
		default:
			break;
		}
	}
}
