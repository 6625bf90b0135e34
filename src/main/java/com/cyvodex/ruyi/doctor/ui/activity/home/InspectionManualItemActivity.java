/*
 * Shows the inspection items for one department string in an expandable list, grouped by category.
 * The starting department comes from the intent extra "departments". A picker built from the DAO's
 * department list, reordered by InspectionManualActivity.sortOtherLast, opens from the type bar
 * and calls onInspectionSelected with the new choice. That callback saves the choice to the
 * "inspection_departments" pref and calls loadInspections. loadInspections writes the label,
 * queries the DAO by the same string and passes the rows to showInspections, which rebuilds the
 * adapter's groups.
 */
package com.cyvodex.ruyi.doctor.ui.activity.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.Inspection;
import com.cyvodex.ruyi.doctor.domain.TbInspection;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import unnamed.ChatDao;
import unnamed.DensityUtils;
import unnamed.AppStorageUtil;
import unnamed.InspectionFilterView;
import unnamed.InspectionManualAdapter;
import unnamed.InspectionManualSearchClickListener;

public class InspectionManualItemActivity extends ActivitySupport implements InspectionFilterView.OnInspectionSelectedListener, View.OnClickListener {

    private ExpandableListView expandableList;
    private InspectionManualAdapter adapter;
    private List<TbInspection> inspections;
    private InspectionFilterView departmentPicker;
    private LinearLayout typeLayout;
    private TextView inspectionText;
    /**
     * Starts as an empty string, so loadInspections has a non-null value to show and query when
     * the intent has no "departments" extra.
     */
    private String departments = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspection_manual_item);
        setOnTouchView(findViewById(R.id.ex_inspection_manual));
        setTitle("检验手册");
        expandableList = (ExpandableListView) this.findViewById(R.id.ex_inspection_manual);
        expandableList.setGroupIndicator(null);
        adapter = new InspectionManualAdapter(this);
        expandableList.setAdapter(adapter);
        typeLayout = (LinearLayout) findViewById(R.id.fl_type);
        typeLayout.setOnClickListener(this);
        inspectionText = (TextView) findViewById(R.id.tv_inspection);
        // The new list is replaced at once by the DAO result, which sortOtherLast then reorders
        // before the picker receives it.
        inspections = new ArrayList<TbInspection>();
        inspections = ChatDao.getInspectionDepartments();
        inspections = InspectionManualActivity.sortOtherLast(inspections);
        // The picker is anchored to typeLayout; onClick opens it when that bar is tapped.
        departmentPicker = new InspectionFilterView(InspectionManualItemActivity.this, typeLayout, inspections);
        departmentPicker.setOnInspectionSelectedListener(this);
        initRightButton();
        // The extra is copied only when present, so departments otherwise keeps its empty default.
        if (getIntent().getExtras().getString("departments") != null) {
            departments = getIntent().getExtras().getString("departments");
        }
        // This first load runs after the picker and the label view exist, because loadInspections
        // writes to inspectionText.
        loadInspections();
    }

    /**
     * Makes the title's right button a 20 dp square converted to pixels, with no text and a search
     * background; InspectionManualSearchClickListener handles its clicks.
     */
    private void initRightButton() {
        rightTitleView.setWidth(DensityUtils.dip2px(this, 20));
        rightTitleView.setHeight(DensityUtils.dip2px(this, 20));
        setRightButton("", new InspectionManualSearchClickListener(this));
        rightTitleView.setBackgroundResource(R.drawable.view_title_search_back_onlick);
    }

    @Override
    public void onClick(View view) {
        // Only the type bar is handled; clicks from any other view id fall through with no effect.
        switch (view.getId()) {
            case R.id.fl_type:
                departmentPicker.show(typeLayout);
                break;
        }
    }

    /**
     * The label and the query use the same string, so the visible department always matches the
     * rows shown.
     */
    private void loadInspections() {
        inspectionText.setText(departments);
        showInspections(ChatDao.getInspectionsByDepartment(departments));
    }

    /**
     * Groups keep the items in their input order, but the groups follow HashMap iteration order,
     * not input order. Only the uncategorized group is placed at a fixed position. On a null or
     * empty list the adapter is cleared, so no previous groups stay on screen.
     */
    private void showInspections(List<TbInspection> list) {
        HashMap<String, ArrayList<TbInspection>> groups = new HashMap<String, ArrayList<TbInspection>>();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                // Items with a null or empty category share one uncategorized group.
                String key = TextUtils.isEmpty(list.get(i).getCategory()) ? "" : list.get(i).getCategory();
                // The first item of a category creates its list; later items append to it in input
                // order.
                if (groups.containsKey(key)) {
                    ArrayList<TbInspection> group = groups.get(key);
                    group.add(list.get(i));
                } else {
                    ArrayList<TbInspection> group = new ArrayList<TbInspection>();
                    group.add(list.get(i));
                    groups.put(key, group);
                }
            }
            // Each map entry becomes one Inspection group holding its category key and its item
            // list.
            Iterator<Map.Entry<String, ArrayList<TbInspection>>> iterator = groups.entrySet().iterator();
            List<Inspection> inspectionList = new ArrayList<Inspection>();
            while (iterator.hasNext()) {
                Inspection inspection = new Inspection();
                Map.Entry<String, ArrayList<TbInspection>> entry = iterator.next();
                String category = entry.getKey();
                List<TbInspection> items = entry.getValue();
                inspection.setCategory(category);
                inspection.setList(items);
                inspectionList.add(inspection);
            }
            // Example: items in categories A, "", B, A give groups A[2], B[1] in hash order, then
            // the "" group last.
            adapter.setInspections(moveUncategorizedLast(inspectionList));
            adapter.notifyDataSetChanged();
        } else {
            adapter.setInspections(new ArrayList<Inspection>());
            adapter.notifyDataSetChanged();
        }
    }

    // the group without a category is moved to the end
    public static List<Inspection> moveUncategorizedLast(List<Inspection> list) {
        List<Inspection> sorted = new ArrayList<Inspection>();
        if (list != null) {
            int uncategorizedIndex = -1;
            for (int i = 0; i < list.size(); i++) {
                if (TextUtils.isEmpty(list.get(i).getCategory())) {
                    uncategorizedIndex = i;
                } else {
                    sorted.add(list.get(i));
                }
            }
            if (uncategorizedIndex >= 0) {
                sorted.add(list.get(uncategorizedIndex));
            }
        }
        return sorted;
    }

    @Override
    public void onInspectionSelected(TbInspection inspection) {
        // The label gets a down arrow and its normal text color again once a department is chosen.
        inspectionText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0);
        inspectionText.setTextColor(this.getResources().getColor(R.color.textcolor_797979_onclick));
        // A department with no value maps to the fixed label "(其他)", which is then both shown and
        // used as the query value.
        if (TextUtils.isEmpty(inspection.getDepartments())) {
            departments = "(其他)";
        } else {
            departments = inspection.getDepartments();
        }
        // The choice is stored before reloading, so it is saved even if the query returns nothing.
        AppStorageUtil.setPref("inspection_departments", departments);
        loadInspections();
    }
}
