package unnamed;

import android.os.Handler;
import android.os.Message;

import com.cyvodex.ruyi.view.CommonPullToRefreshLayout;

/**
 * Same steps as ScrollStopHandler: state 5 is applied first, then the move back starts.
 */
public class ScrollResetHandler extends Handler {

	final CommonPullToRefreshLayout layout;
	
	public ScrollResetHandler(CommonPullToRefreshLayout layout) {
		super();
		this.layout = layout;
	}
	
	@Override
	public void handleMessage(Message msg) {
		CommonPullToRefreshLayout.applyState(layout, 5);
		CommonPullToRefreshLayout.startMoveBack(layout);
	}
	
}
