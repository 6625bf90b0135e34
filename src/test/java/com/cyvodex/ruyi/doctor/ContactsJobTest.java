package com.cyvodex.ruyi.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.ui.activity.MainActivity;
import com.cyvodex.ruyi.doctor.ui.activity.contact.ContactActivity;
import com.cyvodex.ruyi.doctor.ui.activity.contact.ContactDetailedInformation;
import com.cyvodex.ruyi.doctor.ui.activity.contact.GroupCommunityActivity;
import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatActivity;
import com.cyvodex.ruyi.doctor.ui.activity.qa.PatientListActivity;
import com.cyvodex.ruyi.doctor.ui.activity.qa.factory.JoinGroupChatActivity;
import com.lidroid.xutils.db.sqlite.WhereBuilder;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ChatDao;

/** Job 15: a contact's remark is saved on the server and shown in the contact list; the patient list and the community tab load from the server. */
public class ContactsJobTest extends AppTestCase {

	@Test
	public void remarkSetOnTheDetailScreenIsSavedAndListed() {
		logIn();
		ContactDetailedInformation detail = openContact(15041L, "2", "赵患者");

		// the title's menu button opens the one-entry menu, whose entry asks for the remark
		click(detail, R.id.title_bar_right);
		ListView menu = null;
		for (View window : android.view.WindowManagerGlobal.getInstance().getWindowViews()) {
			menu = window.findViewById(R.id.popmenu_lv) != null ? window.findViewById(R.id.popmenu_lv) : menu;
		}
		menu.performItemClick(menu.getChildAt(0), 0, 0);
		((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_input_message)).setText("老赵");
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_input_ok).performClick();

		TextView remark = detail.findViewById(R.id.remark_name_textView_patient);
		await(() -> "老赵".equals(remark.getText().toString()));
		assertEquals(View.VISIBLE, remark.getVisibility());
		TbContact stored = ChatDao.findContactByTypeAndId("2", "15041");
		assertEquals("老赵", stored.getRemark());

