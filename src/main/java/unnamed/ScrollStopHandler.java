package unnamed;

import android.os.Handler;
import android.os.Message;

import com.cyvodex.ruyi.view.CommonPullToRefreshLayout;

/**
 * Sets STATE_DONE before starting the move back, so the return runs under that state.
 */
public class ScrollStopHandler extends Handler {

	final CommonPullToRefreshLayout layout;
	
	public ScrollStopHandler(CommonPullToRefreshLayout layout) {
		super();
		this.layout = layout;
	}
	
	@Override
	public void handleMessage(Message msg) {
		CommonPullToRefreshLayout.applyState(layout, CommonPullToRefreshLayout.STATE_DONE);
		CommonPullToRefreshLayout.startMoveBack(layout);
	}
	
}
