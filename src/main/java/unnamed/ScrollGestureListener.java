package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.cyvodex.ruyi.doctor.epub.OtherWebView;

/**
 * A tap on the page of an unpacked zip book goes to the view's content click listener, unless the
 * page is zoomed in further than when it was drawn (then the tap belongs to panning).
 */
public class ScrollGestureListener extends GestureDetector.SimpleOnGestureListener {
    final OtherWebView view;

    public ScrollGestureListener(OtherWebView view) {
        this.view = view;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        float drawnScale = OtherWebView.getScale(view);
        if (drawnScale > 0f && view.getScale() > drawnScale) {
            return false;
        }
        OtherWebView.OnContentClickListener listener = OtherWebView.getClickListener(view);
        if (listener != null) {
            listener.onclick(view);
            return true;
        }
        return false;
    }
}
