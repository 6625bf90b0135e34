// Stand-in for a chart library (MPAndroidChart) class that the project names in package unnamed,
// written from its callers (doctor/domain/LineChartItem; AutoAnalyzeOneChartActivity names it
// unnamed.blv, with blv.a for Position): where a chart's x labels go. The plain LineChart draws
// them under the chart.
package unnamed;

public class XAxisLabels {
    public enum Position {
        BOTTOM
    }

    private Position mPosition = Position.BOTTOM;

    public void a(Position position) {
        mPosition = position;
    }
}
