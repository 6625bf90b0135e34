/*
 * Scrolls ClinicalGuideActivity's department list to the first department whose sort letter
 * matches the letter touched on the side bar.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.contact.sortlistview.SideBar;
import com.cyvodex.ruyi.doctor.ui.activity.home.clinicalguide.ClinicalGuideActivity;

public class SideBarLetterListener implements SideBar.OnTouchingLetterChangedListener {
    final ClinicalGuideActivity activity;

    public SideBarLetterListener(ClinicalGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTouchingLetterChanged(String s) {        
        // With a missing or empty department list there is nothing to scroll to.
        if(ClinicalGuideActivity.getDepartments(activity)==null || ClinicalGuideActivity.getDepartments(activity).size()==0){
            return;
        }
        // The first char is passed as its int code, so "C" becomes 67. A result of -1 means no
        // department has that letter, and the list stays where it is.
        int position = ClinicalGuideActivity.getAdapter(activity).getPositionForSection(s.charAt(0));
        if (position != -1) {
            ClinicalGuideActivity.getListView(activity).setSelection(position);
        }
    }
}
