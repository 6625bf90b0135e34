package com.cyvodex.ruyi.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.doctor.ui.activity.account.PrescriptionEditActivity;
import com.cyvodex.ruyi.doctor.ui.activity.account.PrescriptionImagePreviewActivity;
import com.cyvodex.ruyi.doctor.ui.activity.account.PrescriptionTemplateActivity;
import com.cyvodex.ruyi.doctor.ui.activity.account.TemplateEditActivity;
import com.cyvodex.ruyi.doctor.ui.activity.account.TemplateListActivity;
import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatActivity;
import com.cyvodex.ruyi.model.TemplateDrug;

import java.lang.reflect.Field;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Job 36: answer templates and prescription templates are made, stored on the server and listed again; a prescription is sent into a chat. */
public class PrescriptionTemplateJobTest extends AppTestCase {

	@Test
	public void answerTemplateIsSavedAndListed() {
		logIn();
		TemplateListActivity list = open(TemplateListActivity.class);
		click(list, R.id.title_bar_right);
		TemplateEditActivity edit = open(TemplateEditActivity.class, awaitStarted(TemplateEditActivity.class));
		type(edit, R.id.new_templet_content, "请按时服药，三天后复诊");
		click(edit, R.id.title_bar_right);
		await(edit::isFinishing);
		assertEquals("模板保存成功!", lastToast());

		TemplateListActivity again = open(TemplateListActivity.class);
		await(() -> TemplateListActivity.getTemplateNames(again).contains("请按时服药，三天后复诊"));
	}

	@Test
	public void prescriptionTemplateNeedsADrugThenIsSavedUnderItsName() {
		logIn();
		PrescriptionTemplateActivity templates = open(PrescriptionTemplateActivity.class);
		click(templates, R.id.title_bar_right);
		PrescriptionEditActivity edit = open(PrescriptionEditActivity.class, awaitStarted(PrescriptionEditActivity.class));
		click(edit, R.id.title_bar_right);
		assertEquals("请选择用药建议药品及用药天数!", lastToast());

		View row = PrescriptionEditActivity.getDrugItems(edit).get(0);
		await(() -> PrescriptionEditActivity.getDrugItems(edit).get(0).isEditing());
		((TextView) row.findViewById(R.id.text_PrescriptionAdapter_drugName)).setText("阿莫西林");
		((TextView) row.findViewById(R.id.text_PrescriptionAdapter_days)).setText("3天");
		assertEquals(2, PrescriptionEditActivity.getDrugItems(edit).size()); // a blank row follows the filled one
		click(edit, R.id.title_bar_right);
		Dialog name = ShadowDialog.getLatestDialog();
		((TextView) name.findViewById(R.id.dialog_input_message)).setText("感冒方");
		name.findViewById(R.id.dialog_input_ok).performClick();
		await(edit::isFinishing);

		PrescriptionTemplateActivity again = open(PrescriptionTemplateActivity.class);
		await(() -> PrescriptionTemplateActivity.getTemplates(again) != null);
		assertTrue(PrescriptionTemplateActivity.getTemplates(again).stream().anyMatch(t -> "感冒方".equals(t.getDescription())));
	}

	/** Fills the first drug row of the prescription screen. */
	static void fillFirstDrug(PrescriptionEditActivity edit, String name, String days) {
		View row = PrescriptionEditActivity.getDrugItems(edit).get(0);
		await(() -> PrescriptionEditActivity.getDrugItems(edit).get(0).isEditing());
		((TextView) row.findViewById(R.id.text_PrescriptionAdapter_drugName)).setText(name);
		((TextView) row.findViewById(R.id.text_PrescriptionAdapter_days)).setText(days);
	}

	@Test
	public void aPrescriptionSentInAPatientsChatIsShownThereAndKeptInHerConversation() throws Exception {
		logIn();
		ChatActivity chat = ChatJobTest.openChat("43", "2", "赵女士");
		FreePhoneJobTest.pressPlusItem(chat, 4);
		Intent write = awaitStarted(PrescriptionEditActivity.class);
		PrescriptionEditActivity edit = open(PrescriptionEditActivity.class, write);
		fillFirstDrug(edit, "硝苯地平", "1周");
		click(edit, R.id.title_bar_right);
		await(edit::isFinishing);
		shadowOf(chat).receiveResult(write, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());

		TbReply shown = (TbReply) ChatActivity.getChatAdapter(chat).getItem(ChatActivity.getChatAdapter(chat).getCount() - 1);
		assertEquals("[用药建议]", shown.getContent());
		assertTrue(shown.getPicUrl().startsWith("CF:"));
		JSONArray kept = post("doctorReply_readReply.action", "topicId", String.valueOf(shown.getTopicId())).getJSONArray("replys");
		JSONObject sent = kept.getJSONObject(kept.length() - 1);
		assertEquals(String.valueOf(shown.getId()), sent.getString("id"));
		assertEquals("43", sent.getString("contactId"));
	}

