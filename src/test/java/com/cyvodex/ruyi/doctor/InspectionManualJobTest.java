package com.cyvodex.ruyi.doctor;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.cyvodex.ruyi.doctor.domain.TbInspection;
import com.cyvodex.ruyi.doctor.ui.activity.home.InspectionManualActivity;
import com.cyvodex.ruyi.doctor.ui.activity.home.InspectionManualDetailActivity;
import com.cyvodex.ruyi.doctor.ui.activity.home.InspectionManualItemActivity;

import org.junit.Test;

import java.util.Arrays;

import unnamed.AppStorageUtil;
import unnamed.InspectionFilterView;

/** Job 22: the inspection manual lists the local departments, a department's inspections by category, and one inspection. */
public class InspectionManualJobTest extends AppTestCase {

	private static TbInspection inspection(String id, String department, String category, String title) {
		TbInspection i = new TbInspection();
		i.setId(id);
		i.setDepartments(department);
		i.setCategory(category);
		i.setTitle(title);
		i.setNormalValue(title + " normal");
		return i;
	}

	@Test
	public void departmentOpensItsInspectionsAndAnInspectionItsDetail() throws Exception {
		logIn();
		// the rows the app keeps in its local database (filled from the bundled database or the server)
		appDb().saveOrUpdateAll(Arrays.asList(
				inspection("j22-1", "检验科J22", "血常规", "白细胞计数"), inspection("j22-2", "检验科J22", "血常规", "红细胞计数"),
				inspection("j22-3", "心内科J22", "心肌酶", "肌酸激酶")));

		InspectionManualActivity manual = open(InspectionManualActivity.class);
		ListView departments = manual.findViewById(R.id.lv_inspection_manual);
		int lab = indexOf(InspectionManualActivity.getInspections(manual), i -> "检验科J22".equals(((TbInspection) i).getDepartments()));
		departments.performItemClick(null, lab, lab);
		Intent started = awaitStarted(InspectionManualItemActivity.class);
		assertEquals("检验科J22", started.getStringExtra("departments"));
		assertEquals("检验科J22", AppStorageUtil.getPref("inspection_departments"));

		InspectionManualItemActivity items = open(InspectionManualItemActivity.class, started);
		ExpandableListView list = items.findViewById(R.id.ex_inspection_manual);
		assertEquals(1, list.getExpandableListAdapter().getGroupCount());
		assertEquals(2, list.getExpandableListAdapter().getChildrenCount(0));
		// a picker built without a list starts with none
		InspectionFilterView bare = new InspectionFilterView(items, items.findViewById(R.id.fl_type));
		assertEquals(0, ((ListView) bare.popupWindow.getContentView().findViewById(R.id.listView)).getCount());
		list.getExpandableListAdapter().getChildView(0, 1, true, null, new FrameLayout(items)).findViewById(R.id.tv_name).performClick();

		InspectionManualDetailActivity detail = open(InspectionManualDetailActivity.class, awaitStarted(InspectionManualDetailActivity.class));
		assertEquals("红细胞计数", textOf(detail, R.id.tv_title));
		assertEquals("红细胞计数 normal", textOf(detail, R.id.tv_normalValue));
	}
}
