package com.cyvodex.ruyi.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.ListView;

import com.cyvodex.ruyi.doctor.domain.TbDownloadInfo;
import com.cyvodex.ruyi.doctor.domain.TbGuideCategory;
import com.cyvodex.ruyi.doctor.domain.TbGuideNew;
import com.cyvodex.ruyi.doctor.ui.activity.home.medicalguide.MedicalGuideActivity;
import com.cyvodex.ruyi.doctor.ui.activity.home.medicalguide.MedicalGuideDetailsActivity;
import com.cyvodex.ruyi.doctor.ui.activity.home.medicalguide.SelectDepartmentActivity;
import com.cyvodex.ruyi.doctor.ui.activity.home.medicalguide.SelectSubSectionActivity;
import com.lidroid.xutils.DbUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.util.Arrays;

import unnamed.AppStorageUtil;
import unnamed.ChatDao;

/** Job 25: a department and its sub-section lead to the section's guides, and a guide opens its details; a downloaded guide is deleted. */
public class MedicalGuideJobTest extends AppTestCase {

	private static TbGuideCategory category(String id, String parent, String name) {
		TbGuideCategory c = new TbGuideCategory();
		c.setID(id);
		c.setParentID(parent);
		c.setName(name);
		c.setOrderNo(id);
		return c;
	}

	private static TbGuideNew guide(String id, String category, String name) {
		TbGuideNew g = new TbGuideNew();
		g.setID(id);
		g.setCategoryID(category);
		g.setGuideName(name);
		return g;
	}

	@Test
	public void departmentAndSubSectionListTheGuides() throws Exception {
		logIn();
		DbUtils db = appDb();
		db.saveOrUpdateAll(Arrays.asList(category("92501", "-1", "内科J25"), category("92502", "92501", "心内科J25")));
		TbGuideNew guide = guide("92511", "92502", "高血压防治指南J25");
		guide.setOrganization("中华医学会");
		db.saveOrUpdate(guide);

		SelectDepartmentActivity departments = open(SelectDepartmentActivity.class);
		int medicine = indexOf(SelectDepartmentActivity.getCategories(departments), c -> "92501".equals(((TbGuideCategory) c).getID()));
		((ListView) departments.findViewById(R.id.SelectDepartmentActivity_listView_section)).performItemClick(null, medicine, medicine);
		Intent sub = awaitStarted(SelectSubSectionActivity.class);
		assertEquals("92501", sub.getStringExtra("sectionId"));

		SelectSubSectionActivity subSections = open(SelectSubSectionActivity.class, sub);
		ListView subList = subSections.findViewById(R.id.SelectSubSectionActivity_listView_section);
		assertEquals(1, subList.getAdapter().getCount());
		subList.performItemClick(null, 0, 0);

		MedicalGuideActivity guides = open(MedicalGuideActivity.class, awaitStarted(MedicalGuideActivity.class));
		assertEquals("92502", AppStorageUtil.getPref("sectionId"));
		assertEquals(1, MedicalGuideActivity.getDisplayedItems(guides).size());
		assertEquals("高血压防治指南J25", MedicalGuideActivity.getDisplayedItems(guides).get(0).getClinicalTitle());

		ListView list = guides.findViewById(R.id.MedicalGuideActivity_listview);
		list.performItemClick(null, 1, 1); // below the list's header
		MedicalGuideDetailsActivity details = open(MedicalGuideDetailsActivity.class, awaitStarted(MedicalGuideDetailsActivity.class));
		assertEquals("高血压防治指南J25", textOf(details, R.id.dedetails_title_tv));
		assertEquals("中华医学会", textOf(details, R.id.dedetails_Source));
	}

	@Test
	public void aDownloadedGuideIsDeletedFromTheDownloadedList() throws Exception {
		Files.createDirectories(serverFiles().resolve("guide"));
		Files.write(serverFiles().resolve("guide/92531.zip"), new byte[] {'P', 'K', 5, 6, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0});
		logIn();
		DbUtils db = appDb();
		db.saveOrUpdateAll(Arrays.asList(category("92521", "-1", "外科J25"), category("92522", "92521", "骨科J25")));
		db.saveOrUpdate(guide("92531", "92522", "骨折诊疗指南J25"));

		// the sub-section's guide list, as the sub-section screen opens it
		MedicalGuideActivity guides = open(MedicalGuideActivity.class, intent(MedicalGuideActivity.class).putExtra("sectionId", "92522").putExtra("sectionName", "骨科J25"));
		ListView list = guides.findViewById(R.id.MedicalGuideActivity_listview);
		MedicalGuideActivity.getGuideAdapter(guides).getView(0, null, list).findViewById(R.id.addpaitent_item_add_btn).performClick();
		String url = MedicalGuideActivity.getDisplayedItems(guides).get(0).getFileUrl();
		await(() -> "1".equals(ChatDao.getGuideNew("92531").getDownloadStatus()));

		// in the downloaded list, a long press offers to delete it
		click(guides, R.id.MedicalGuideActivity_downloadlayout);
		int row = indexOf(MedicalGuideActivity.getGuides(guides), g -> "92531".equals(g.getID()));
		list.getOnItemLongClickListener().onItemLongClick(list, null, row + 1, row + 1); // below the list's header
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_menu_itme1).performClick();
		await(() -> MedicalGuideActivity.getGuides(guides).stream().noneMatch(g -> "92531".equals(g.getID())));
		assertNull(ChatDao.getDownloadInfo(url));
		assertEquals("0", ChatDao.getGuideNew("92531").getDownloadStatus());
	}
}
