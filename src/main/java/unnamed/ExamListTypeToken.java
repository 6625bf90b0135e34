/*
 * Subclass that captures List<Exam> so Gson can decode the exams of a details response.
 */
package unnamed;

import com.cyvodex.ruyi.model.Exam;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class ExamListTypeToken extends TypeToken<List<Exam>> {

	final AnalyzeCaseDetailsHandler handler;

	ExamListTypeToken(AnalyzeCaseDetailsHandler handler) {
		this.handler = handler;
	}
}
