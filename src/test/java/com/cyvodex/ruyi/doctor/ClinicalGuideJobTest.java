package com.cyvodex.ruyi.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.cyvodex.ruyi.doctor.domain.ExcellentCaseDepartment;
import com.cyvodex.ruyi.doctor.domain.TbDownloadInfo;
import com.cyvodex.ruyi.doctor.domain.TbSqlLoadInfo;
import com.cyvodex.ruyi.doctor.epub.EpubActivity;
import com.cyvodex.ruyi.doctor.ui.activity.home.clinicalguide.ClinicalGuideActivity;
import com.cyvodex.ruyi.doctor.ui.activity.home.clinicalguide.ClinicalGuideAllActivity;
import com.cyvodex.ruyi.doctor.ui.activity.home.clinicalguide.ClinicalGuideDownloadActivity;
import com.cyvodex.ruyi.doctor.ui.activity.home.clinicalguide.ClinicalGuideTabActivity;
import com.cyvodex.ruyi.doctor.ui.activity.service.LoadFileService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import unnamed.ChatDao;

/** Job 24: a department's clinical paths are listed, one is downloaded from the server and opened; the department filter switches them; a book is read. */
public class ClinicalGuideJobTest extends AppTestCase {

	/** Taps one of the two departments on the clinical guides' first screen, which opens its paths' tabs. */
	private static void chooseDepartment(String name) {
		ClinicalGuideActivity sections = open(ClinicalGuideActivity.class);
		ListView list = sections.findViewById(R.id.excellent_case_department_lv);
		await(() -> list.getAdapter().getCount() == 2);
		int row = name.equals(ClinicalGuideActivity.getAdapter(sections).getDepartment(0).getName()) ? 0 : 1;
		list.performItemClick(null, row, row);
		awaitStarted(ClinicalGuideTabActivity.class);
	}

	@Test
	public void aDepartmentsPathIsDownloadedAndOpened() throws Exception {
		byte[] pdf = "%PDF-1.4 clinical path 81".getBytes(StandardCharsets.UTF_8);
		Files.createDirectories(serverFiles().resolve("guides"));
		Files.write(serverFiles().resolve("guides/81.pdf"), pdf);
		logIn();

		chooseDepartment("内科");

		ClinicalGuideAllActivity all = open(ClinicalGuideAllActivity.class);
		await(() -> ClinicalGuideAllActivity.getDownloadInfos(all).size() == 1);
		TbDownloadInfo path = ClinicalGuideAllActivity.getDownloadInfos(all).get(0);
		assertEquals("急性心肌梗死临床路径", path.getClinicalTitle());
		ClinicalGuideAllActivity.getAdapter(all).getView(0, null, new FrameLayout(all)).findViewById(R.id.addpaitent_item_add_btn).performClick();
		await(() -> {
			TbDownloadInfo stored = ChatDao.getDownloadInfoByUrl(path.getFileUrl());
			return stored != null && "SUCCESS".equals(stored.getState());
		});
		assertEquals("%PDF-1.4 clinical path 81", new String(Files.readAllBytes(new File(path.getFileSavePath()).toPath()), StandardCharsets.UTF_8));

		ClinicalGuideDownloadActivity downloads = open(ClinicalGuideDownloadActivity.class);
		ListView done = downloads.findViewById(R.id.clinicalguide_lvcountry);
		done.getAdapter().getView(0, null, new FrameLayout(downloads)).findViewById(R.id.addpaitent_item_view_btn).performClick();
		Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("application/pdf", view.getType());
		assertEquals(path.getFileSavePath(), view.getData().getPath());
	}

	@Test
	public void theDepartmentFilterListsTheChosenDepartmentsPaths() {
		logIn();
		chooseDepartment("外科");

		ClinicalGuideAllActivity all = open(ClinicalGuideAllActivity.class);
		assertEquals("外科", textOf(all, R.id.clinicalGuide_all_main_filter_txt));
		click(all, R.id.clinicalGuide_all_main_filter_layout);
		ListView departments = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.listView);
		int medicine = "内科".equals(((ExcellentCaseDepartment) departments.getAdapter().getItem(0)).getName()) ? 0 : 1;
		departments.performItemClick(null, medicine, medicine);
		await(() -> ClinicalGuideAllActivity.getDownloadInfos(all).size() == 1);
		assertEquals("内科", textOf(all, R.id.clinicalGuide_all_main_filter_txt));
		assertEquals("急性心肌梗死临床路径", ClinicalGuideAllActivity.getDownloadInfos(all).get(0).getClinicalTitle());
	}

	private static byte[] zip(String[] names, byte[]... contents) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ZipOutputStream out = new ZipOutputStream(bytes)) {
			for (int i = 0; i < names.length; i++) {
				out.putNextEntry(new ZipEntry(names[i]));
				out.write(contents[i]);
			}
		}
		return bytes.toByteArray();
	}

	@Test
	public void anEpubBookOpensAtItsFirstChapter() throws Exception {
		byte[] epub = zip(new String[] {"META-INF/container.xml", "OEBPS/content.opf", "OEBPS/ch1.xhtml"},
				("<container xmlns=\"urn:oasis:names:tc:opendocument:xmlns:container\" version=\"1.0\"><rootfiles>"
						+ "<rootfile full-path=\"OEBPS/content.opf\" media-type=\"application/oebps-package+xml\"/></rootfiles></container>").getBytes(StandardCharsets.UTF_8),
				("<package xmlns=\"http://www.idpf.org/2007/opf\" version=\"2.0\"><manifest><item id=\"c1\" href=\"ch1.xhtml\" "
						+ "media-type=\"application/xhtml+xml\"/></manifest><spine><itemref idref=\"c1\"/></spine></package>").getBytes(StandardCharsets.UTF_8),
				"<html><body><p>第一章</p></body></html>".getBytes(StandardCharsets.UTF_8));
		// a guide book is a zip that holds the epub
		File book = new File(RuntimeEnvironment.getApplication().getCacheDir(), "guidebook.zip");
		Files.write(book.toPath(), zip(new String[] {"guidebook.epub"}, epub));
		EpubActivity reader = open(EpubActivity.class, intent(EpubActivity.class)
				.putExtra("title", "指南").putExtra("filepath", book.getAbsolutePath()));
		assertNotNull(EpubActivity.getWebView(reader).getBook());
		assertEquals("http://epub.local/OEBPS/ch1.xhtml", shadowOf(EpubActivity.getWebView(reader)).getLastLoadedUrl());
	}

	@Test
	public void updateFilesFromTheServerAreRunOnTheLocalDatabase() throws Exception {
		Files.createDirectories(serverFiles().resolve("sql"));
		Files.write(serverFiles().resolve("sql/j24.sql"),
				"UPDATE setting SET name = 'loaded' WHERE loginId = '-1' AND code = 'J24_GUIDES';".getBytes(StandardCharsets.UTF_8));
		logIn();
		ChatDao.saveSetting("-1", "J24_GUIDES", "old");
		TbSqlLoadInfo update = new TbSqlLoadInfo();
		update.setFileUrl("sql/j24.sql");
		update.setUpdTime("2099-01-01 00:00:00");
		LoadFileService.startLoad(RuntimeEnvironment.getApplication(), new ArrayList<>(Collections.singletonList(update)));
		Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		Robolectric.buildService(LoadFileService.class, start).create().startCommand(0, 1);
		await(() -> "loaded".equals(ChatDao.getSettingName("-1", "J24_GUIDES")));
	}
}
