package com.cyvodex.ruyi.doctor;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ExpandableListView;
import android.widget.ListView;

import com.cyvodex.ruyi.doctor.domain.TbCalculatorCategory;
import com.cyvodex.ruyi.doctor.domain.TbCalculatorNew;
import com.cyvodex.ruyi.doctor.ui.activity.WebViewActivity;
import com.cyvodex.ruyi.doctor.ui.activity.home.MeasureToolsActivity;
import com.cyvodex.ruyi.doctor.ui.activity.home.MeasureToolsItemActivity;
import com.lidroid.xutils.DbUtils;

import org.junit.Test;

import java.util.Arrays;

/** Job 23: calculator categories from the local database open their calculators, and a calculator opens its page. */
public class MeasureToolsJobTest extends AppTestCase {

	private static TbCalculatorCategory category(String id, String parent, String name) {
		TbCalculatorCategory c = new TbCalculatorCategory();
		c.setID(id);
		c.setParentID(parent);
		c.setName(name);
		return c;
	}

	private static TbCalculatorNew calculator(String id, String category, String title) {
		TbCalculatorNew c = new TbCalculatorNew();
		c.setID(id);
		c.setCategoryID(category);
		c.setTitle(title);
		return c;
	}

	@Test
	public void categoriesOpenTheirCalculators() throws Exception {
		logIn();
		DbUtils db = appDb();
		db.saveOrUpdateAll(Arrays.asList(category("j23-p", "-1", "肾功能J23"), category("j23-c", "j23-p", "肌酐清除率J23")));
		db.saveOrUpdateAll(Arrays.asList(calculator("j23-1", "j23-c", "Cockcroft-Gault公式"), calculator("j23-2", "j23-p", "不属于子类")));

		MeasureToolsActivity tools = open(MeasureToolsActivity.class);
		ExpandableListView groups = tools.findViewById(R.id.expandableListView_measuretools);
		int kidney = indexOf(MeasureToolsActivity.getCategories(tools), c -> "j23-p".equals(((TbCalculatorCategory) c).getID()));
		groups.performItemClick(null, kidney, kidney); // a category with sub-categories opens in place
		assertEquals(true, groups.isGroupExpanded(kidney));
		groups.performItemClick(null, kidney + 1, 0);
		Intent started = awaitStarted(MeasureToolsItemActivity.class);
		assertEquals("肌酐清除率J23", started.getStringExtra("name"));

		MeasureToolsItemActivity items = open(MeasureToolsItemActivity.class, started);
		ListView calculators = items.findViewById(R.id.listView1);
		assertEquals(1, calculators.getAdapter().getCount());
		calculators.performItemClick(null, 0, 0);
		Intent page = awaitStarted(WebViewActivity.class);
		assertEquals("Cockcroft-Gault公式", page.getStringExtra("title"));
		assertEquals("http://download.clinic-tools.example/calc/j23-1.html", page.getStringExtra("url"));
	}
}
