package com.cyvodex.ruyi.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.ListView;

import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.domain.TbContactGroup;
import com.cyvodex.ruyi.doctor.ui.activity.MainActivity;
import com.cyvodex.ruyi.doctor.ui.activity.account.AuthenticationActivity;
import com.cyvodex.ruyi.doctor.ui.activity.contact.ContactDetailedInformation;
import com.cyvodex.ruyi.doctor.ui.activity.qa.AnswerMainActivity;
import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatActivity;
import com.cyvodex.ruyi.doctor.ui.activity.qa.GroupChatQrCodeActivity;
import com.cyvodex.ruyi.doctor.ui.activity.qa.MyQrCodeActivity;
import com.cyvodex.ruyi.doctor.ui.activity.qa.ScanQrCodeActivity;
import com.cyvodex.ruyi.model.ex.ContactEx;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.ChatDao;

/** Job 14: my QR code carries my link; scanning a colleague's code opens his details from the server, scanning a group's code joins the group. */
public class QrCodeJobTest extends AppTestCase {

	@Test
	public void myCodeCarriesMyLinkAndScanningAColleaguesCodeOpensHisDetailsAndAGroupsCodeJoinsIt() throws Exception {
		// a colleague of the test's own shows the code of a group he made (the screen his group's details open)
		colleague("13716170001", "韩医生", "北京协和医院");
		JSONObject made = postAs("13716170001", "doctorGroupCommon_addContactsToGroupV3.action", "contactGroupJson", "[]")
				.getJSONObject("result").getJSONObject("contact");
		TbContact group = new TbContact();
		group.setId(made.getString("id"));
		group.setName(made.getString("name"));
		logInAs("13716170001", "123456", AuthenticationActivity.class);
		GroupChatQrCodeActivity groupCode = open(GroupChatQrCodeActivity.class, intent(GroupChatQrCodeActivity.class).putExtra("contactgroup", group));
		String groupLink = decode(qrOf(groupCode));

		logIn();
		MyQrCodeActivity mine = open(MyQrCodeActivity.class);
		assertEquals("王医生", textOf(mine, R.id.txt_name));
		Bitmap qr = qrOf(mine);
		String link = decode(qr);
		assertTrue(link, link.endsWith("fordoctor=false&uid=1"));

		// the scanner decodes the colleague's code (the same link with his uid) and hands it back
		open(MainActivity.class);
		AnswerMainActivity answer = open(AnswerMainActivity.class);
		scan(answer, link.replace("uid=1", "uid=2"), qr);
		Intent details = awaitStarted(ContactDetailedInformation.class);
		ContactEx colleague = (ContactEx) details.getSerializableExtra("ContactEx");
		assertEquals("李医生", colleague.getName());
		assertEquals(Long.valueOf(2), colleague.getId());

		// the group's code joins the doctor to the group and opens its chat
		scan(answer, groupLink, qrOf(groupCode));
		Intent chat = awaitStarted(ChatActivity.class);
		assertEquals(group.getId(), chat.getStringExtra("contactId"));
		List<String> members = new ArrayList<>();
		for (TbContactGroup member : ChatDao.getGroupMembers(group.getId())) {
			members.add(member.getName());
		}
		assertEquals(Arrays.asList("韩医生", "王医生"), members);
		assertEquals("王医生加入了群聊", GroupChatJobTest.lastReply(open(ChatActivity.class, chat)).getContent());
	}

	/** The conversation tab's "+" menu, item 1, starts the scanner for a result; the scanner decodes this text and hands it back. */
	private static void scan(AnswerMainActivity answer, String text, Bitmap qr) {
		click(answer, R.id.tr_add_img);
		ListView menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.popmenu_lv);
		menu.performItemClick(menu.getAdapter().getView(1, null, menu), 1, 1);
		Intent scan = shadowOf(answer).getNextStartedActivityForResult().intent;
		assertEquals(ScanQrCodeActivity.class.getName(), scan.getComponent().getClassName());
		ScanQrCodeActivity scanner = open(ScanQrCodeActivity.class, scan);
		scanner.handleDecode(new Result(text, null, null, BarcodeFormat.QR_CODE), qr);
		assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
		shadowOf(answer).receiveResult(scan, Activity.RESULT_OK, shadowOf(scanner).getResultIntent());
	}

	private static Bitmap qrOf(Activity screen) {
		return ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.img_qrcode)).getDrawable()).getBitmap();
	}

	private static String decode(Bitmap qr) throws Exception {
		int[] pixels = new int[qr.getWidth() * qr.getHeight()];
		qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
		return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
				new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
	}
}
