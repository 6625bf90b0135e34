// Stand-in for MPAndroidChart's Utils, here ChartUtils in package unnamed, written from its
// callers (AutoAnalyzeActivity, AutoAnalyzeOneChartActivity call init(Resources) to "initialise
// the chart resources" before building charts): keeps the screen density that the chart views use
// to turn dp into pixels.
package unnamed;

import android.content.res.Resources;

public class ChartUtils {
    private static float density = 1f;

    public static void init(Resources res) {
        density = res.getDisplayMetrics().density;
    }

    public static float dpToPx(float dp) {
        return dp * density;
    }
}
