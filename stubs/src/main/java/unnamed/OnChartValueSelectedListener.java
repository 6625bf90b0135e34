// Stand-in for MPAndroidChart's OnChartValueSelectedListener, which the project names in package
// unnamed, written from its implementation (AutoAnalyzeOneChartActivity): told when a tap on a
// chart picks a point (the point and the index of its series) or picks none.
package unnamed;

public interface OnChartValueSelectedListener {
    void onValueSelected(Entry e, int dataSetIndex);

    void onNothingSelected();
}
