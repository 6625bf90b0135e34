// Stand-in for a chart library (MPAndroidChart) class that the project names in package unnamed,
// written from its callers (unnamed/BarData extends it; LineChartDataModel too): the x labels of a
// chart and its series.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChartData<T extends DataSet<? extends Entry>> extends ChartDataModel {
    protected List<String> mXVals;
    protected List<T> mDataSets;

    public ChartData(List<String> xVals) {
        this(xVals, new ArrayList<T>());
    }

    public ChartData(List<String> xVals, List<T> sets) {
        this.mXVals = xVals;
        this.mDataSets = sets;
    }

    public ChartData(String[] xVals) {
        this(Arrays.asList(xVals));
    }

    public ChartData(String[] xVals, List<T> sets) {
        this(Arrays.asList(xVals), sets);
    }

    public List<String> getXVals() {
        return mXVals;
    }

    public List<T> getDataSets() {
        return mDataSets;
    }

    @Override
    public int[] getColors() {
        List<Integer> colors = new ArrayList<Integer>();
        for (T set : mDataSets) {
            colors.addAll(set.mColors);
        }
        int[] result = new int[colors.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = colors.get(i);
        }
        return result;
    }
}
