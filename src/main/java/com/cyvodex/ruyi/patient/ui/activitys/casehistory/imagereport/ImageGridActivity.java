/*
 * Shows a grid of images passed in the "imagelist" extra so the user can pick them. Selection and
 * item clicks are handled by ImageSelectCallback and ImageItemClickListener, and the adapter
 * reports through ImageHandler. The done button's label counts entries in the static
 * PictureSelector.selected list. LocalImageManager is initialized with the application context
 * before the grid is built.
 */
package com.cyvodex.ruyi.patient.ui.activitys.casehistory.imagereport;

import android.annotation.SuppressLint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.GridView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;

import java.util.List;

import unnamed.LocalImageManager;
import unnamed.PictureSelector;
import unnamed.ImageHandler;
import unnamed.DoneClickListener;
import unnamed.ImageSelectCallback;
import unnamed.ImageItemClickListener;
import unnamed.ImageGridAdapter;
import unnamed.ImageItem;

/**
 * 	这个是用于进行图片浏览时的界面
 * 
 */
public class ImageGridActivity extends ActivitySupport {
	
	
	@SuppressLint("HandlerLeak")
	Handler imageHandler = new ImageHandler(this);
	
    List<ImageItem> selectedImages;
	
	GridView gridView;
	
	public ImageGridAdapter adapter;
	
	LocalImageManager imageHelper;
	
	public Button doneButton;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_casehistory_image_grid);
        
        imageHelper = LocalImageManager.getInstance();
		imageHelper.init(getApplicationContext());
		
		selectedImages = (List<ImageItem>)getIntent().getSerializableExtra("imagelist");
		
		gridView = (GridView)findViewById(R.id.gridview);
        // A ColorDrawable with color 0 is fully transparent, so tapping an item draws no selector
        // highlight.
        gridView.setSelector(new ColorDrawable(0));
        adapter = new ImageGridAdapter(ImageGridActivity.this,selectedImages,imageHandler);
        gridView.setAdapter(adapter);
        adapter.setSelectCallback(new ImageSelectCallback(this));
        gridView.setOnItemClickListener(new ImageItemClickListener(this));
        
        doneButton = (Button)findViewById(R.id.bt);
		// The count comes from the shared PictureSelector.selected list, not from this screen's
		// images. For example, 3 entries give "完成(3)".
		doneButton.setText("完成(" + PictureSelector.selected.size() + ")");
		doneButton.setOnClickListener(new DoneClickListener(this));
    }

}
