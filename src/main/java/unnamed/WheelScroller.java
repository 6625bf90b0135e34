package unnamed;

import android.content.Context;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

/**
 * Turns touches on a wheel into vertical scroll steps: drags are passed on at once, flings and
 * programmatic scrolls are played by {@link ScrollHandler}, and the wheel is settled on an item
 * when the motion ends.
 */
public class WheelScroller {

	/**
	 * Receives the scroll steps.
	 */
	public interface ScrollListener {
		/** A scroll starts. */
		void onTouchDown();

		/** The content moved by delta pixels (positive is down). */
		void onScrollBy(int delta);

		/** The scroll is over. */
		void onTouchUp();

		/** The motion stopped; the wheel may scroll back onto an item. */
		void onSettle();
	}

	/** Duration of a programmatic scroll given no time of its own, in ms. */
	private static final int DEFAULT_DURATION = 400;

	/** Handler message of the settling phase; 0 is the scrolling phase. */
	private static final int MESSAGE_SETTLE = 1;

	final ScrollListener listener;
	final Scroller scroller;
	final Handler handler;
	int lastY;

	private final GestureDetector gestureDetector;
	private float lastTouchedY;
	private boolean scrollingPerformed;

	public WheelScroller(Context context, ScrollListener listener) {
		this.listener = listener;
		this.scroller = new Scroller(context, new DecelerateInterpolator());
		this.handler = new ScrollHandler(this);
		this.gestureDetector = new GestureDetector(context, new FlingGestureListener(this));
		this.gestureDetector.setIsLongpressEnabled(false);
	}

	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastTouchedY = event.getY();
			scroller.forceFinished(true);
			handler.removeMessages(0);
			handler.removeMessages(MESSAGE_SETTLE);
			break;
		case MotionEvent.ACTION_MOVE:
			int distance = (int) (event.getY() - lastTouchedY);
			if (distance != 0) {
				startScrolling();
				listener.onScrollBy(distance);
				lastTouchedY = event.getY();
			}
			break;
		}
		if (!gestureDetector.onTouchEvent(event) && event.getAction() == MotionEvent.ACTION_UP) {
			settle();
		}
		return true;
	}

	/**
	 * Scrolls the content up by distance pixels over time ms (a default time when 0).
	 */
	public void startScroll(int distance, int time) {
		scroller.forceFinished(true);
		lastY = 0;
		scroller.startScroll(0, 0, 0, distance, time != 0 ? time : DEFAULT_DURATION);
		startHandler(0);
		startScrolling();
	}

	public void stopScrolling() {
		scroller.forceFinished(true);
	}

	void startHandler(int what) {
		handler.removeMessages(0);
		handler.removeMessages(MESSAGE_SETTLE);
		handler.sendEmptyMessage(what);
	}

	void settle() {
		listener.onSettle();
		startHandler(MESSAGE_SETTLE);
	}

	void finishScroll() {
		if (scrollingPerformed) {
			listener.onTouchUp();
			scrollingPerformed = false;
		}
	}

	private void startScrolling() {
		if (!scrollingPerformed) {
			scrollingPerformed = true;
			listener.onTouchDown();
		}
	}
}
