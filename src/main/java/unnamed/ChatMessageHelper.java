/*
 * Reports where a view sits as a Rect, in either screen or window coordinates, by taking the
 * view's top-left location and adding its measured width and height; a null view yields an empty
 * Rect. showToast just shows a short toast.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.Toast;

public class ChatMessageHelper {
	public static void showToast(String tips, Context context) {
		Toast.makeText(context, tips, Toast.LENGTH_SHORT).show();
	}

	public static Rect getScreenRect(View view) {
		Rect rect;
		if (view == null) {
			// no view, return empty rect
			rect = new Rect();
		} else {
			final int[] location = new int[2];
			view.getLocationOnScreen(location);
			final int width = view.getMeasuredWidth();
			final int height = view.getMeasuredHeight();
			rect = new Rect();
			// Example: location (100, 200) with a measured size of 50 by 30 gives left 100, top
			// 200, right 150, bottom 230. Before the view is measured the size is 0, so the rect
			// collapses to a point.
			rect.left = location[0];
			rect.top = location[1];
			rect.right = rect.left + width;
			rect.bottom = rect.top + height;
		}
		return rect;
	}

	public static Rect getWindowRect(View view) {
		Rect rect;
		if (view == null) {
			// no view, return empty rect
			rect = new Rect();
		} else {
			final int[] location = new int[2];
			// Same arithmetic as getScreenRect, but the origin is the top-left of the view's
			// window rather than of the screen.
			view.getLocationInWindow(location);
			final int width = view.getMeasuredWidth();
			final int height = view.getMeasuredHeight();
			rect = new Rect();
			rect.left = location[0];
			rect.top = location[1];
			rect.right = rect.left + width;
			rect.bottom = rect.top + height;
		}
		return rect;
	}
}
