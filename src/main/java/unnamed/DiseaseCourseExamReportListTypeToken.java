/*
 * Subclass that captures List<DiseaseCourseExamReport> so Gson can decode the auto-analyze report
 * list; it keeps its creating handler.
 */
package unnamed;

import com.cyvodex.ruyi.model.ex.DiseaseCourseExamReport;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class DiseaseCourseExamReportListTypeToken extends TypeToken<List<DiseaseCourseExamReport>> {

	final AutoAnalyzeHandler handler;

	DiseaseCourseExamReportListTypeToken(AutoAnalyzeHandler handler) {
		this.handler = handler;
	}
}
