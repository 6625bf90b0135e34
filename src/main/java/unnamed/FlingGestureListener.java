/*
 * Turns a fling into scroller motion for its WheelScroller. Scroll gestures are consumed here and
 * do nothing.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Scrolling listener
 */
class FlingGestureListener extends GestureDetector.SimpleOnGestureListener {

    final WheelScroller owner;

    FlingGestureListener(final WheelScroller owner) {
        this.owner = owner;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
            float velocityY) {
        // Resetting lastY matches the fling's starting y of 0, so ScrollHandler measures its first
        // delta from the right origin.
        owner.lastY = 0;
        // The velocity is negated, x stays 0, and the y range is effectively unbounded.
        owner.scroller.fling(0, owner.lastY, 0, (int) (-velocityY), 0, 0, -Integer.MAX_VALUE, Integer.MAX_VALUE);
        owner.startHandler(0);
        return true;
    }
}
