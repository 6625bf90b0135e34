/*
 * Public TypeToken subclass for List<DiseaseCourseExamReport> that holds an
 * AutoAnalyzeOneChartActivity. Subclassing fixes the generic list type, so Gson can read it at
 * runtime.
 */
package unnamed;

import com.cyvodex.ruyi.model.ex.DiseaseCourseExamReport;
import com.cyvodex.ruyi.patient.ui.activitys.casehistory.AutoAnalyzeOneChartActivity;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class DiseaseCourseExamReportTypeToken extends TypeToken<List<DiseaseCourseExamReport>> {

	final AutoAnalyzeOneChartActivity activity;

	public DiseaseCourseExamReportTypeToken(AutoAnalyzeOneChartActivity activity) {
		this.activity = activity;
	}
}
