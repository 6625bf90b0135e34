package unnamed;

import android.os.Handler;
import android.os.Message;

import com.cyvodex.ruyi.view.CommonPullToRefreshLayout;

/**
 * Same steps as ScrollStopHandler: STATE_DONE is applied first, then the move back starts.
 */
public class ScrollResetHandler extends Handler {

	final CommonPullToRefreshLayout layout;
	
	public ScrollResetHandler(CommonPullToRefreshLayout layout) {
		super();
		this.layout = layout;
	}
	
	@Override
	public void handleMessage(Message msg) {
		CommonPullToRefreshLayout.applyState(layout, CommonPullToRefreshLayout.STATE_DONE);
		CommonPullToRefreshLayout.startMoveBack(layout);
	}
	
}
