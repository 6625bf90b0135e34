package com.cyvodex.ruyi.doctor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.domain.FreeMedicine;
import com.cyvodex.ruyi.doctor.ui.activity.community.DrugGetSuccessActivity;
import com.cyvodex.ruyi.doctor.ui.activity.community.DrugReceiveXListViewActivity;
import com.cyvodex.ruyi.doctor.ui.activity.community.FreeGetMedicineActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.util.List;

import unnamed.ImageUtils;

/** Job 38: a doctor asks for a donated medicine (with a photo), sees its donors, applies to one and finds the request in "my requests". */
public class ReceiveDonatedMedicineJobTest extends AppTestCase {

	/** Takes a photo for the form through its add-image button and the camera. */
	private static void takePhoto(Activity form) throws Exception {
		click(form, R.id.img_add_img);
		shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
		Intent camera = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
		Uri out = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		try (FileOutputStream photo = new FileOutputStream(out.getPath())) {
			Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, photo);
		}
		shadowOf(form).receiveResult(camera, Activity.RESULT_OK, null);
	}

	@Test
	public void requestListsTheDonorsAndIsAppliedToOne() throws Exception {
		logIn();
		ImageUtils.clearAll(); // the pictures picked by an earlier screen
		FreeGetMedicineActivity form = open(FreeGetMedicineActivity.class);
		type(form, R.id.mySelectMedicinie_name_editText, "布洛芬缓释胶囊");
		type(form, R.id.gain_address_EditView, "北京市东城区帅府园1号");
		click(form, R.id.submitBtn);
		assertEquals("请上传病例及相关证明图片", lastToast());

		takePhoto(form);
		forgetLastTap(); // the form ignores a tap within 500 ms of the last one (ClickGuard)
		click(form, R.id.submitBtn);
		Intent success = awaitStarted(DrugGetSuccessActivity.class);
		assertEquals("布洛芬缓释胶囊", success.getStringExtra("medicineName"));

		DrugGetSuccessActivity donors = open(DrugGetSuccessActivity.class, success);
		await(() -> !DrugGetSuccessActivity.getApplyList(donors).isEmpty());
		assertEquals("1", ((TextView) donors.findViewById(R.id.tv_drug_member_count)).getText().toString());
		DrugGetSuccessActivity.getDonationAdapter(donors).getView(0, null, null).findViewById(R.id.getBtn).performClick();
		await(() -> "1".equals(DrugGetSuccessActivity.getApplyList(donors).get(0).getStatus()));

		DrugReceiveXListViewActivity mine = open(DrugReceiveXListViewActivity.class);
		List<FreeMedicine> requests = DrugReceiveXListViewActivity.getFreeMedicines(mine);
		await(() -> requests.stream().anyMatch(r -> success.getStringExtra("applyId").equals(r.id)));
	}
}
