package unnamed;

import android.view.View;

/**
 * Moves views horizontally without changing their layout.
 */
public class ViewTranslator {

    private ViewTranslator() {
    }

    public static void setTranslationX(View view, float x) {
        view.setTranslationX(x);
    }
}
