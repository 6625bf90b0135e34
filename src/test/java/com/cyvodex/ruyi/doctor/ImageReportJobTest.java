package com.cyvodex.ruyi.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.GridView;

import com.cyvodex.ruyi.doctor.ui.activity.community.DrugDonationReleaseSuccessActivity;
import com.cyvodex.ruyi.doctor.ui.activity.community.MyDonationActivity;
import com.cyvodex.ruyi.model.DiseaseImage;
import com.cyvodex.ruyi.patient.ui.activitys.casehistory.imagereport.ImageReportActivity;
import com.cyvodex.ruyi.patient.ui.activitys.casehistory.imagereport.PhotoViewActivity;
import com.cyvodex.ruyi.patient.ui.activitys.qa.image.QaImageGridActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import unnamed.ImageUtils;

/** Job 41: an album picture is picked into an upload form, compressed and uploaded with it; a course's image report opens a picture full size. */
public class ImageReportJobTest extends AppTestCase {

	@Test
	public void albumPictureIsCompressedAndUploadedWithTheForm() throws Exception {
		logIn();
		ImageUtils.clearAll();
		QuestionPicturesJobTest.pictureInAlbum();
		MyDonationActivity form = open(MyDonationActivity.class);
		click(form, R.id.img_add_img);
		shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
		ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
		assertEquals(QaImageGridActivity.class.getName(), pick.intent.getComponent().getClassName());
		QaImageGridActivity album = open(QaImageGridActivity.class, pick.intent);
		album.adapter.getView(0, null, album.findViewById(R.id.gridview)).findViewById(R.id.isselected).performClick();
		click(album, R.id.send_rl);
		shadowOf(form).receiveResult(pick.intent, shadowOf(album).getResultCode(), null);
		assertTrue(ImageUtils.selectedImages.get(0).filePath.startsWith("RuyiFiletemp/casehistory/DiseaseCourse/"));
		assertEquals(2, ((GridView) form.findViewById(R.id.noScrollgridview)).getAdapter().getCount());

		type(form, R.id.mySelectMedicinie_name_editText, "硝苯地平41");
		forgetLastTap(); // the form ignores a second tap within 500 ms
		click(form, R.id.submitBtn);
		String donationId = awaitStarted(DrugDonationReleaseSuccessActivity.class).getStringExtra("donationId");
		JSONObject donation = post("doctorMedicine_getMyDonationDetail.action", "donationId", donationId)
				.getJSONObject("result").getJSONObject("donationMedicineDetail");
		HttpURLConnection file = (HttpURLConnection) new URL(System.getProperty("ruyi.server") + "file/" + donation.getString("files[0]")).openConnection();
		assertEquals(200, file.getResponseCode());
	}

	@Test
	public void reportPictureOpensFullSizeAtTheTappedOne() {
		ArrayList<DiseaseImage> images = new ArrayList<>();
		for (String url : new String[] {"casehistory/3901/1.jpg", "casehistory/3901/2.jpg"}) {
			DiseaseImage image = new DiseaseImage();
			image.setImgUrl(url);
			images.add(image);
		}
		ImageReportActivity report = open(ImageReportActivity.class, new Intent(RuntimeEnvironment.getApplication(), ImageReportActivity.class)
				.putExtra("diseaseCourseId", "3901").putExtra("diseaseImageList", images));
		((GridView) report.findViewById(R.id.noScrollgridview)).performItemClick(null, 1, 1);
		PhotoViewActivity photo = open(PhotoViewActivity.class, awaitStarted(PhotoViewActivity.class));
		android.support.v4.view.ViewPager pager = photo.findViewById(R.id.viewpager);
		assertEquals(2, pager.getAdapter().getCount());
		assertEquals(1, pager.getCurrentItem());
	}
}
