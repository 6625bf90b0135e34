package com.cyvodex.ruyi.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.cyvodex.ruyi.doctor.domain.TbNewFriend;
import com.cyvodex.ruyi.doctor.ui.activity.MainActivity;
import com.cyvodex.ruyi.doctor.ui.activity.contact.AddPatientActivity;
import com.cyvodex.ruyi.doctor.ui.activity.contact.AddPeerActivity;
import com.cyvodex.ruyi.doctor.ui.activity.contact.ContactActivity;
import com.cyvodex.ruyi.doctor.ui.activity.contact.ContactDetailedInformation;
import com.cyvodex.ruyi.doctor.ui.activity.contact.FriendsValidationInfoActivity;
import com.cyvodex.ruyi.doctor.ui.activity.contact.NewFriendsActivity;
import com.cyvodex.ruyi.doctor.ui.activity.contact.SearchDoctorActivity;
import com.cyvodex.ruyi.doctor.ui.activity.contact.ViewAddpeerDialog;
import com.cyvodex.ruyi.model.ex.ContactEx;
import com.cyvodex.ruyi.model.ex.ContactGroupEx;
import com.cyvodex.ruyi.patient.ui.activitys.qa.DoctorClinicInformationActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AppStorageUtil;
import unnamed.ChatDao;

/** Job 16: search colleagues and patients on the server, open their details and send a friend request with a validation message; new requests are counted until accepted; accept or ignore one. */
public class AddFriendsJobTest extends AppTestCase {

	/** The new friends the server holds for the doctor of this phone (the sync of his app from the start). */
	static JSONArray newFriendsOf(String phone) throws Exception {
		return postAs(phone, "doctor_getCacheDataV3.action", "lastUpdateTime", "", "sqlLastUpdateTime", "").getJSONObject("result").getJSONArray("newFriends");
	}

	/** The row of the new friends screen that shows this account's request. */
	static View rowOf(NewFriendsActivity friends, String id) {
		ListView list = friends.findViewById(R.id.newfriends_listView);
		int at = 1; // after the list's header row
		while (!id.equals(((TbNewFriend) list.getAdapter().getItem(at)).getId())) {
			at++;
		}
		return list.getAdapter().getView(at, null, list);
	}

	/** The colleague of this phone asks the seeded doctor to be his contact; the doctor's app syncs and lists the request. */
	static View requestRow(String phone, String name) throws Exception {
		String id = colleague(phone, name, "北京协和医院");
		postAs(phone, "contactV2_addContactGroup.action", "contactGroupJson", "{\"accountId\":1,\"accountType\":\"1\"}", "authentication", "我是" + name);
		logIn();
		open(MainActivity.class); // the main screen syncs the local data
		await(() -> ChatDao.getNewFriend(id) != null);

		View row = rowOf(open(NewFriendsActivity.class), id);
		assertEquals(name, textOf(row, R.id.newFriends_item_doctorName));
		assertEquals("我是" + name, textOf(row, R.id.newFriends_item_doctorsource));
		assertEquals("接受", textOf(row, R.id.newfriends_add_btn2));
		return row;
	}

	@Test
	public void searchFindsTheColleagueAndTheRequestIsSent() throws Exception {
		String id = colleague("13716110001", "孙医生", "杭州邵逸夫医院");
		logIn();
		SearchDoctorActivity search = open(SearchDoctorActivity.class);
		click(search, R.id.searchDoctorDoctor_searchDoctor);
		assertEquals("请输入搜索关键字", lastToast());

		type(search, R.id.searchDoctor_editText, "邵逸夫");
		click(search, R.id.searchDoctorDoctor_searchDoctor);
		ListView list = search.findViewById(R.id.searchdoctor_listView);
		await(() -> list.getAdapter() != null);
		ContactGroupEx found = (ContactGroupEx) list.getAdapter().getItem(0);
		assertEquals("孙医生", found.getName());
		assertEquals(id, String.valueOf(found.getAccountId()));
		assertEquals("2", found.getAddStatus());

		// his page offers to add him, as he is no contact yet
		list.performItemClick(null, 0, 0);
		DoctorClinicInformationActivity page = open(DoctorClinicInformationActivity.class, awaitStarted(DoctorClinicInformationActivity.class));
		await(() -> "孙医生".equals(textOf(page, R.id.three_doctor_name))); // the page ignores taps until his details are in
		assertEquals("加为好友", textOf(page, R.id.doc_clinic_add_friend));

		click(page, R.id.doc_clinic_add_friend);
		FriendsValidationInfoActivity validation = open(FriendsValidationInfoActivity.class, awaitStarted(FriendsValidationInfoActivity.class));
		type(validation, R.id.friedndssvalidationinfo_edit, "");
		click(validation, R.id.title_bar_right);
		assertEquals("不能为空", lastToast());
		assertFalse(validation.isFinishing());
		type(validation, R.id.friedndssvalidationinfo_edit, "我是王医生，请加我");
		click(validation, R.id.title_bar_right);
		await(validation::isFinishing);
		assertEquals("我是王医生，请加我", AppStorageUtil.getPref("FeiendsValidationInfo_Value"));

		// the request waits among his new friends
		JSONObject request = newFriendsOf("13716110001").getJSONObject(0);
		assertEquals("王医生", request.getString("name"));
		assertEquals("我是王医生，请加我", request.getString("authentication"));
		assertEquals("0", request.getString("addStatus"));
	}

