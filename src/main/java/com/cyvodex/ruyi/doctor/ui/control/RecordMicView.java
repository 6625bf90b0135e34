/*
 * Overlay shown while recording voice, with a tip text, a microphone icon, a cancel icon and a
 * volume icon. setCancelMode switches between two states. In the normal state the microphone and
 * volume icons are visible on a transparent tip. In the cancel state only the cancel icon shows,
 * on a red tip. setVolumeLevel picks one of seven volume images for levels 0 to 6.
 */
package com.cyvodex.ruyi.doctor.ui.control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;

public class RecordMicView extends LinearLayout {
	private ImageView volumeIcon,
			micIcon, cancelMicIcon;

	private TextView tipText;

	public RecordMicView(Context context) {
		super(context);
		initViews();
	}

	public RecordMicView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}

	/**
	 * 初始化视图
	 */
	private void initViews() {

		// The layout is inflated without a parent, so the root's layout attributes are ignored,
		// and addView gives it this LinearLayout's default parameters.
		View contentView = LayoutInflater.from(getContext()).inflate(R.layout.veiw_chatting_record_mic, null, false);
		contentView.bringToFront();
		addView(contentView);

		volumeIcon = (ImageView) contentView.findViewById(R.id.img_record_volume);

		micIcon = (ImageView) contentView.findViewById(R.id.img_record_mic_yuyin);
		cancelMicIcon = (ImageView) contentView.findViewById(R.id.img_record_mic_yuyin2);

		tipText = (TextView) contentView.findViewById(R.id.text_record_mic_tip);
	}

	/**
	 * 设置取消模式
	 */
	public void setCancelMode(boolean isCancelMode) {

		if (isCancelMode) {
			tipText.setBackgroundResource(R.color.red_993333);
			tipText.setText("松开手指，取消发送");
			cancelMicIcon.setVisibility(VISIBLE);
			micIcon.setVisibility(GONE);
			volumeIcon.setVisibility(GONE);

		} else {
			tipText.setBackgroundResource(R.color.transparent);
			tipText.setText("手指上滑，取消发送");
			cancelMicIcon.setVisibility(GONE);
			micIcon.setVisibility(VISIBLE);
			volumeIcon.setVisibility(VISIBLE);
		}

	}

	/**
	 * 获得音量图标
	 */
	public ImageView getVolumeIcon() {
		return volumeIcon;
	}

	/**
	 * 设置音量图标
	 */
	public void setVolumeLevel(int level) {
		// Levels outside 0..6 leave the current image unchanged, so a level must fall in this
		// range to update the icon.
		switch (level) {
		case 0:
			volumeIcon.setImageResource(R.drawable.volume_0);
			break;
		case 1:
			volumeIcon.setImageResource(R.drawable.volume_1);
			break;
		case 2:
			volumeIcon.setImageResource(R.drawable.volume_2);
			break;
		case 3:
			volumeIcon.setImageResource(R.drawable.volume_3);
			break;
		case 4:
			volumeIcon.setImageResource(R.drawable.volume_4);
			break;
		case 5:
			volumeIcon.setImageResource(R.drawable.volume_5);
			break;
		case 6:
			volumeIcon.setImageResource(R.drawable.volume_6);
			break;
		}
	}
}
