package com.cyvodex.ruyi.doctor;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.cyvodex.ruyi.doctor.ui.activity.qa.chatview.PraiseChartActivity;
import com.cyvodex.ruyi.model.ex.DiseaseIndexChatItem;
import com.cyvodex.ruyi.patient.ui.activitys.casehistory.AutoAnalyzeActivity;
import com.cyvodex.ruyi.patient.ui.activitys.casehistory.AutoAnalyzeOneChartActivity;
import com.cyvodex.ruyi.patient.ui.activitys.casehistory.CaseHistoryBasicInfoActivity;
import com.cyvodex.ruyi.patient.ui.activitys.casehistory.CheckListActivity;
import com.cyvodex.ruyi.patient.ui.activitys.casehistory.DiseaseIndexActivity;
import com.cyvodex.ruyi.patient.ui.activitys.qa.DoctorClinicInformationActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Job 40: a case history's analysis draws a chart per checked item; a chart lists its values, a high one explains the item;
 * the checks to analyse are listed; a praised consultation's chart shows its messages.
 */
public class AnalysisChartsJobTest extends AppTestCase {

	@Test
	public void analysisDrawsAChartPerItemAndOpensItsHistory() throws Exception {
		logIn();
		// a paid consultation of the test's own that names the item: a patient's question and a colleague's answer
		colleague("13800000402", "周医生", "北京医院");
		String patient = post("patient_save.action", "name", "吴女士", "gender", "女", "age", "56").getJSONObject("result").getString("id");
		String payrecordId = post("payRecord_save.action", "topicId", "4060", "userId", patient, "doctorId", doctorId("13800000402"),
				"payStatus", "1").getJSONObject("result").getString("id");
		post("patient_sendMessage.action", "replyJson", "{\"topicId\":\"4060\",\"msgType\":\"patient\",\"content\":\"收缩压150要吃药吗\"}");
		postAs("13800000402", "doctorReply_sendMessage.action", "replyJson", "{\"topicId\":\"4060\",\"msgType\":\"doctor\",\"content\":\"先复查，再定用药\"}");
		CaseHistoryBasicInfoActivity history = open(CaseHistoryBasicInfoActivity.class, intent(CaseHistoryBasicInfoActivity.class)
						.putExtra("caseHistoryId", "3900").putExtra("userId", "3941"));
		await(() -> CaseHistoryBasicInfoActivity.getCaseHistory(history) != null);
		click(history, R.id.diseasecourseBasicinFormation_button);
		AutoAnalyzeActivity analyze = open(AutoAnalyzeActivity.class, awaitStarted(AutoAnalyzeActivity.class));
		assertEquals("周女士", textOf(analyze, R.id.txt_casehistory_item_name));
		await(() -> AutoAnalyzeActivity.getChartItems(analyze).size() == 1);
		assertEquals(2, ((java.util.List<?>) AutoAnalyzeActivity.getReportsByItem(analyze).get("0")).size());

		ListView charts = analyze.findViewById(R.id.chart_lv);
		charts.performItemClick(null, 0, 0);
		AutoAnalyzeOneChartActivity chart = open(AutoAnalyzeOneChartActivity.class, awaitStarted(AutoAnalyzeOneChartActivity.class));
		assertEquals("收缩压 历史数据", textOf(chart, R.id.case_history_date_set_tv));
		ListView values = chart.findViewById(R.id.char_data_lv);
		for (int row = 0; row < values.getAdapter().getCount(); row++) {
			View view = values.getAdapter().getView(row, null, values);
			if ("偏高".equals(textOf(view, R.id.case_state_tv))) {
				values.performItemClick(view, row, row);
			}
		}
		Intent high = awaitStarted(DiseaseIndexActivity.class);
		assertEquals("4010", high.getStringExtra("itemId"));
		DiseaseIndexActivity index = open(DiseaseIndexActivity.class, high);
		await(() -> "收缩压偏高".equals(textOf(index, R.id.index_tv)));
		assertEquals("高血压", textOf(index, R.id.tv_diseases_1));
		// the consultation's row: question, answer and doctor; its tap opens the consultation's praise chart
		List<DiseaseIndexChatItem> replies = DiseaseIndexActivity.getSearchResult(index).replies;
		int at = indexOf(replies, r -> payrecordId.equals(String.valueOf(r.getPayrecordId())));
		ListView rows = DiseaseIndexActivity.getResultListView(index);
		View row = rows.getAdapter().getView(at + rows.getHeaderViewsCount(), null, rows);
		assertEquals("收缩压150要吃药吗", textOf(row, R.id.index_item_question));
		assertEquals("先复查，再定用药", textOf(row, R.id.index_item_answer));
		assertEquals("周医生", textOf(row, R.id.index_item_name));
		assertEquals("北京医院", textOf(row, R.id.index_item_hospital));
		rows.performItemClick(row, at + rows.getHeaderViewsCount(), at);
		Intent praise = awaitStarted(PraiseChartActivity.class);
		assertEquals(payrecordId, praise.getStringExtra("payrecordId"));
		PraiseChartActivity praiseChart = open(PraiseChartActivity.class, praise);
		await(() -> PraiseChartActivity.getReplies(praiseChart).size() == 2);

		click(analyze, R.id.send_pennants_tv);
		CheckListActivity checks = open(CheckListActivity.class, awaitStarted(CheckListActivity.class));
		await(() -> CheckListActivity.getNames(checks) != null);
		assertEquals("血压", CheckListActivity.getNames(checks).get(0));
	}

