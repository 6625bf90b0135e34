// Stand-in for a chart library (MPAndroidChart) interface that the project names unnamed.bkz,
// written from its implementation (AutoAnalyzeOneChartActivity): told when a tap on a chart picks a
// point (the point and the index of its series) or picks none.
package unnamed;

public interface bkz {
    void a(Entry e, int dataSetIndex);

    void a();
}
