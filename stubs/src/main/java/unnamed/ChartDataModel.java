// Stand-in for a chart library (MPAndroidChart) class that the project names in package unnamed,
// written from its callers (doctor/domain/ChartItem holds one, LineChartItem reads getColors()):
// the data of one chart.
package unnamed;

public abstract class ChartDataModel {
    /** The colours of the chart's series, the first series first. */
    public abstract int[] getColors();
}
