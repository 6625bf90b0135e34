/*
 * Lists the device's image albums in a grid, taking them from LocalImageManager after initializing
 * it with the application context. Clicks on an album go to BucketClickListener, which receives
 * this activity. The static placeholderBitmap is decoded from a drawable on each onCreate and
 * shared by any code that reads it.
 */
package com.cyvodex.ruyi.patient.ui.activitys.casehistory.imagereport;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.GridView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;

import java.util.List;

import unnamed.BucketClickListener;
import unnamed.LocalImageManager;
import unnamed.ImageBucket;
import unnamed.BucketAdapter;

/**
 * 这个是显示所有相册列表的界面类
 * 
 */
public class PhotoChooserActivity extends ActivitySupport {
	
	public List<ImageBucket> buckets;
	
	GridView bucketGrid;
	
	BucketAdapter bucketAdapter;

	public static Bitmap placeholderBitmap;
	
	LocalImageManager imageHelper;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_casehistory_image_bucket);
        
        imageHelper = LocalImageManager.getInstance();
		imageHelper.init(getApplicationContext());
		
		// The bucket list is read once in onCreate, so albums added later are not shown until the
		// activity is created again.
		buckets = imageHelper.getImageBuckets();
		
		placeholderBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_addpic_unfocused);
		
		bucketGrid = (GridView)findViewById(R.id.gridview);
		
		bucketAdapter = new BucketAdapter(this,buckets);
		
		bucketGrid.setAdapter(bucketAdapter);
		
		bucketGrid.setOnItemClickListener(new BucketClickListener(this));
		
    }

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		// Only a RESULT_OK from request code 1009 closes this album list. Any other result leaves
		// it open.
		if(requestCode == 1009 && resultCode == RESULT_OK) {
			finish();
		}
	}
}
