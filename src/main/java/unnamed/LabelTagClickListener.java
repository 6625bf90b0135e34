/*
 * Handles a click on a label in the grid, ignoring rapid repeats. If the refreshing flag is set,
 * the click only clears it. Otherwise the flag is set, the label is marked changed, and the label
 * is looked up by the view's tag as an index into all marks. Its selection is then toggled and
 * marks are fetched again for the new selection. Finally the title is updated to match whether any
 * selection remains.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.clinic.SelectLabelActivity;
import com.cyvodex.ruyi.model.ex.MarkData;
import com.cyvodex.ruyi.model.ex.MarkDataEx;


public class LabelTagClickListener implements View.OnClickListener {

    final SelectLabelActivity activity;

    public LabelTagClickListener(SelectLabelActivity activity) {
        this.activity = activity;
    }

        @Override
        public void onClick(View selectLabel) {
            if (ClickGuard.isRapidClick())
                return;
            // LabelSearchThread sets this flag after each rebuild, so the first click after a
            // refresh changes no selection.
            if (SelectLabelActivity.getRefreshing(activity)) {
                SelectLabelActivity.setRefreshing(activity, false);
            } else {
                SelectLabelActivity.setRefreshing(activity, true);
                SelectLabelActivity.setChanged(activity, true);
                TextView label = (TextView) selectLabel;
                // The view's tag must be an Integer index into the all-marks list.
                MarkDataEx markData = SelectLabelActivity.getAllMarks(activity).get((Integer) selectLabel.getTag());
                if (markData.isChecked()) {
                    // Every selected mark with the same name is removed, not just one.
                    for (MarkData md : SelectLabelActivity.getSelectedMarks(activity)) {
                        if (md.getName() != null && md.getName().equals(markData.getName())) {
                            SelectLabelActivity.getSelectedMarks(activity).remove(md);
                        }
                    }
                    label.setBackgroundResource(R.drawable.tag_white_noselected);
                    label.setTextColor(activity.getResources().getColor(R.color.account_kuang));
                    markData.setChecked(false);
                    // The page index is reset only on deselect.
                    SelectLabelActivity.setPageIndex(activity, 1);
                    SelectLabelActivity.fetchMarks(activity, "", SelectLabelActivity.getSelectedMarks(activity), 2);
                } else {
                    // More than 19 means 20 are already selected, so a 21st is refused with a
                    // toast saying at most 20 labels may be chosen.
                    if (SelectLabelActivity.getSelectedMarks(activity).size() > 19) {
                        activity.showToast("最多可以选择20个标签!");
                        return;
                    }
                    // Duplicates are matched by name. The toast says the label has already been
                    // added.
                    if (SelectLabelActivity.hasMark(activity, markData.getName())) {
                        activity.showToast("已添加此标签");
                        return;
                    }
                    MarkData md = new MarkData();
                    // Type "4" marks are stored without an id, as elsewhere.
                    if (!"4".equals(markData.getType())) {
                        md.setId(markData.getId());
                    }
                    md.setName(markData.getName());
                    md.setType(markData.getType());
                    SelectLabelActivity.getSelectedMarks(activity).add(md);
                    label.setBackgroundResource(R.drawable.tag_green_selected);
                    label.setTextColor(activity.getResources().getColor(R.color.white));
                    SelectLabelActivity.selectTagView(activity, label);
                    SelectLabelActivity.fetchMarks(activity, "", SelectLabelActivity.getSelectedMarks(activity), 2);
                }
                // The title reads "My labels" while anything is selected and "Hot labels" when
                // nothing is.
                if (SelectLabelActivity.getSelectedMarks(activity) != null && SelectLabelActivity.getSelectedMarks(activity).size() > 0) {
                    SelectLabelActivity.getTitleText(activity).setText("我的标签");
                } else {
                    SelectLabelActivity.getTitleText(activity).setText("热门标签");
                }
            }
        }
}
