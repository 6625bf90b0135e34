// Stand-in for a chart library (MPAndroidChart) class that the project names in package unnamed,
// written from its callers (doctor/domain/LineChartItem, AutoAnalyzeOneChartActivity): where a
// chart's x labels go. The plain LineChart always draws them under the chart, so the position
// changes nothing.
package unnamed;

public class XAxisLabels {
    public enum Position {
        BOTTOM
    }

    public void setPosition(Position position) {
    }
}
