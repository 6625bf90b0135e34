package unnamed;

import android.os.Handler;
import android.os.Message;

import com.cyvodex.ruyi.view.CommonPullToRefreshLayout;

/**
 * Sets state 5 before starting the move back, so the return runs under that state.
 */
public class ScrollStopHandler extends Handler {

	final CommonPullToRefreshLayout layout;
	
	public ScrollStopHandler(CommonPullToRefreshLayout layout) {
		super();
		this.layout = layout;
	}
	
	@Override
	public void handleMessage(Message msg) {
		CommonPullToRefreshLayout.applyState(layout, 5);
		CommonPullToRefreshLayout.startMoveBack(layout);
	}
	
}
