package unnamed;

import android.graphics.Rect;
import android.net.Uri;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.cyvodex.ruyi.doctor.epub.EpubWebView;
import com.cyvodex.ruyi.doctor.epub.domain.Book;

/**
 * Gestures on the epub page: a tap goes to the view's click listener (the reader shows or hides
 * its toolbar), a long horizontal swipe turns to the next chapter (right to left, begun on the
 * right half) or the previous one (left to right, begun on the left half).
 */
public class GestureHandler extends GestureDetector.SimpleOnGestureListener {
    private static final float SWIPE_DISTANCE = 200f;
    final EpubWebView view;

    public GestureHandler(EpubWebView view) {
        this.view = view;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        Rect bounds = EpubWebView.accessBounds(view);
        if (bounds != null && !bounds.contains((int) e.getX(), (int) e.getY())) {
            return false;
        }
        EpubWebView.ViewClickListener listener = EpubWebView.accessListener(view);
        if (listener != null) {
            listener.onViewClick(view);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        Book book = EpubWebView.accessBook(view);
        Uri current = EpubWebView.accessCurrentUri(view);
        if (e1 == null || book == null || current == null) {
            return false;
        }
        float dx = e2.getX() - e1.getX();
        float dy = e2.getY() - e1.getY();
        if (Math.abs(dx) < SWIPE_DISTANCE || Math.abs(dx) < Math.abs(dy)) {
            return false;
        }
        float half = EpubWebView.accessViewWidth(view);
        if (dx < 0 && e1.getX() > half) {
            // a new chapter starts at its top
            EpubWebView.setScrollOffset(view, 0f);
            return EpubWebView.accessOpenUri(view, book.nextChapter(current));
        }
        if (dx > 0 && e1.getX() < half) {
            EpubWebView.setScrollOffset(view, 0f);
            return EpubWebView.accessOpenUri(view, book.previousChapter(current));
        }
        return false;
    }
}
