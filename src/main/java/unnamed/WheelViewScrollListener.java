/*
 * Connects WheelScroller events to a WheelView through its static accessors. It flags the start
 * and end of a touch, accumulates the scroll offset, and asks the scroller to settle any offset
 * left over.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.ui.control.wheel.WheelView;

/**
 * Wheel scrolled listener interface.
 */
public class WheelViewScrollListener implements WheelScroller.ScrollListener {

	final WheelView view;
	
	public WheelViewScrollListener(WheelView view) {
		this.view = view;
	}

	@Override
	public void onTouchDown() {
		WheelView.setScrollingPerformed(view, true);
		view.notifyScrollStarted();
	}

	@Override
	public void onScrollBy(int delta) {
		WheelView.addScrollingOffset(view, delta);

		// The offset is clamped to one view height in either direction. With height 200, an offset
		// of 190 plus 30 becomes 200 and scrolling stops.
		int height = view.getHeight();
		if (WheelView.getScrollingOffset(view) > height) {
			WheelView.setScrollingOffset(view, height);
			WheelView.getScroller(view).stopScrolling();
		} else if (WheelView.getScrollingOffset(view) < -height) {
			WheelView.setScrollingOffset(view, -height);
			WheelView.getScroller(view).stopScrolling();
		}
	}

	@Override
	public void onTouchUp() {
		if (WheelView.isScrollingPerformed(view)) {
			view.notifyScrollFinished();
			WheelView.setScrollingPerformed(view, false);
		}
		WheelView.setScrollingOffset(view, 0);
		view.invalidate();
	}

	@Override
	public void onSettle() {
		// Offsets of -1, 0 or 1 are left as they are.
		if (Math.abs(WheelView.getScrollingOffset(view)) > 1) {
			WheelView.getScroller(view).startScroll(WheelView.getScrollingOffset(view), 0);
		}
	}
}
