// Stand-in for MPAndroidChart's LineDataSet, which the project names in package unnamed, written
// from its callers (AutoAnalyzeActivity, AutoAnalyzeOneChartActivity): the line series of a line
// chart, with how its line and points are drawn.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet extends DataSet<Entry> {
    private float mLineWidth = 1f;
    private float mCircleSize = 3f;
    private List<Integer> mCircleColors = new ArrayList<Integer>();

    public LineDataSet(List<? extends Entry> yVals, String label) {
        super(new ArrayList<Entry>(yVals), label);
        mCircleColors.add(getColor());
    }

    /** The colour of the series (its line). */
    public void setColor(int color) {
        mColors.clear();
        mColors.add(color);
    }

    /** One colour for all points. */
    public void setCircleColor(int color) {
        mCircleColors.clear();
        mCircleColors.add(color);
    }

    /** A colour for each point, in point order. */
    public void setCircleColors(List<Integer> colors) {
        mCircleColors = colors;
    }

    /** Line width, in dp. */
    public void setLineWidth(float width) {
        mLineWidth = width;
    }

    /** Radius of the points, in dp. */
    public void setCircleSize(float size) {
        mCircleSize = size;
    }

    /** An alpha (0-255) for the area under the line; the plain drawing does not fill. */
    public void setFillAlpha(int alpha) {
    }

    /** A second colour for the series; the plain drawing does not use it. */
    public void l(int color) {
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    public float getCircleSize() {
        return mCircleSize;
    }

    /** The colour of point i. */
    public int getCircleColor(int i) {
        return mCircleColors.get(i % mCircleColors.size());
    }

    @Override
    public IDataSet<Entry> copy() {
        LineDataSet copied = new LineDataSet(mValues, getLabel());
        copied.mColors = new ArrayList<Integer>(mColors);
        copied.mValueColor = mValueColor;
        copied.mLineWidth = mLineWidth;
        copied.mCircleSize = mCircleSize;
        copied.mCircleColors = new ArrayList<Integer>(mCircleColors);
        return copied;
    }
}