	@Test
	public void colleagueOfTheSameHospitalOpensHisDetails() throws Exception {
		String id = colleague("13716110002", "周医生", "南京鼓楼医院");
		logIn();
		AddPeerActivity peers = open(AddPeerActivity.class);
		click(peers, R.id.addpeer_layout2);
		Intent filter = shadowOf(peers).getNextStartedActivityForResult().intent;
		assertEquals(ViewAddpeerDialog.class.getName(), filter.getComponent().getClassName());
		shadowOf(peers).receiveResult(filter, Activity.RESULT_OK, new Intent().putExtra("isHospital", true).putExtra("hospital", "南京鼓楼医院"));
		await(() -> AddPeerActivity.getContacts(peers).size() == 1);

		ListView list = peers.findViewById(R.id.addpeer_listView);
		list.performItemClick(null, 1, 1); // after the list's header row
		ContactEx shown = (ContactEx) awaitStarted(ContactDetailedInformation.class).getSerializableExtra("ContactEx");
		assertEquals(id, String.valueOf(shown.getId()));
		assertEquals("周医生", shown.getName());
		assertEquals("2", shown.getAddStatus());
	}

	@Test
	public void consultedPatientOpensHisDetails() {
		logIn();
		AddPatientActivity patients = open(AddPatientActivity.class);
		await(() -> !AddPatientActivity.getPatients(patients).isEmpty());
		ContactGroupEx row = AddPatientActivity.getPatients(patients).get(0);
		assertEquals("张先生", row.getName());
		assertEquals(Long.valueOf(41), row.getAccountId());
		assertEquals("1", row.getAddStatus()); // the seeded patient is every doctor's contact

		ListView list = patients.findViewById(R.id.addpatient_listView);
		list.performItemClick(null, 1, 1); // after the list's header row
		ContactEx shown = (ContactEx) awaitStarted(ContactDetailedInformation.class).getSerializableExtra("ContactEx");
		assertEquals("张先生", shown.getName());
	}

	@Test
	public void newRequestsOfAColleagueAndAPatientAreCountedUntilAccepted() throws Exception {
		// a doctor of this test's own, asked by a colleague and, from the patient's app, by a patient
		registerOnServer("13716110005", "123456");
		postAs("13716110005", "doctorUser_update.action", "doctorJson", "{\"name\":\"冯医生\",\"authStatus\":2}");
		String asked = "{\"accountId\":" + doctorId("13716110005") + ",\"accountType\":\"1\"}";
		String colleague = colleague("13716110006", "陈医生", "北京协和医院");
		postAs("13716110006", "contactV2_addContactGroup.action", "contactGroupJson", asked, "authentication", "我是陈医生");
		String patient = post("patient_save.action", "name", "卫女士").getJSONObject("result").getString("id");
		post("patient_addContactGroup.action", "userId", patient, "contactGroupJson", asked, "authentication", "我是卫女士");

		logInAs("13716110005", "123456", MainActivity.class);
		int[] syncs = countSyncs();
		open(MainActivity.class); // the main screen syncs the local data
		await(() -> syncs[0] == 1);
		assertEquals("2", textOf(open(ContactActivity.class), R.id.layout0_Num));

		// accepted, they are read, and the next sync, which brings them again, counts none
		NewFriendsActivity friends = open(NewFriendsActivity.class);
		for (String id : new String[] {colleague, patient}) {
			View row = rowOf(friends, id);
			row.findViewById(R.id.newfriends_add_btn2).performClick();
			await(() -> "已添加".equals(textOf(row, R.id.newfriends_add_btn2)));
		}
		open(MainActivity.class);
		await(() -> syncs[0] == 2);
		assertEquals(View.GONE, open(ContactActivity.class).findViewById(R.id.layout0_Num).getVisibility());
	}

