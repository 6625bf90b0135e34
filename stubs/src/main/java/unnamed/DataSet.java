// Stand-in for a chart library (MPAndroidChart) class that the project names in package unnamed,
// written from its callers (unnamed/BarDataSet extends it; unnamed/LineDataSet too): the
// points of one series, its label and its colours.
package unnamed;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> implements IDataSet<T> {
    protected List<T> mValues;
    protected List<Integer> mColors;
    protected int mValueColor = Color.BLACK;
    private String mLabel;

    public DataSet(List<T> yVals, String label) {
        this.mValues = yVals;
        this.mLabel = label;
        this.mColors = new ArrayList<Integer>();
        this.mColors.add(Color.GRAY);
    }

    public String getLabel() {
        return mLabel;
    }

    /** The points, for the chart views that draw this set. */
    public List<T> getEntries() {
        return mValues;
    }

    /** The first colour: the colour the set is drawn in. */
    public int getColor() {
        return mColors.get(0);
    }
}
