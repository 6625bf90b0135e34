/*
 * Lists the device's local image buckets in a grid and closes itself when a picture picked from a
 * bucket comes back. onCreate loads the buckets from the shared LocalImageManager, decodes a
 * placeholder bitmap and wires the adapter and click listener to the grid; onActivityResult
 * reports RESULT_OK, without data, to its own caller.
 */
package com.cyvodex.ruyi.patient.ui.activitys.qa.image;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.GridView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;

import java.util.List;

import unnamed.BucketItemClickListener;
import unnamed.ImageBucket;
import unnamed.BucketAdapter;
import unnamed.LocalImageManager;

public class QaPhotoChooserActivity extends ActivitySupport {

	LocalImageManager bucketHelper;//res of gallery
	BucketAdapter adapter;// show buckets
	GridView gridView;
	public List<ImageBucket> buckets;
	/**
	 * Static, so it outlives this activity and is decoded again on each onCreate.
	 */
	public static Bitmap addPicBitmap;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_casehistory_image_bucket);

		bucketHelper = LocalImageManager.getInstance();
		bucketHelper.init(getApplicationContext());
		buckets = bucketHelper.getImageBuckets();

		addPicBitmap = BitmapFactory.decodeResource(getResources(),
				R.drawable.icon_addpic_unfocused);

		gridView = (GridView) findViewById(R.id.gridview);
		adapter = new BucketAdapter(this, buckets);
		gridView.setAdapter(adapter);

		gridView.setOnItemClickListener(new BucketItemClickListener(this));

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// 10009: request code of the image picker started from a bucket
		if (requestCode == 10009 && resultCode == RESULT_OK) {
			// Any other request code or a cancelled result is ignored and the chooser stays open.
			setResult(RESULT_OK);
			finish();
		}
	}
}
