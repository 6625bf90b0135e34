/*
 * Drives a WheelScroller animation one message at a time. Each message advances the Scroller,
 * passes the y change to the scroll listener, and sends the same message again until the scroll
 * ends.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

/**
 * Scrolling handler
 *
 */
class ScrollHandler extends Handler {

    final WheelScroller owner;

    ScrollHandler(final WheelScroller owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        owner.scroller.computeScrollOffset();
        int currY = owner.scroller.getCurrY();
        // The sign is lastY minus currY, so moving from 0 to 15 reports -15.
        int delta = owner.lastY - currY;
        owner.lastY = currY;
        if (delta != 0) {
            owner.listener.onScrollBy(delta);
        }

        // scrolling is not finished when it comes to final Y
        // so, finish it manually
        if (Math.abs(currY - owner.scroller.getFinalY()) < 1) {
            owner.scroller.getFinalY();
            owner.scroller.forceFinished(true);
        }
        if (!owner.scroller.isFinished()) {
        	owner.handler.sendEmptyMessage(msg.what);
        } else if (msg.what == 0) {
            owner.settle();
        } else {
            owner.finishScroll();
        }
    }
}
