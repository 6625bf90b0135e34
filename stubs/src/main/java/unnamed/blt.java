// Stand-in for a chart library (MPAndroidChart) class that the project names unnamed.blt, written
// from its callers (AutoAnalyzeActivity, AutoAnalyzeOneChartActivity call a(Resources) to
// "initialise the chart resources" before building charts): keeps the screen density that the
// chart views use to turn dp into pixels.
package unnamed;

import android.content.res.Resources;

public class blt {
    private static float density = 1f;

    public static void a(Resources res) {
        density = res.getDisplayMetrics().density;
    }

    public static float dpToPx(float dp) {
        return dp * density;
    }
}
