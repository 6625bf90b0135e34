/*
 * Moves a pulled header (positive headerOffset) or footer (negative move offset) of a
 * pull-to-refresh layout one step back toward rest for each message. The step speed grows with the
 * distance still to go: with a measured height of 1000 and 500 pulled, tan(π/4) = 1, so the speed
 * is 13. With nothing pulled the speed is 8, and it grows without bound as the distance nears the
 * height. While refreshing or loading, and before the action is triggered, the header or footer
 * stops at its threshold. An overshoot past zero is clamped to exactly zero. The refresh timer is
 * cancelled at each resting point.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.cyvodex.ruyi.view.CommonPullToRefreshLayout;

public class PullRefreshHandler extends Handler {

	final CommonPullToRefreshLayout layout;
	
	public PullRefreshHandler(CommonPullToRefreshLayout layout) {
		super();
		this.layout = layout;
	}
	
	@Override
	public void handleMessage(Message msg) {
		// 回弹速度随下拉距离增大而增大
		layout.pullSpeed = (float) (8 + 5 * Math.tan(Math.PI / 2 / layout.getMeasuredHeight()
				* (layout.headerOffset + Math.abs(CommonPullToRefreshLayout.getMoveOffset(layout)))));
		// The pin check runs before this step's move, so an offset can pass the threshold once;
		// e.g. with threshold 100, offset 105 and speed 10, the offset drops to 95 and the next
		// message lifts it back to 100.
		if (!CommonPullToRefreshLayout.isActionTriggered(layout)) {
			// 状态为2时头部回到阈值处悬停，状态为4时底部回到阈值处悬停
			if (CommonPullToRefreshLayout.getState(layout) == CommonPullToRefreshLayout.STATE_REFRESHING && layout.headerOffset <= CommonPullToRefreshLayout.getHeaderThreshold(layout)) {
				layout.headerOffset = CommonPullToRefreshLayout.getHeaderThreshold(layout);
				CommonPullToRefreshLayout.getRefreshTimer(layout).cancel();
				layout.requestLayout();
				return;
			} else if (CommonPullToRefreshLayout.getState(layout) == CommonPullToRefreshLayout.STATE_LOADING
					&& -CommonPullToRefreshLayout.getMoveOffset(layout) <= CommonPullToRefreshLayout.getFooterThreshold(layout)) {
				CommonPullToRefreshLayout.setMoveOffset(layout, -CommonPullToRefreshLayout.getFooterThreshold(layout));
				CommonPullToRefreshLayout.getRefreshTimer(layout).cancel();
				layout.requestLayout();
				return;
			}
		}
		// The header returns first; the footer moves only once the header offset is zero or below.
		if (layout.headerOffset > 0) {
			layout.headerOffset -= layout.pullSpeed;
		} else if (CommonPullToRefreshLayout.getMoveOffset(layout) < 0) { 
			CommonPullToRefreshLayout.addMoveOffset(layout, layout.pullSpeed);
		}
		// 已经回弹到原位
		if (layout.headerOffset < 0) {
			layout.headerOffset = 0;
			CommonPullToRefreshLayout.getHeaderIcon(layout).clearAnimation();
			if (CommonPullToRefreshLayout.getState(layout) != CommonPullToRefreshLayout.STATE_REFRESHING
					&& CommonPullToRefreshLayout.getState(layout) != CommonPullToRefreshLayout.STATE_LOADING) {
				CommonPullToRefreshLayout.applyState(layout, CommonPullToRefreshLayout.STATE_NORMAL);
			}
			CommonPullToRefreshLayout.getRefreshTimer(layout).cancel();
			layout.requestLayout();
		}
		// 已经回弹到原位
		if (CommonPullToRefreshLayout.getMoveOffset(layout) > 0) {
			CommonPullToRefreshLayout.setMoveOffset(layout, 0);
			CommonPullToRefreshLayout.getFooterIcon(layout).clearAnimation();
			if (CommonPullToRefreshLayout.getState(layout) != CommonPullToRefreshLayout.STATE_REFRESHING
					&& CommonPullToRefreshLayout.getState(layout) != CommonPullToRefreshLayout.STATE_LOADING) {
				CommonPullToRefreshLayout.applyState(layout, CommonPullToRefreshLayout.STATE_NORMAL);
			}
			CommonPullToRefreshLayout.getRefreshTimer(layout).cancel();
			layout.requestLayout();
		}
		Log.d("handle", "handle");
		layout.requestLayout();
		// This exact float comparison works because both overshoot branches set the offsets to
		// exactly 0.
		if (layout.headerOffset + Math.abs(CommonPullToRefreshLayout.getMoveOffset(layout)) == 0) {
			// 停止回弹
			CommonPullToRefreshLayout.getRefreshTimer(layout).cancel();
		}
	}
	
}
