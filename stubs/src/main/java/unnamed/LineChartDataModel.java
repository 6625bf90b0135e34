// Stand-in for a chart library (MPAndroidChart) class that the project names in package unnamed,
// written from its callers (doctor/domain/LineChartItem hands it to a LineChart; the AutoAnalyze
// screens build it under the name unnamed.bkm from x labels and line series, adding limit lines
// with a(blp)): the data of one line chart.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class LineChartDataModel extends ChartData<LineDataSet> {
    private final List<blp> mLimitLines = new ArrayList<blp>();

    public LineChartDataModel(List<String> xVals, List<LineDataSet> sets) {
        super(xVals, sets);
    }

    public void a(blp limitLine) {
        mLimitLines.add(limitLine);
    }

    public List<blp> getLimitLines() {
        return mLimitLines;
    }
}
