/*
 * Full-screen viewer that shows one image, from the launching Intent's bigImgUrl, in a zoomable
 * PhotoView. ImageLoaderHelper loads the image and is given a Handler backed by
 * PictureBrowseMessageHandler. Taps go to PictureTapListener, and a long-press listener is added
 * only for a reply whose picture URL starts with "CF:".
 */
package com.cyvodex.ruyi.doctor.ui.activity.qa;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;

import uk.co.senab.photoview.PhotoView;

import unnamed.ImageLoaderHelper;
import unnamed.ImageReplyLongClickListener;
import unnamed.PictureBrowseMessageHandler;
import unnamed.PictureTapListener;

public class PictureBrowseActivity extends ActivitySupport {
	
	/**
	 * 处理器
	 */
	Handler handler = new Handler(new PictureBrowseMessageHandler(this));
	
	public static Context getContext(PictureBrowseActivity activity) {
		return activity.mContext;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_picture_browse);
		PhotoView photoView = (PhotoView) this.findViewById(R.id.iv_view_image);
		
		// With no reply extra, or a picUrl without the "CF:" prefix, the image gets no long-press
		// action.
		if(getIntent().getSerializableExtra("reply")!=null){
			TbReply reply = (TbReply) getIntent().getSerializableExtra("reply");
			if(reply.getPicUrl() != null && reply.getPicUrl().startsWith("CF:"))
			photoView.setOnLongClickListener(new ImageReplyLongClickListener((TbContact)(getIntent().getSerializableExtra("contact")),this,(TbReply) getIntent().getSerializableExtra("reply")));
		}
		
		Intent intent = getIntent();
		// Nothing is loaded when bigImgUrl is absent, but the tap listener is still attached.
		if(intent.getStringExtra("bigImgUrl") != null) {
			ImageLoaderHelper.displayBigImage(photoView, intent.getStringExtra("bigImgUrl"), handler);			
		}
		photoView.setOnPhotoTapListener(new PictureTapListener(this));
		
	}
}
