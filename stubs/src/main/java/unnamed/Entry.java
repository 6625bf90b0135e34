// Stand-in for a chart library (MPAndroidChart) class that the project names in package unnamed,
// written from its callers: unnamed/BarEntry extends it; the AutoAnalyze screens' point class
// (a value at an x index, read back with getY()) is this. One point of a chart: a value at an x
// index, with optional data.
package unnamed;

public class Entry {
    private float mVal;
    private int mXIndex;
    private Object mData;

    public Entry(float val, int xIndex) {
        this.mVal = val;
        this.mXIndex = xIndex;
    }

    public Entry(float val, int xIndex, Object data) {
        this(val, xIndex);
        this.mData = data;
    }

    public float getY() {
        return mVal;
    }

    public int getX() {
        return mXIndex;
    }

    public Object getData() {
        return mData;
    }
}
