// Stand-in for a chart library (MPAndroidChart) class that the project names in package unnamed,
// written from its callers (doctor/domain/LineChartItem hands it to a LineChart; the AutoAnalyze
// screens build it from x labels and line series, adding limit lines with addLimitLine): the data
// of one line chart.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class LineChartDataModel extends ChartData<LineDataSet> {
    private final List<LimitLine> mLimitLines = new ArrayList<LimitLine>();

    public LineChartDataModel(List<String> xVals, List<LineDataSet> sets) {
        super(xVals, sets);
    }

    public void addLimitLine(LimitLine limitLine) {
        mLimitLines.add(limitLine);
    }

    public List<LimitLine> getLimitLines() {
        return mLimitLines;
    }
}
