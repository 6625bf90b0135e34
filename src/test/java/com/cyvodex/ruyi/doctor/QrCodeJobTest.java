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

import com.cyvodex.ruyi.doctor.ui.activity.MainActivity;
import com.cyvodex.ruyi.doctor.ui.activity.contact.ContactDetailedInformation;
import com.cyvodex.ruyi.doctor.ui.activity.qa.AnswerMainActivity;
import com.cyvodex.ruyi.doctor.ui.activity.qa.MyQrCodeActivity;
import com.cyvodex.ruyi.doctor.ui.activity.qa.ScanQrCodeActivity;
import com.cyvodex.ruyi.model.ex.ContactEx;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Job 14: my QR code carries my link; scanning a colleague's code opens his details from the server. */
public class QrCodeJobTest extends AppTestCase {

	@Test
	public void myCodeCarriesMyLinkAndScanningAColleaguesCodeOpensHisDetails() throws Exception {
		logIn();
		MyQrCodeActivity mine = open(MyQrCodeActivity.class);
		assertEquals("王医生", textOf(mine, R.id.txt_name));
		Bitmap qr = ((BitmapDrawable) ((ImageView) mine.findViewById(R.id.img_qrcode)).getDrawable()).getBitmap();
		int[] pixels = new int[qr.getWidth() * qr.getHeight()];
		qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
		String link = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
				new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
		assertTrue(link, link.endsWith("fordoctor=false&uid=1"));

		// the conversation tab's "+" menu, item 1, starts the scanner for a result
		open(MainActivity.class);
		AnswerMainActivity answer = open(AnswerMainActivity.class);
		click(answer, R.id.tr_add_img);
		ListView menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.popmenu_lv);
		menu.performItemClick(menu.getAdapter().getView(1, null, menu), 1, 1);
		Intent scan = shadowOf(answer).getNextStartedActivityForResult().intent;
		assertEquals(ScanQrCodeActivity.class.getName(), scan.getComponent().getClassName());

		// the scanner decodes the colleague's code (the same link with his uid) and hands it back
		ScanQrCodeActivity scanner = open(ScanQrCodeActivity.class, scan);
		scanner.handleDecode(new Result(link.replace("uid=1", "uid=2"), null, null, BarcodeFormat.QR_CODE), qr);
		assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
		shadowOf(answer).receiveResult(scan, Activity.RESULT_OK, shadowOf(scanner).getResultIntent());

		Intent details = awaitStarted(ContactDetailedInformation.class);
		ContactEx colleague = (ContactEx) details.getSerializableExtra("ContactEx");
		assertEquals("李医生", colleague.getName());
		assertEquals(Long.valueOf(2), colleague.getId());
	}
}