		// the contact list shows the contacts stored for this doctor, under their remark
		stored.setShowInContactList("1");
		ChatDao.saveContactIfNewer(stored);
		ContactActivity contacts = open(ContactActivity.class);
		TextView footer = contacts.findViewById(R.id.contact_footerview_text);
		await(() -> ContactActivity.getContactAdapter(contacts) != null);
		assertEquals(ChatDao.getPhoneContacts((String) null).size() + "位联系人", footer.getText().toString());
		boolean listed = false;
		for (Object c : ContactActivity.getContactList(contacts)) {
			listed |= "老赵".equals(((com.cyvodex.ruyi.model.ex.PhoneContact) c).getName());
		}
		assertEquals(true, listed);
	}

	@Test
	public void patientListShowsTheServersPatientsAndOpensTheChat() throws Exception {
		logIn();
		appDb().delete(TbContact.class, WhereBuilder.b("id", "=", "41").and("type", "=", "2")); // as earlier tests may have stored him
		PatientListActivity patients = open(PatientListActivity.class);
		await(() -> !PatientListActivity.getContacts(patients).isEmpty());
		assertEquals("张先生", PatientListActivity.getContacts(patients).get(0).getName());
		ListView list = patients.findViewById(R.id.lv_collection_patient);
		list.performItemClick(null, 1, 0);
		assertEquals("41", awaitStarted(ChatActivity.class).getStringExtra("contactId"));
		// the patient is kept locally for the chat
		assertEquals("张先生", ChatDao.findContactByTypeAndId("2", "41").getName());
		// a pull to refresh empties the rows and the list view is told before the next layout
		patients.onRefresh();
		assertEquals(list.getAdapter().getCount(), list.getCount());
	}

	@Test
	public void communityTabShowsTheServersHotGroupChats() {
		logIn();
		GroupCommunityActivity community = open(GroupCommunityActivity.class);
		ViewGroup tabs = community.findViewById(R.id.ll_category);
		tabs.getChildAt(1).findViewById(R.id.tv_bar).performClick();
		ViewPager pages = community.findViewById(R.id.view_pager);
		assertEquals(1, pages.getCurrentItem());
		ListView hot = null;
		for (android.support.v4.app.Fragment page : community.getSupportFragmentManager().getFragments()) {
			hot = page instanceof unnamed.HotGroupFragment ? (ListView) page.getView().findViewById(R.id.listview) : hot;
		}
		ListView hotGroups = hot;
		await(() -> hotGroups.getAdapter().getCount() > 2);
		boolean listed = false;
		for (int i = 0; i < hot.getAdapter().getCount(); i++) {
			listed |= hot.getAdapter().getItem(i) instanceof TbContact && "心血管病友群".equals(((TbContact) hot.getAdapter().getItem(i)).getName());
		}
		assertEquals(true, listed);
	}

	@Test
	public void hotGroupTappedOpensItsJoinPageAndItsChatOnceJoined() throws Exception {
		logIn();
		GroupCommunityActivity community = open(GroupCommunityActivity.class);
		ViewGroup tabs = community.findViewById(R.id.ll_category);
		tabs.getChildAt(1).findViewById(R.id.tv_bar).performClick();
		ListView hot = null;
		for (android.support.v4.app.Fragment page : community.getSupportFragmentManager().getFragments()) {
			hot = page instanceof unnamed.HotGroupFragment ? (ListView) page.getView().findViewById(R.id.listview) : hot;
		}
		ListView hotGroups = hot;
		await(() -> hotGroups.getAdapter().getCount() > 2);
		int row = 1; // after the header row
		while (!"心血管病友群".equals(((TbContact) hot.getAdapter().getItem(row)).getName())) {
			row++;
		}
		// a hot group's row opens its join page
		hot.performItemClick(null, row, row);

		// its join page shows the group and its member, and 加入 opens its chat
		Intent joining = awaitStarted(JoinGroupChatActivity.class);
		assertEquals("51", joining.getStringExtra("contactGroupID"));
		JoinGroupChatActivity join = open(JoinGroupChatActivity.class, joining);
		await(() -> "(共1人)".equals(textOf(join, R.id.group_member_num)));
		assertEquals("心血管病友群", textOf(join, R.id.group_name));
		click(join, R.id.join_groupchat);
		assertEquals("51", awaitStarted(ChatActivity.class).getStringExtra("contactId"));
		// the server holds the doctor as its member
		org.json.JSONObject group = postAs("13800000001", "doctorScanCommon_scan.action", "contactId", "51").getJSONObject("result");
		assertEquals(true, group.getBoolean("presence"));
		assertEquals(2, group.getJSONObject("contactEx").getInt("cnt"));
	}

	@Test
	public void hotGroupTappedAfterAPullToRefreshOpensItsJoinPage() {
		logIn();
		GroupCommunityActivity community = open(GroupCommunityActivity.class);
		((ViewGroup) community.findViewById(R.id.ll_category)).getChildAt(1).findViewById(R.id.tv_bar).performClick();
		unnamed.HotGroupFragment fragment = null;
		for (android.support.v4.app.Fragment page : community.getSupportFragmentManager().getFragments()) {
			fragment = page instanceof unnamed.HotGroupFragment ? (unnamed.HotGroupFragment) page : fragment;
		}
		ListView hot = fragment.getView().findViewById(R.id.listview);
		await(() -> hot.getAdapter().getCount() > 2);
		fragment.onRefresh(); // pull to refresh: the rows listed are the ones a tap opens
		await(() -> hot.getAdapter().getCount() > 2);
		int row = 1; // after the header row
		while (!"心血管病友群".equals(((TbContact) hot.getAdapter().getItem(row)).getName())) {
			row++;
		}
		hot.performItemClick(null, row, row);
		assertEquals("51", awaitStarted(JoinGroupChatActivity.class).getStringExtra("contactGroupID"));
	}

	@Test
	public void remarkSetFromTheContactListStaysWhenTheListLoadsAgain() throws Exception {
		String phone = "13715250701"; // a doctor of this test's own, whose patient is his contact
		registerOnServer(phone, "123456");
		postAs(phone, "doctorUser_update.action", "doctorJson", "{\"name\":\"钱医生\",\"authStatus\":2}");
		String patient = post("patient_save.action", "name", "秦女士").getJSONObject("result").getString("id");
		postAs(phone, "contactV2_addContactGroup.action", "contactGroupJson", "{\"accountId\":" + patient + ",\"accountType\":\"2\"}");
		logInAs(phone, "123456", MainActivity.class);
		int[] syncs = countSyncs();
		open(MainActivity.class); // the main screen syncs the local data
		await(() -> syncs[0] == 1);

		// a long press on his row offers the remark
		ContactActivity contacts = open(ContactActivity.class);
		await(() -> ContactActivity.getContactAdapter(contacts) != null);
		int row = indexOf(ContactActivity.getContactList(contacts), c -> "秦女士".equals(c.getName()));
		ListView list = contacts.findViewById(R.id.contact_country_lvcountry);
		list.getOnItemLongClickListener().onItemLongClick(list, null, row + 1, row + 1); // below the list's header
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_menu_itme2).performClick();
		((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_input_message)).setText("秦老师");
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_input_ok).performClick();
		await(() -> ContactActivity.getContactList(contacts).stream().anyMatch(c -> "秦老师".equals(c.getName())));

		ContactActivity again = open(ContactActivity.class);
		await(() -> ContactActivity.getContactAdapter(again) != null);
		assertTrue(ContactActivity.getContactList(again).stream().anyMatch(c -> "秦老师".equals(c.getName())));
	}

	@Test
	public void tapOrLongPressOnTheListsHeaderRowOpensNothing() {
		logIn();
		ContactActivity contacts = open(ContactActivity.class);
		await(() -> ContactActivity.getContactAdapter(contacts) != null);
		org.robolectric.shadows.ShadowApplication app = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication());
		while (app.getNextStartedActivity() != null) {
			// screens started before the taps
		}
		// a tap or a long press beside the header's buttons lands on the header row, position 0
		ListView list = contacts.findViewById(R.id.contact_country_lvcountry);
		list.performItemClick(null, 0, 0);
		assertEquals(null, app.getNextStartedActivity());
		assertEquals(false, list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0));
		assertEquals(false, contacts.isFinishing());
	}
}
