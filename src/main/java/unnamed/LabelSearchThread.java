/*
 * Background thread that builds the label grid list. It starts with the selected marks as checked
 * items. Candidate marks then come from ChatDao: by section when mode is 1, using keyword as the
 * section, or by the given parent marks when mode is 2. Candidates are filtered through the search
 * adapter, padded with hot marks up to a limit of 50, and cleared of names already selected. The
 * combined list is posted to the activity's UI handler.
 */
package unnamed;

import android.os.Message;

import com.cyvodex.ruyi.doctor.domain.TbDisease;
import com.cyvodex.ruyi.doctor.ui.activity.clinic.SelectLabelActivity;
import com.cyvodex.ruyi.model.ex.MarkData;
import com.cyvodex.ruyi.model.ex.MarkDataEx;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LabelSearchThread extends Thread {

    final SelectLabelActivity activity;
    final int mode;
    final String keyword;
    final List departments;

    public LabelSearchThread(SelectLabelActivity activity, int mode, String keyword, List departments) {
        this.activity = activity;
        this.mode = mode;
        this.keyword = keyword;
        this.departments = departments;
    }

    @Override
    public void run() {
        // Final order: selected marks first, then markResultList. markResultList is copy-on-write,
        // so the removals in the loop at the end are safe while it is being iterated, because each
        // iterator walks a snapshot.
        List<MarkDataEx> allMarks = new ArrayList<MarkDataEx>();
        List<MarkDataEx> markResultList = new CopyOnWriteArrayList<MarkDataEx>();
        List<MarkData> resultMarks = new ArrayList<MarkData>();
        // 已经选择的标签
        for (MarkData label : SelectLabelActivity.getSelectedMarks(activity)) {
            MarkDataEx labelItem = new MarkDataEx();
            labelItem.setName(label.getName());
            if (!"4".equals(label.getType())) {
                // Type "4" marks carry no id. Every other selected mark must have a non-null id
                // here.
                labelItem.setId(label.getId().intValue());
            }
            labelItem.setType(label.getType());
            labelItem.setChecked(true);
            allMarks.add(labelItem);
        }
        // 1、通过科室获取病情
        if (mode == 1) {
            List<TbDisease> diseaseList = ChatDao.getDiseasesBySection(keyword);
            if (diseaseList != null && diseaseList.size() > 0) {
                for (TbDisease disease : diseaseList) {
                    try {
                        MarkDataEx diseaseMark = new MarkDataEx();
                        diseaseMark.setName(disease.getName());
                        diseaseMark.setType("1");
                        diseaseMark.setChecked(false);
                        // A non-numeric disease id throws NumberFormatException. The empty catch
                        // drops only that disease.
                        diseaseMark.setId(Integer.valueOf(disease.getId()));
                        resultMarks.add(diseaseMark);
                    } catch (Exception e) {
                    }
                }
            }
        } else if (mode == 2) {// 根据选择过的标签联动获取我的标签
            if (departments != null && departments.size() > 0) {
                // Example: parents (type 2, id 5) and (type 3, id 9) build "'2-5','3-9'," and
                // substring cuts the trailing comma. An empty or null list leaves resultMarks
                // empty.
                StringBuffer parentMarkTypes = new StringBuffer();
                for (MarkData label : (List<MarkData>) departments) {
                    parentMarkTypes
                            .append("'" + label.getType() + "-" + label.getId() + "',");
                }
                // ChatDao may return null here; the check below handles it.
                resultMarks = ChatDao.getMarkData(parentMarkTypes.substring(
                        0, parentMarkTypes.length() - 1));
            }
        }
        // 重置热门标签的选中状态
        for (MarkDataEx hotMark : SelectLabelActivity.getCheckedMarks(activity)) {
            hotMark.setChecked(false);
        }
        if (resultMarks != null && resultMarks.size() > 0) {
            List<MarkData> filteredMarks = new CopyOnWriteArrayList<MarkData>();
            // The adapter's marks list is cleared before filterMarks is called on the new results.
            SelectLabelActivity.getSearchAdapter(activity).marks.clear();
            filteredMarks.addAll(SelectLabelActivity.getSearchAdapter(activity).filterMarks(resultMarks));
            for (MarkData mark : filteredMarks) {
                MarkDataEx markItem = new MarkDataEx();
                markItem.setName(mark.getName());
                if (!"4".equals(mark.getType())) {
                    markItem.setId(mark.getId().intValue());
                }
                markItem.setType(mark.getType());
                markItem.setChecked(false);
                markResultList.add(markItem);
            }
            // Padding is based on the size of the unfiltered results. Example: 10 results and 60
            // hot marks add the first 40 hot marks; 10 results and 30 hot marks add all 30; 50 or
            // more results add none.
            if (resultMarks.size() < 50) {
                if (SelectLabelActivity.getCheckedMarks(activity).size() >= 50)
                    markResultList.addAll(SelectLabelActivity.getCheckedMarks(activity).subList(0, 50 - resultMarks.size()));
                else
                    markResultList.addAll(SelectLabelActivity.getCheckedMarks(activity).subList(0, SelectLabelActivity.getCheckedMarks(activity).size()));
            }
        } else {
            // With no results, every hot mark is shown.
            markResultList.addAll(SelectLabelActivity.getCheckedMarks(activity));
        }
        // Selected marks are already at the front of allMarks as checked items, so dropping
        // matching names here prevents each one from showing twice.
        for (MarkData markData : markResultList) {
            // 控制所有标签已选的和我的标签一致
            String markDataName = markData.getName();
            for (MarkData label : SelectLabelActivity.getSelectedMarks(activity)) {
                if (markDataName != null && markDataName.equals(label.getName()))
                    markResultList.remove(markData);
            }
        }
        allMarks.addAll(markResultList);
        // The flag is set before the message is posted; LabelTagClickListener clears it on the next
        // click.
        SelectLabelActivity.setRefreshing(activity, true);
        // Message.obtain takes a pooled message. The handler receives what 1, the mode in arg1 and
        // the list in obj.
        Message msg = Message.obtain();
        msg.what = 1;
        msg.arg1 = mode;
        msg.obj = allMarks;
        SelectLabelActivity.getUiHandler(activity).sendMessage(msg);
    }

}
