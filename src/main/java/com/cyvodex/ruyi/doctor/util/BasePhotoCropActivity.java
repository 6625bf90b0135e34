package com.cyvodex.ruyi.doctor.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;

import unnamed.CropCallback;
import unnamed.CropHelper;
import unnamed.CropParams;
import unnamed.LoadingDialogUtil;

/**
 * 拍照/相册选图并裁剪的页面基类。选图结果交给CropHelper处理：裁剪完成回调onAvatarCropped，
 * 不裁剪直接保存的回调onAuthCropped。
 */
public abstract class BasePhotoCropActivity extends ActivitySupport implements CropCallback {

	private static final String TAG = BasePhotoCropActivity.class.getSimpleName();

	// 当前选图的参数，由子类在打开选图前设置
	protected CropParams pickedImage;

	/**
	 * 裁剪后的图片
	 */
	public abstract void onAvatarCropped(Uri uri);

	/**
	 * 未裁剪、压缩保存后的图片
	 */
	public abstract void onAuthCropped(Uri uri);

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		CropHelper.handleActivityResult(this, requestCode, resultCode, data);
	}

	@Override
	public Activity getActivity() {
		return this;
	}

	@Override
	public CropParams getCropParams() {
		return pickedImage;
	}

	@Override
	public void onCropComplete(Uri uri) {
		onAvatarCropped(uri);
	}

	@Override
	public void onCropSaved(Uri uri) {
		onAuthCropped(uri);
	}

	@Override
	public void onCancel() {
	}

	@Override
	public void onError(String message) {
		Log.e(TAG, message);
		LoadingDialogUtil.showToast(this, message);
	}
}
