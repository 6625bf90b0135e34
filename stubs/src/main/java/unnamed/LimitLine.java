// Stand-in for MPAndroidChart's LimitLine, which the project names in package unnamed, written
// from its callers (AutoAnalyzeActivity, AutoAnalyzeOneChartActivity, which mark a report's upper
// and lower reference values with it): a horizontal line across the chart at a value.
package unnamed;

public class LimitLine {
    /** Where the line's label goes. */
    public enum LimitLabelPosition {
        RIGHT
    }

    private final float mLimit;
    private float mLineWidth = 1f;
    private float[] mDash;
    private int mColor = 0xFF000000;

    public LimitLine(float limit) {
        this.mLimit = limit;
    }

    /** Line width, in dp. */
    public void setLineWidth(float width) {
        mLineWidth = width;
    }

    /** Draws the line dashed: dash length, gap length and phase, in dp. */
    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
        mDash = new float[] { lineLength, spaceLength, phase };
    }

    /** A switch the screens set; the plain drawing does not use it. */
    public void a(boolean flag) {
    }

    public void setLineColor(int color) {
        mColor = color;
    }

    /** Where the label goes; the plain drawing draws no label. */
    public void setLabelPosition(LimitLabelPosition position) {
    }

    public float getLimit() {
        return mLimit;
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    /** Dash length, gap length and phase, or null for a solid line. */
    public float[] getDash() {
        return mDash;
    }

    public int getColor() {
        return mColor;
    }
}
