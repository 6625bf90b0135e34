package com.cyvodex.ruyi.doctor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.cyvodex.ruyi.doctor.domain.TbMedicine;
import com.cyvodex.ruyi.doctor.ui.activity.account.SearchDrugActivity;
import com.cyvodex.ruyi.doctor.ui.activity.home.CommonDiseasesPageActivity;
import com.cyvodex.ruyi.doctor.ui.activity.home.CommonMedicinesListActivity;
import com.cyvodex.ruyi.doctor.ui.activity.home.CommonMedicinesPageActivity;
import com.cyvodex.ruyi.doctor.ui.activity.home.CommonSymptomPageActivity;
import com.lidroid.xutils.db.sqlite.SqlInfo;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;
import java.util.stream.IntStream;

import unnamed.TreeNode;

/**
 * Job 20: the medicine list comes from the server, a level at a time, and opens a medicine's page; disease and symptom
 * marks open theirs.
 */
public class MedicinePagesJobTest extends AppTestCase {

	/** Opens a page the way a tapped mark (MarkDataClickListener) does: id, type and name extras. */
	private static <T extends Activity> T openMark(Class<T> page, String id, String type, String name) {
		return open(page, intent(page).putExtra("id", id).putExtra("type", type).putExtra("name", name));
	}

	@Test
	public void medicineListOpensTheMedicinePage() {
		logIn();
		CommonMedicinesListActivity list = open(CommonMedicinesListActivity.class);
		ListView medicines = list.findViewById(R.id.medicines_list);
		await(() -> medicines.getAdapter() != null);
		assertEquals(0, medicines.getAdapter().getCount()); // the Chinese tab: ids above 2000000
		click(list, R.id.collection_west);
		assertEquals(2, medicines.getAdapter().getCount());

		medicines.performItemClick(null, 0, 0);
		Intent started = awaitStarted(CommonMedicinesPageActivity.class);
		assertEquals("101", started.getStringExtra("id"));
		CommonMedicinesPageActivity page = open(CommonMedicinesPageActivity.class, started);
		await(() -> textOf(page, R.id.drugs_name_tv).equals("阿司匹林肠溶片"));
		assertEquals("解热镇痛，抗血小板聚集", textOf(page, R.id.drugs_fun_detail_tv));
	}

	/** The names of the rows the medicine tree shows. */
	private static List<Object> names(ListView tree) {
		return IntStream.range(0, tree.getAdapter().getCount()).mapToObj(i -> ((TreeNode) tree.getAdapter().getItem(i)).getValue()).toList();
	}

	@Test
	public void aLongPressedCategoryListsItsOwnMedicines() {
		logIn();
		CommonMedicinesListActivity list = open(CommonMedicinesListActivity.class);
		ListView medicines = list.findViewById(R.id.medicines_list);
		await(() -> medicines.getAdapter() != null);
		click(list, R.id.collection_west);
		assertEquals(Arrays.asList("阿司匹林肠溶片", "抗感染药"), names(medicines)); // the root, without the medicine filed under 抗感染药

		TreeNode category = (TreeNode) medicines.getAdapter().getItem(1);
		medicines.getOnItemLongClickListener().onItemLongClick(medicines, null, 1, 1);
		await(() -> !category.getChildren().isEmpty());
		assertEquals(Arrays.asList("阿司匹林肠溶片", "抗感染药", "阿莫西林胶囊"), names(medicines));
	}

	@Test
	public void diseaseAndSymptomMarksShowTheirRecords() {
		logIn();
		CommonDiseasesPageActivity disease = openMark(CommonDiseasesPageActivity.class, "201", "1", "高血压");
		await(() -> textOf(disease, R.id.disease_name_tv).equals("高血压"));
		assertEquals("心血管内科", textOf(disease, R.id.disease_department_branch_section));
		assertEquals("头晕、头痛", textOf(disease, R.id.disease_symptom_child_tv));

		CommonSymptomPageActivity symptom = openMark(CommonSymptomPageActivity.class, "211", "2", "头痛");
		await(() -> textOf(symptom, R.id.symptom_name_tv).equals("头痛"));
		assertEquals("头颅上半部的疼痛", textOf(symptom, R.id.tv_symptom_0));
	}

	private static void drug(String id, String name, String spelling) throws Exception {
		appDb().execNonQuery(new SqlInfo("REPLACE INTO medicine (id, remark, sp) VALUES (?, ?, ?)", id, name, spelling));
	}

	@Test
	public void drugSearchFindsLocalDrugsAndReturnsTheChosenOne() throws Exception {
		logIn();
		drug("j20-1", "阿司匹林J20片", "asplj20p");
		drug("j20-2", "布洛芬J20缓释胶囊", "blfj20hsjn");
		// the prescription screen opens the search with the name already in its drug field
		SearchDrugActivity search = open(SearchDrugActivity.class, intent(SearchDrugActivity.class)
				.putExtra("drugNameTv", "阿司匹林J20"));
		assertEquals(1, SearchDrugActivity.getMedicines(search).size());
		SearchDrugActivity.getAdapter(search).getView(0, null, new FrameLayout(search)).performClick();
		assertEquals(android.app.Activity.RESULT_OK, shadowOf(search).getResultCode());
		assertEquals("j20-1", ((TbMedicine) shadowOf(search).getResultIntent().getSerializableExtra("drug")).getId());

		type(search, R.id.edt_search_two_page, "blfj20"); // by its spelling
		assertEquals("布洛芬J20缓释胶囊", ((TbMedicine) SearchDrugActivity.getMedicines(search).get(0)).getRemark());
		type(search, R.id.edt_search_two_page, "没有这种药J20");
		assertEquals("按指定条件[没有这种药J20]搜索不到相应药物", lastToast());
	}
}
