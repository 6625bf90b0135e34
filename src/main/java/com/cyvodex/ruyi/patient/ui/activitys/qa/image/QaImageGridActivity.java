/*
 * Lets the user pick local pictures from a grid and returns RESULT_OK when done. The images come
 * from the LocalImageManager singleton, and the picks are held in the static
 * ImageUtils.selectedImages list. The grid adapter, a QaImageGridHandler and the click and
 * selection listeners reach back through getMaxCount and refreshSendState. The preview button
 * opens PhotoPreviewActivity under request code 38, and a RESULT_OK from it ends this screen too.
 * The send/preview controls are enabled only while the selection size differs from its size when
 * the screen opened.
 */
package com.cyvodex.ruyi.patient.ui.activitys.qa.image;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.patient.ui.activitys.casehistory.imagereport.PhotoPreviewActivity;

import java.util.List;

import unnamed.ImageItem;
import unnamed.ImageUtils;
import unnamed.LocalImageManager;
import unnamed.PhotoGridAdapter;
import unnamed.QaImageGridHandler;
import unnamed.QaImageGridItemClickListener;
import unnamed.QaImageGridSelectionListener;

/**
 * 问答图片，添加图片时用
 */

public class QaImageGridActivity extends ActivitySupport implements View.OnClickListener {
	public static final String IMAGE_LIST_EXTRA = "imagelist";
	List<ImageItem> imageItems;
	GridView gridView;
	public PhotoGridAdapter adapter;
	LocalImageManager imageManager;
	private TextView sendButton;
	private TextView countText;
	private RelativeLayout sendLayout;
	private int maxCount;
	private TextView previewButton;
	private int spareIndexA;
	private int spareIndexB;
	private String doneLabel = "完成";
	/**
	 * The size of the shared selection when the screen opened, used as the baseline for enabling
	 * the buttons.
	 */
	private int initialCount = 0;

	@SuppressLint("HandlerLeak")
	Handler handler = new QaImageGridHandler(this);

	public static int getMaxCount(QaImageGridActivity activity) {
		return activity.maxCount;
	}

	public static void refreshSendState(QaImageGridActivity activity) {
		activity.updateButtons();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_casehistory_image_grid);
		setTitle("相册");

		imageManager = LocalImageManager.getInstance();
		imageManager.init(getApplicationContext());
		imageItems = imageManager.imageList;

		// The "count" extra caps the selection and defaults to 9. It must be read before initGrid,
		// which passes it to the adapter.
		maxCount = getIntent().getIntExtra("count", 9);
		// Type 1 labels the button "发送"; type 2 or any other value labels it "完成".
		switch (getIntent().getIntExtra("type", 2)) {
		case 1:
			this.doneLabel = "发送";
			break;
		case 2:
			this.doneLabel = "完成";
			break;
		default:
			this.doneLabel = "完成";
		}
		initGrid();
		sendButton = (TextView) findViewById(R.id.bt);
		sendButton.setText(doneLabel);
		countText = (TextView) findViewById(R.id.selector_count_text);
		sendLayout = (RelativeLayout) findViewById(R.id.send_rl);
		previewButton = (TextView) findViewById(R.id.image_previous_tv); // 预览
		previewButton.setOnClickListener(this);
		previewButton.setEnabled(false);
		previewButton.setTextColor(getResources().getColor(R.color.text_color_cccccc));

		// updateButtons uses the views looked up above, so it has to run after them. Taking the
		// baseline here means the buttons start disabled.
		initialCount = ImageUtils.selectedImages.size();
		updateButtons();
		sendLayout.setOnClickListener(this);
	}

	private void initGrid() {
		gridView = (GridView) findViewById(R.id.gridview);
		gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));// 去除GridView点击效果
		adapter = new PhotoGridAdapter(this, imageItems, handler, maxCount);
		gridView.setAdapter(adapter);
		adapter.setSelectionListener(new QaImageGridSelectionListener(this));

		gridView.setOnItemClickListener(new QaImageGridItemClickListener(this));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.image_previous_tv:
			Intent intent = new Intent(this, PhotoPreviewActivity.class);
			intent.putExtra("type", 1);
			startActivityForResult(intent, 38);
			break;
		case R.id.send_rl:
			// No data Intent is attached; the picks stay in ImageUtils.selectedImages.
			setResult(RESULT_OK);
			finish();
			break;

		default:
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		case 38:
			// RESULT_OK from the preview closes this screen as well. Any other result refreshes
			// the buttons and the grid, so they show the selection as it now stands.
			if (RESULT_OK == resultCode) {
				setResult(RESULT_OK);
				finish();
			} else {
				updateButtons();
				adapter.notifyDataSetChanged();
			}
			break;
		default:
			break;
		}
	}

	private void updateButtons() {
		// The check compares sizes only: if the screen opened with 2 picks, choosing one more
		// gives 3, so the controls turn on and the counter shows 3, the total rather than the
		// number added.
		if (ImageUtils.selectedImages.size() == this.initialCount) {
			sendLayout.setEnabled(false);
			countText.setVisibility(View.INVISIBLE);
			sendButton.setTextColor(getResources().getColor(R.color.text_color_faa7a9));
			previewButton.setEnabled(false);
			previewButton.setTextColor(getResources().getColor(R.color.text_color_cccccc));
		} else {
			sendLayout.setEnabled(true);
			countText.setVisibility(View.VISIBLE);
			countText.setText(ImageUtils.selectedImages.size() + "");
			sendButton.setTextColor(getResources().getColor(R.color.text_color_fc676c));
			previewButton.setEnabled(true);
			previewButton.setTextColor(getResources().getColor(R.color.text_color_333333));
		}
	}
}
