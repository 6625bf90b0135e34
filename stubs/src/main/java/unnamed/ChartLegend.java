// Stand-in for a chart library (MPAndroidChart) class that the project names in package unnamed,
// written from its callers (doctor/domain/LineChartItem, AutoAnalyzeOneChartActivity): a chart's
// legend and the form of its keys. The plain chart views draw no legend, so the form changes
// nothing.
package unnamed;

public class ChartLegend {
    public enum Form {
        NONE
    }

    public void setForm(Form form) {
    }
}
