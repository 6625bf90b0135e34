/*
 * Switches the guide list to the section chosen in the popup. It leaves download mode, resets the
 * adapter, page and both lists, then loads and remembers the section, shows its name as the title,
 * and closes the popup.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.home.medicalguide.MedicalGuideActivity;

/**
 * @description: on section selected listener
*/
public class SectionSelectCallback implements SectionPopupView.SectionSelectListener {
	final MedicalGuideActivity activity;
	
	public SectionSelectCallback(MedicalGuideActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSectionSelected(String sectionId, String sectionName) {
		// All list state is reset before loadGuidesFor, so results from the new section start at
		// page 1 on empty lists.
		MedicalGuideActivity.setDownloadMode(activity, false);
		MedicalGuideActivity.setGuideAdapter(activity, null);
		MedicalGuideActivity.setPage(activity, 1);
		MedicalGuideActivity.getGuides(activity).clear();
		MedicalGuideActivity.getDisplayedItems(activity).clear();
		MedicalGuideActivity.loadGuidesFor(activity, sectionId);
		MedicalGuideActivity.saveSectionFor(activity, sectionId, sectionName);
		MedicalGuideActivity.getTitleView(activity).setText(sectionName);
		MedicalGuideActivity.getCategoryPopup(activity).dismiss();
	}
}
