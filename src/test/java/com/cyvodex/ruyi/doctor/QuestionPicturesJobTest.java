package com.cyvodex.ruyi.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.GridView;
import android.widget.ListView;

import com.cyvodex.ruyi.doctor.ui.activity.community.DonationDetailActivity;
import com.cyvodex.ruyi.doctor.ui.activity.community.DrugDonationXListViewActivity;
import com.cyvodex.ruyi.patient.ui.activitys.casehistory.imagereport.PhotoPreviewActivity;
import com.cyvodex.ruyi.patient.ui.activitys.qa.image.PicturePreviewActivity;
import com.cyvodex.ruyi.patient.ui.activitys.qa.image.QaImageGridActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;

import unnamed.ImageUtils;

/** Job 43: pictures for a question are picked from the phone's album, previewed, and handed back to the asking screen. */
public class QuestionPicturesJobTest extends AppTestCase {

	/** The phone's media store, holding one picture. */
	public static class Album extends ContentProvider {
		static String photo;

		@Override
		public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
			MatrixCursor album = new MatrixCursor(new String[] {"_id", "_data", "title", "bucket_id", "bucket_display_name"});
			if (MediaStore.Images.Media.EXTERNAL_CONTENT_URI.equals(uri)) {
				album.addRow(new Object[] {"1", photo, "舌苔", "7", "Camera"});
			}
			return album;
		}

		@Override public boolean onCreate() { return true; }
		@Override public String getType(Uri uri) { return null; }
		@Override public Uri insert(Uri uri, ContentValues values) { return null; }
		@Override public int delete(Uri uri, String selection, String[] args) { return 0; }
		@Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
	}

	/** The app reads the media store once a run (LocalImageManager), so every test of the run gets the same picture. */
	static String pictureInAlbum() throws Exception {
		if (Album.photo == null) {
			File photo = File.createTempFile("album", ".jpg");
			try (FileOutputStream out = new FileOutputStream(photo)) {
				Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
			}
			Album.photo = photo.getPath();
		}
		Robolectric.setupContentProvider(Album.class, MediaStore.AUTHORITY);
		return Album.photo;
	}

	@Test
	public void pickedPictureIsPreviewedAndHandedBack() throws Exception {
		logIn();
		ImageUtils.clearAll();
		String path = pictureInAlbum();
		QaImageGridActivity grid = open(QaImageGridActivity.class, intent(QaImageGridActivity.class)
				.putExtra("count", 9).putExtra("type", 1));
		GridView pictures = grid.findViewById(R.id.gridview);
		grid.adapter.getView(0, null, pictures).findViewById(R.id.isselected).performClick();
		assertEquals("1", textOf(grid, R.id.selector_count_text));

		click(grid, R.id.image_previous_tv);
		Intent previewIntent = awaitStarted(PhotoPreviewActivity.class);
		PhotoPreviewActivity preview = open(PhotoPreviewActivity.class, previewIntent);
		assertTrue(textOf(preview, R.id.original_text).startsWith("原图"));
		click(preview, R.id.send_rl);
		assertEquals(Activity.RESULT_OK, shadowOf(preview).getResultCode());

		shadowOf(grid).receiveResult(previewIntent, Activity.RESULT_OK, null);
		assertTrue(grid.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(grid).getResultCode());
		assertEquals(path, ImageUtils.selectedImages.get(0).filePath);
	}

	@Test
	public void aHelpSeekersPicturesOpenAtTheTappedOne() {
		logIn();
		DrugDonationXListViewActivity mine = open(DrugDonationXListViewActivity.class);
		await(() -> !DrugDonationXListViewActivity.getDonations(mine).isEmpty());
		assertEquals("3810", DrugDonationXListViewActivity.getDonations(mine).get(0).id);
		((ListView) mine.findViewById(R.id.drugDonationXlistview)).performItemClick(null, 1, 1);
		DonationDetailActivity detail = open(DonationDetailActivity.class, awaitStarted(DonationDetailActivity.class));
		await(() -> !DonationDetailActivity.getApplyItems(detail).isEmpty());
		DonationDetailActivity.getAdapter(detail).getView(0, null, DonationDetailActivity.getListView(detail)).findViewById(R.id.image2).performClick();

		PicturePreviewActivity preview = open(PicturePreviewActivity.class, awaitStarted(PicturePreviewActivity.class));
		assertEquals(2, PicturePreviewActivity.getViewPager(preview).getAdapter().getCount());
		assertEquals(1, PicturePreviewActivity.getViewPager(preview).getCurrentItem());
		assertEquals("donation/3811/2.jpg", preview.images.get(1).getPicUrl());
	}
}
