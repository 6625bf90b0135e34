package com.cyvodex.ruyi.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.domain.TbNewFriend;
import com.cyvodex.ruyi.doctor.ui.activity.contact.FriendsValidationInfoActivity;
import com.cyvodex.ruyi.doctor.ui.activity.contact.NewFriendsActivity;
import com.cyvodex.ruyi.doctor.ui.activity.contact.SearchDoctorActivity;
import com.cyvodex.ruyi.model.ex.ContactEx;
import com.cyvodex.ruyi.model.ex.ContactGroupEx;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppStorageUtil;
import unnamed.ChatDao;

/** Job 16: search colleagues on the server and send a friend request with a validation message. */
public class AddFriendsJobTest extends AppTestCase {

	@Test
	public void searchFindsTheColleagueAndTheRequestIsSent() {
		logIn();
		SearchDoctorActivity search = open(SearchDoctorActivity.class);
		click(search, R.id.searchDoctorDoctor_searchDoctor);
		assertEquals("请输入搜索关键字", lastToast());

		type(search, R.id.searchDoctor_editText, "瑞金");
		click(search, R.id.searchDoctorDoctor_searchDoctor);
		ListView list = search.findViewById(R.id.searchdoctor_listView);
		await(() -> list.getAdapter() != null);
		assertEquals("李医生", ((ContactGroupEx) list.getAdapter().getItem(0)).getName());

		ContactEx peer = new ContactEx();
		peer.setId(16002L);
		peer.setType("1");
		peer.setName("钱医生");
		FriendsValidationInfoActivity validation = open(FriendsValidationInfoActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), FriendsValidationInfoActivity.class).putExtra("ex", peer));
		type(validation, R.id.friedndssvalidationinfo_edit, "");
		click(validation, R.id.title_bar_right);
		assertEquals("不能为空", lastToast());
		assertFalse(validation.isFinishing());
		type(validation, R.id.friedndssvalidationinfo_edit, "我是王医生，请加我");
		click(validation, R.id.title_bar_right);
		await(validation::isFinishing);
		assertEquals("我是王医生，请加我", AppStorageUtil.getPref("FeiendsValidationInfo_Value"));
	}

	@Test
	public void friendRequestIsListedAndIgnoredOnTheServer() throws Exception {
		logIn();
		TbNewFriend request = new TbNewFriend();
		request.setId("16003");
		request.setType("1");
		request.setName("郑医生");
		request.setAddStatus("0");
		ChatDao.saveNewFriend(request);
		appDb().execNonQuery(new com.lidroid.xutils.db.sqlite.SqlInfo("UPDATE newfriend SET authentication = ? WHERE id = ?", "我是郑医生", "16003"));

		NewFriendsActivity friends = open(NewFriendsActivity.class);
		ListView list = friends.findViewById(R.id.newfriends_listView);
		int at = 1;
		while (!"16003".equals(((TbNewFriend) list.getAdapter().getItem(at)).getId())) {
			at++;
		}
		View row = list.getAdapter().getView(at, null, list);
		assertEquals("郑医生", ((TextView) row.findViewById(R.id.newFriends_item_doctorName)).getText().toString());
		assertEquals("我是郑医生", ((TextView) row.findViewById(R.id.newFriends_item_doctorsource)).getText().toString());
		row.findViewById(R.id.newfriends_ignore_btn).performClick();
		await(() -> "4".equals(ChatDao.getNewFriend("16003").getAddStatus()));
		assertEquals("1", ChatDao.getNewFriend("16003").getReadStatus());
		assertEquals("已忽略", ((TextView) row.findViewById(R.id.newfriends_add_btn2)).getText().toString());
	}
}