	@Test
	public void requestsAreListedThenAcceptedOrIgnored() throws Exception {
		View row = requestRow("13716110003", "吴医生");
		row.findViewById(R.id.newfriends_add_btn2).performClick();
		await(() -> "已添加".equals(textOf(row, R.id.newfriends_add_btn2)));
		String id = doctorId("13716110003");
		assertEquals("1", ChatDao.getNewFriend(id).getAddStatus());
		assertEquals("吴医生", ChatDao.findContactByTypeAndId("1", id).getName());

		View ignored = requestRow("13716110004", "郑医生");
		ignored.findViewById(R.id.newfriends_ignore_btn).performClick();
		await(() -> "已忽略".equals(textOf(ignored, R.id.newfriends_add_btn2)));
		JSONArray left = newFriendsOf("13800000001");
		for (int i = 0; i < left.length(); i++) {
			assertFalse("郑医生".equals(left.getJSONObject(i).getString("name")));
		}
		assertNotNull(ChatDao.getNewFriend(doctorId("13716110004")));
	}

	@Test
	public void aRequestThatArrivesWhileTheEmptyListIsOpenShowsOnRefresh() throws Exception {
		// a doctor of this test's own opens his new friends while there are none
		registerOnServer("13716110007", "123456");
		postAs("13716110007", "doctorUser_update.action", "doctorJson", "{\"name\":\"蒋医生\",\"authStatus\":2}");
		logInAs("13716110007", "123456", MainActivity.class);
		NewFriendsActivity friends = open(NewFriendsActivity.class);

		// a colleague asks him, his app syncs, and he pulls the list down
		String colleague = colleague("13716110008", "韩医生", "北京协和医院");
		postAs("13716110008", "contactV2_addContactGroup.action", "contactGroupJson",
				"{\"accountId\":" + doctorId("13716110007") + ",\"accountType\":\"1\"}", "authentication", "我是韩医生");
		int[] syncs = countSyncs();
		open(MainActivity.class); // the main screen syncs the local data
		await(() -> syncs[0] == 1);
		friends.onRefresh();
		assertEquals("韩医生", textOf(rowOf(friends, colleague), R.id.newFriends_item_doctorName));
	}

	@Test
	public void aFriendWhoseContactThisPhoneHasNotSyncedIsDeletedFromHisPage() throws Exception {
		// a colleague asks the seeded doctor, who accepts on another phone: this phone has not synced the contact
		String id = colleague("13716110009", "杨医生", "北京协和医院");
		postAs("13716110009", "contactV2_addContactGroup.action", "contactGroupJson", "{\"accountId\":1,\"accountType\":\"1\"}", "authentication", "我是杨医生");
		postAs("13800000001", "contactV2_addContactGroup.action", "contactGroupJson", "{\"accountId\":" + id + ",\"accountType\":\"1\"}");
		logIn();
		assertNull(ChatDao.findContactByTypeAndId("1", id));

		DoctorClinicInformationActivity page = open(DoctorClinicInformationActivity.class, intent(DoctorClinicInformationActivity.class).putExtra("doctorId", id));
		await(() -> "杨医生".equals(textOf(page, R.id.three_doctor_name)));
		assertEquals("删除好友", textOf(page, R.id.doc_clinic_add_friend));
		click(page, R.id.doc_clinic_add_friend);
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_ok).performClick();
		await(() -> "加为好友".equals(textOf(page, R.id.doc_clinic_add_friend)));
		assertEquals("2", postAs("13800000001", "doctorUser_readDoctorContact.action", "doctorId", id).getJSONObject("result").getString("addStatus"));
	}
}