	@Test
	public void anEditedTemplateIsSavedUnderItsOwnName() throws Exception {
		logIn();
		postAs("13800000001", "prescription_saveTemplate.action", "template", "{\"description\":\"降压方\"}",
				"drugs", "[{\"drugName\":\"氨氯地平\",\"days\":\"1个月\"}]");
		PrescriptionTemplateActivity templates = open(PrescriptionTemplateActivity.class);
		await(() -> PrescriptionTemplateActivity.getTemplates(templates) != null);
		int at = indexOf(PrescriptionTemplateActivity.getTemplates(templates), t -> "降压方".equals(t.getDescription()));
		PrescriptionTemplateActivity.getListView(templates).performItemClick(null, at, at);
		PrescriptionEditActivity edit = open(PrescriptionEditActivity.class, awaitStarted(PrescriptionEditActivity.class));
		await(() -> PrescriptionEditActivity.getDrugItems(edit).size() == 2);
		type(edit, R.id.edit_openprescription_Charge, "饭后服用");
		click(edit, R.id.title_bar_right);
		Dialog name = ShadowDialog.getLatestDialog();
		assertEquals("降压方", ((TextView) name.findViewById(R.id.dialog_input_message)).getText().toString());
		name.findViewById(R.id.dialog_input_ok).performClick();
		await(edit::isFinishing);

		PrescriptionTemplateActivity again = open(PrescriptionTemplateActivity.class);
		await(() -> PrescriptionTemplateActivity.getTemplates(again) != null);
		assertTrue(PrescriptionTemplateActivity.getTemplates(again).stream().noneMatch(t -> "新建用药建议模板".equals(t.getDescription())));
	}

	@Test
	public void leavingANewTemplateWithTypedAdviceAsksToSaveIt() {
		logIn();
		PrescriptionTemplateActivity templates = open(PrescriptionTemplateActivity.class);
		click(templates, R.id.title_bar_right);
		PrescriptionEditActivity edit = open(PrescriptionEditActivity.class, awaitStarted(PrescriptionEditActivity.class));
		edit.findViewById(R.id.edit_openprescription_Charge).requestFocus(); // the doctor taps the advice and types it
		type(edit, R.id.edit_openprescription_Charge, "饭后服用");
		click(edit, R.id.title_bar_back);
		assertFalse(edit.isFinishing());
		assertEquals("用药建议还未保存，请保存后再退出。",
				((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_message)).getText().toString());
	}

	@Test
	public void adviceTypedWithLineBreaksIsKeptOnOneLine() {
		logIn();
		PrescriptionEditActivity edit = open(PrescriptionEditActivity.class, intent(PrescriptionEditActivity.class).putExtra("type", "1"));
		type(edit, R.id.edit_openprescription_Charge, "饭后\n服用\n");
		assertEquals("饭后服用", textOf(edit, R.id.edit_openprescription_Charge));
	}

	@Test
	public void aTemplateWithoutAdviceAddedAfterOneWithAdviceKeepsThatAdvice() throws Exception {
		logIn();
		String first = postAs("13800000001", "prescription_saveTemplate.action", "template", "{\"description\":\"止咳方\",\"doctorAdvice\":\"饭后服用\"}",
				"drugs", "[{\"drugName\":\"川贝枇杷膏\",\"days\":\"3天\"}]").getString("id");
		String second = postAs("13800000001", "prescription_saveTemplate.action", "template", "{\"description\":\"退热方\"}",
				"drugs", "[{\"drugName\":\"布洛芬\",\"days\":\"3天\"}]").getString("id");
		PrescriptionEditActivity edit = open(PrescriptionEditActivity.class);
		for (String id : new String[] {first, second}) {
			int rows = PrescriptionEditActivity.getDrugItems(edit).size();
			click(edit, R.id.btn_openprescription_add);
			shadowOf(edit).receiveResult(awaitStarted(PrescriptionTemplateActivity.class), Activity.RESULT_OK, new Intent().putExtra("id", id));
			await(() -> PrescriptionEditActivity.getDrugItems(edit).size() == rows + 1);
		}
		assertEquals("饭后服用", textOf(edit, R.id.edit_openprescription_Charge));
	}

	@Test
	public void previewInAChatTopicShowsTheDrugsBeingWrittenNotAnEarlierPrescription() throws Exception {
		logIn();
		postAs("13800000001", "prescription_savePrescription.action", "prescription", "{\"topicId\":777}",
				"drugs", "[{\"drugName\":\"硝苯地平\",\"days\":\"1周\"}]");
		PrescriptionEditActivity edit = open(PrescriptionEditActivity.class,
				intent(PrescriptionEditActivity.class).putExtra("type", "2").putExtra("topicId", 777L));
		fillFirstDrug(edit, "阿莫西林", "3天");
		click(edit, R.id.btn_openprescription_image_Preview);
		PrescriptionImagePreviewActivity preview = open(PrescriptionImagePreviewActivity.class, awaitStarted(PrescriptionImagePreviewActivity.class));
		await(() -> ((ImageView) preview.findViewById(R.id.image_Preview)).getDrawable() != null);
		Field drugs = PrescriptionImagePreviewActivity.class.getDeclaredField("drugs");
		drugs.setAccessible(true);
		assertEquals("阿莫西林", ((List<TemplateDrug>) drugs.get(preview)).get(0).getDrugName());
	}
}
