/*
 * Chart data for bar charts, built from x-axis labels and zero, one or several bar data sets; a
 * single set is wrapped into a one-element list before it reaches the ChartData constructor.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Chart data holding bar data sets.
 */
public class BarData extends ChartData<BarDataSet> {

    /**
     * Holds a fraction; setBarSpacePercent stores percent divided by 100 here.
     */
    private float mBarSpace = 0.8f; // 80%

    public BarData(ArrayList<String> xVals) {
        super(xVals);
    }

    public BarData(ArrayList<String> xVals, BarDataSet dataSet) {
        super(xVals, wrap(dataSet));
    }

    public BarData(ArrayList<String> xVals, ArrayList<BarDataSet> sets) {
        super(xVals, sets);
    }

    public BarData(String[] xVals, BarDataSet dataSet) {
        super(xVals, wrap(dataSet));
    }

    public BarData(String[] xVals, ArrayList<BarDataSet> sets) {
        super(xVals, sets);
    }

    public BarData(String[] xVals) {
        super(xVals);
    }

    private static ArrayList<BarDataSet> wrap(BarDataSet dataSet) {
        ArrayList<BarDataSet> sets = new ArrayList<BarDataSet>();
        sets.add(dataSet);
        return sets;
    }

    /**
     * Zero or one data set gives 0 whatever is stored; e.g. after setBarSpacePercent(25), two or
     * more sets return 0.25.
     */
    public float getBarSpace() {
        if (mDataSets.size() <= 1)
            return 0f;
        else
            return mBarSpace;
    }

    /**
     * Sets the bar space from a percentage (stored as percent / 100).
     */
    public void setBarSpacePercent(float percent) {
        mBarSpace = percent / 100f;
    }
}
