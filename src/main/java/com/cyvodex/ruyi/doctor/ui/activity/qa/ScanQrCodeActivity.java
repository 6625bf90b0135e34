/*
 * Scans a QR code with the camera and returns its text to the caller. onCreate initialises
 * CameraManager and the inactivity timer. onResume starts the login screen if no doctor is stored;
 * otherwise it opens the camera at once if the preview surface exists, or waits for
 * surfaceCreated. With the camera open, a CaptureHandler is created as the decoder. handleDecode
 * takes a decoded Result, shows the bitmap, gives sound and vibration feedback and finishes with
 * the text in the "result" extra. onPause stops the decoder and closes the camera, and onDestroy
 * shuts the timer down.
 */
package com.cyvodex.ruyi.doctor.ui.activity.qa;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.thirdparty.zxing.CaptureView;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.doctor.ui.activity.account.LoginActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import java.io.IOException;
import java.util.Vector;

import unnamed.CameraManager;
import unnamed.CaptureHandler;
import unnamed.InactivityTimer;
import unnamed.PlaybackLoopListener;
import unnamed.AppConfig;

public class ScanQrCodeActivity extends ActivitySupport implements SurfaceHolder.Callback{

	/** 震动时间的长度，单位毫秒 */
	private static final long VIBRATE_DURATION = 200L;
	
	/**
	 * Volume for both channels of the beep, on MediaPlayer's 0.0 to 1.0 scale.
	 */
	private static final float BEEP_VOLUME = 0.10f;
	/** 处理扫描结果 */
	private CaptureHandler decoder;
	/** 扫描到二维码出现的界面 */
	private CaptureView captureView;
	/** 无操作计时器 */
	private InactivityTimer inactivityTimer;
	/** 是否有预览 */
	private boolean hasSurface;
	/** 扫描成功后是否震动 */
	private boolean vibrate;
	/** 支持的扫描类型 */
	private Vector<BarcodeFormat> decodeFormats;
	/** 编码字符集 */
	private String characterSet;
	/** 扫描是否发出声音 */
	private boolean playBeep;
	/** 音效MP3 */
	private MediaPlayer mediaPlayer;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_qa_scan_qrcode);
		TextView tv = (TextView) findViewById(R.id.title_bar_name);
		tv.setText(R.string.ScanQrCodeActivity001);
		
		// Must run before onPause or initCamera call CameraManager.get().
		CameraManager.init(getApplication());
		captureView = (CaptureView) findViewById(R.id.capture_view);
		hasSurface = false;
		inactivityTimer = new InactivityTimer(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// With no stored doctor, the camera is not opened and the login screen is started on top
		// of this one.
		if (AppConfig.loadDoctor() == null) {
			startActivity(new Intent(ScanQrCodeActivity.this, LoginActivity.class));
		} else {
			SurfaceView surfaceView = (SurfaceView) findViewById(R.id.preview_view);
			SurfaceHolder holder = surfaceView.getHolder();
			// On the first resume the surface does not exist yet, so opening waits for
			// surfaceCreated; after a pause with the surface intact, the camera is reopened here.
			if (hasSurface) {
				initCamera(holder);
			} else {
				holder.addCallback(this);
				// Push-buffer type is what older Android versions require for a camera preview
				// surface.
				holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
			}
			// Null formats and character set are passed on to CaptureHandler, which then makes
			// that choice itself.
			decodeFormats = null;
			characterSet = null;

			playBeep = false;
			AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
			if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
				playBeep = false;
			}
			initBeepSound();
			vibrate = true;
		}

	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// The decoder is dropped so that initCamera builds a fresh one on the next resume; the
		// camera driver is closed either way.
		if (decoder != null) {
			decoder.stopDecode();
			decoder = null;
		}
		CameraManager.get().closeDriver();
	}

	@Override
	public void onDestroy() {
		inactivityTimer.shutdownTimer();
		super.onDestroy();
	}
	
	/**
	 * Any failure opening the driver or creating the decoder shows an error toast and closes the
	 * screen.
	 */
	private void initCamera(SurfaceHolder surfaceHolder) {
		try {
			CameraManager.get().openDriver(surfaceHolder);
			if (decoder == null) {
				decoder = new CaptureHandler(this, decodeFormats,
						characterSet);
			}
		} catch (Exception e) {
			showToast(R.string.popmenu_feedback001);
			finish();
		}
	}
	
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// The guard prevents a second initCamera call if the callback fires again while a surface
		// is already held.
		if (!hasSurface) {
			hasSurface = true;
			initCamera(holder);
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		hasSurface = false;
	}

	/**
	 * Returns the captureView view. 
	 */
	public CaptureView getCaptureView() {
		return captureView;
	}

	/**
	 * Returns the handler for the captureView decoder. 
	 */
	public Handler getHandler() {
		return decoder;
	}

	/** 
	 * 清除扫描结果图像  
	 */
	public void drawViewfinder() {
		captureView.clearBitmap();
	}

	/** 
	 * 扫描成功，返回结果 
	 * 
	 * @param rawResult
	 * @param barcode 扫描到的图像
	 */
	public void handleDecode(Result rawResult, Bitmap barcode) {
		// The timer is reset and the feedback given before setResult, so finish returns RESULT_OK
		// with the text under "result".
		String resultString = rawResult.getText();
		inactivityTimer.resetTimer();
		captureView.setBitmap(barcode);
		playBeepAndVibrate();
		Intent data = new Intent();
		Bundle bundle = new Bundle();
		bundle.putString("result",resultString);
		data.putExtras(bundle);
		setResult(RESULT_OK, data );
		finish();
	}

	/** 
	 * 初始化音效声音 
	 */ 
	private void initBeepSound() {
		// Builds the player once, and only when playBeep is set; if the beep resource fails to
		// load, mediaPlayer stays null and playBeepAndVibrate skips the sound.
		if (playBeep && mediaPlayer == null) {
			// 使用 STREAM_MUSIC，音量可由用户调节
			setVolumeControlStream(AudioManager.STREAM_MUSIC);
			mediaPlayer = new MediaPlayer();
			mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
			mediaPlayer.setOnCompletionListener(beepListener);

			AssetFileDescriptor file = getResources().openRawResourceFd(  
					R.raw.beep);
			try {
				mediaPlayer.setDataSource(file.getFileDescriptor(),
						file.getStartOffset(), file.getLength());
				file.close();
				mediaPlayer.setVolume(BEEP_VOLUME, BEEP_VOLUME);
				mediaPlayer.prepare();
			} catch (IOException e) {
				mediaPlayer = null;
			}
		}
	}

	
	/**
	 * 音效播放完成的监听
	 */
	private final MediaPlayer.OnCompletionListener beepListener = new PlaybackLoopListener(this);
	
	/** 
	 * 播放音效并且震动 
	 */ 
	private void playBeepAndVibrate() {
		if (playBeep && mediaPlayer != null) {
			mediaPlayer.start();
		}
		// Vibrates for VIBRATE_DURATION, 200 ms, whenever vibrate is true, which onResume sets.
		if (vibrate) {
			Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
			vibrator.vibrate(VIBRATE_DURATION);
		}
	}
	
}