	@Test
	public void praiseChartOfAPaidConsultationShowsItsMessages() throws Exception {
		logIn();
		// the patient's app: a paid consultation (its topic) with a colleague, two messages in it, and its praise
		String doctor = colleague("13800000401", "林医生", "北京协和医院");
		String payrecordId = post("payRecord_save.action", "topicId", "4050", "userId", "41", "payStatus", "1").getJSONObject("result").getString("id");
		post("patient_sendMessage.action", "replyJson", "{\"topicId\":\"4050\",\"msgType\":\"patient\",\"content\":\"餐后血糖高怎么办\"}");
		post("patient_sendMessage.action", "replyJson", "{\"topicId\":\"4050\",\"msgType\":\"patient\",\"content\":\"谢谢医生\"}");
		post("praise_save.action", "doctorId", doctor, "payrecordId", payrecordId, "content", "讲得很清楚", "userCom", "5");

		// the praise row on the colleague's page opens its consultation's chart
		click(openContact(Long.parseLong(doctor), "1", "林医生"), R.id.ContactDetailedInformation_person_clinc);
		DoctorClinicInformationActivity page = open(DoctorClinicInformationActivity.class, awaitStarted(DoctorClinicInformationActivity.class));
		ListView praises = page.getPraiseList();
		int row = praises.getHeaderViewsCount();
		// the page's own praise (an earlier page's list may still show until it loads)
		await(() -> praises.getCount() > row + praises.getFooterViewsCount()
				&& payrecordId.equals(textOf(praises.getAdapter().getView(row, null, praises), R.id.payrecord_id_tv)));
		praises.performItemClick(praises.getAdapter().getView(row, null, praises), row, row);
		PraiseChartActivity chart = open(PraiseChartActivity.class, awaitStarted(PraiseChartActivity.class));
		await(() -> PraiseChartActivity.getReplies(chart).size() == 2);
		assertEquals("餐后血糖高怎么办", PraiseChartActivity.getReplies(chart).get(0).getContent());
	}

