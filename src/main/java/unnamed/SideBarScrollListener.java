/*
 * Scrolls the department list when the side bar's selected section changes. The first character of
 * the section string goes to the adapter's getPositionForSection, and the list jumps there unless
 * the result is -1; a null or empty department list is ignored.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.contact.sortlistview.SideBar;
import com.cyvodex.ruyi.doctor.ui.activity.home.SortDepartmentCaseActivity;

public class SideBarScrollListener implements SideBar.OnSectionChangedListener {


    final SortDepartmentCaseActivity activity;


    public SideBarScrollListener(SortDepartmentCaseActivity activity) {


        this.activity = activity;


    }

    @Override
    public void onSectionChanged(String s) {


        if (SortDepartmentCaseActivity.getDepartments(activity) == null || SortDepartmentCaseActivity.getDepartments(activity).size() == 0) {
            return;
        }
        // The char is widened to its code, so section "C" is looked up as 67.
        int position = SortDepartmentCaseActivity.getAdapter(activity).getPositionForSection(s.charAt(0));
        if (position != -1) {
            SortDepartmentCaseActivity.getListView(activity).setSelection(position);
        }


    }


}
