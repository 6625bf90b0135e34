/*
 * Handles a pick from the mark popup. It closes the keyboard and clears the search field, then
 * refuses a name that is already selected. Otherwise it sets the title to "My labels", marks the
 * page changed, appends the picked MarkData to the selected marks, fetches marks again with mode 2
 * and resets the search adapter.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.clinic.SelectLabelActivity;
import com.cyvodex.ruyi.model.ex.MarkData;
import com.cyvodex.ruyi.model.ex.MarkDataEx;

import java.util.List;

public class MarkSelectListener implements MarkPopup.MarkSelectionListener {

    final SelectLabelActivity activity;

    public MarkSelectListener(SelectLabelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMarkSelected(MarkData markData) {
        activity.closeInput();
        SelectLabelActivity.getSearchEdit(activity).setText("");
        // The search text is cleared before this check, so it is emptied even when the pick is
        // refused.
        if (SelectLabelActivity.hasMark(activity, markData.getName())) {
            activity.showToast("已添加此标签");
            return;
        }
        SelectLabelActivity.getTitleText(activity).setText("我的标签");
        MarkDataEx md = new MarkDataEx();
        md.setId(markData.getId());
        md.setName(markData.getName());
        md.setType(markData.getType());
        md.setChecked(true);
        SelectLabelActivity.setChanged(activity, true);
        SelectLabelActivity.getSelectedMarks(activity).add(markData);
        SelectLabelActivity.fetchMarks(activity, "",SelectLabelActivity.getSelectedMarks(activity), 2);
        SelectLabelActivity.getSearchAdapter(activity).reset();
    }

    @Override
    public void onMarksLoaded(List<MarkData> resultMarks) {
        // Loaded popup results are appended to the existing search results, not used to replace
        // them.
        SelectLabelActivity.getSearchResults(activity).addAll(resultMarks);
    }

}