	@Test
	public void diseaseIndexShowsItsConsultationsAPageAtATime() throws Exception {
		logIn();
		// an exam item of the test's own, and four paid consultations whose question names it
		String item = post("exam_save.action", "name", "血尿酸", "item", "尿酸", "refValue", "150-420").getJSONObject("result").getString("id");
		List<String> mine = new ArrayList<>();
		for (int topic = 4070; topic < 4074; topic++) {
			mine.add(post("payRecord_save.action", "topicId", "" + topic, "userId", "41", "payStatus", "1").getJSONObject("result").getString("id"));
			post("patient_sendMessage.action", "replyJson", "{\"topicId\":\"" + topic + "\",\"msgType\":\"patient\",\"content\":\"尿酸偏高怎么办\"}");
		}
		// the item's page as its chart opens it for a high value: the first page of three consultations
		DiseaseIndexActivity index = open(DiseaseIndexActivity.class, intent(DiseaseIndexActivity.class)
				.putExtra("isHigher", "isHigher").putExtra("itemId", item));
		await(() -> DiseaseIndexActivity.getSearchResult(index) != null);
		List<DiseaseIndexChatItem> replies = DiseaseIndexActivity.getSearchResult(index).replies;
		assertEquals(3, replies.size());
		// pulled up, the list adds the next page: each consultation once
		index.onLoadMore();
		await(() -> replies.size() > 3);
		Set<String> shown = new HashSet<>();
		for (DiseaseIndexChatItem r : replies) {
			shown.add(String.valueOf(r.getPayrecordId()));
		}
		assertEquals(new HashSet<>(mine), shown);
		assertEquals(4, replies.size());
	}

	@Test
	public void analysisDrawsAQualitativeCheckThatHasNoRangeAndOpensItsChart() throws Exception {
		logIn();
		// a case history of the test's own: a measured check, and a qualitative one with no reference range
		String history = post("caseHistory_save.action", "userId", "3970", "name", "郑女士", "gender", "女",
				"description", "肾病随访病历").getJSONObject("result").getString("id");
		post("examReport_save.action", "caseHistoryId", history, "examId", "4110", "item", "血肌酐", "unit", "μmol/L",
				"value", "88", "refValue", "44-133", "examTime", "2026-11-02 09:00:00 +0800");
		post("examReport_save.action", "caseHistoryId", history, "examId", "4120", "item", "尿蛋白", "unit", "",
				"value", "阴性", "examTime", "2026-11-02 09:00:00 +0800");
		CaseHistoryBasicInfoActivity opened = open(CaseHistoryBasicInfoActivity.class, intent(CaseHistoryBasicInfoActivity.class)
				.putExtra("caseHistoryId", history).putExtra("userId", "3970"));
		await(() -> CaseHistoryBasicInfoActivity.getCaseHistory(opened) != null);
		click(opened, R.id.diseasecourseBasicinFormation_button);
		AutoAnalyzeActivity analyze = open(AutoAnalyzeActivity.class, awaitStarted(AutoAnalyzeActivity.class));
		await(() -> AutoAnalyzeActivity.getChartItems(analyze).size() == 2);

		ListView charts = analyze.findViewById(R.id.chart_lv);
		charts.performItemClick(null, 1, 1);
		AutoAnalyzeOneChartActivity chart = open(AutoAnalyzeOneChartActivity.class, awaitStarted(AutoAnalyzeOneChartActivity.class));
		assertEquals("尿蛋白 历史数据", textOf(chart, R.id.case_history_date_set_tv));
		// opened with the ids and no chart list, it fetches the history's reports of the item; an item without any is told
		AutoAnalyzeOneChartActivity fetched = open(AutoAnalyzeOneChartActivity.class, intent(AutoAnalyzeOneChartActivity.class)
				.putExtra("caseHistoryId", history).putExtra("examId", "4110"));
		await(() -> "血肌酐 历史数据".equals(textOf(fetched, R.id.case_history_date_set_tv)));
		open(AutoAnalyzeOneChartActivity.class, intent(AutoAnalyzeOneChartActivity.class).putExtra("caseHistoryId", history).putExtra("examId", "4010"));
		await(() -> "未读取到数据".equals(lastToast()));
	}
}
