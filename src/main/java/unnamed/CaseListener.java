/*
 * Callback pair for a case list: a reset signal, and delivery of the loaded excellent case
 * contents.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.domain.ExcellentCaseContent;

import java.util.List;

/**
 * @description: case listener
*/
public interface CaseListener {
	public void onReset();
	public void onLoaded(List<ExcellentCaseContent> cases);
}
