package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;

/**
 * Converts between dp and pixels and reads the screen size.
 */
public class DensityUtils {

	public static int dp2px(Context context, float dp) {
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	public static int dip2px(Context context, float dp) {
		return dp2px(context, dp);
	}

	public static int dipToPx(Context context, float dp) {
		return dp2px(context, dp);
	}

	public static int dpToPx(Context context, float dp) {
		return dp2px(context, dp);
	}

	public static int pxToDp(Context context, float px) {
		return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
	}

	public static int getScreenWidth(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	public static int getScreenHeight(Context context) {
		return context.getResources().getDisplayMetrics().heightPixels;
	}

	/**
	 * Screen width (x) and height (y) in pixels.
	 */
	public static Point getScreenSize(Context context) {
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		return new Point(metrics.widthPixels, metrics.heightPixels);
	}
}
