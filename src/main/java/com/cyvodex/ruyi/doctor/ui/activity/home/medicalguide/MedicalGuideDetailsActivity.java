/*
 * Shows one guide's details, loaded from ChatDao by the guideId extra, and lets the user download
 * the guide and then open it. The download record is looked up under the same zip URL key the
 * guide list uses, or created fresh. The action button starts the download through the
 * DownloadManager, whose callbacks arrive while the screen is resumed and all pass through
 * updateState. updateState swaps the action button for the ProgressButton and shows percent or
 * waiting text; on success it marks the guide downloaded, so the progress button opens the book
 * and back returns RESULT_OK.
 */
package com.cyvodex.ruyi.doctor.ui.activity.home.medicalguide;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbDownloadInfo;
import com.cyvodex.ruyi.doctor.domain.TbGuideNew;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.doctor.ui.activity.home.clinicalguide.view.ProgressButton;
import com.cyvodex.ruyi.doctor.ui.activity.home.download.DownloadService;
import com.lidroid.xutils.exception.HttpException;

import unnamed.AppConfig;
import unnamed.ChatDao;
import unnamed.DetailsCloseListener;
import unnamed.DownloadCallback;
import unnamed.DownloadManager;
import unnamed.ZipUtils;

public class MedicalGuideDetailsActivity extends ActivitySupport implements
		DownloadCallback,View.OnClickListener {
	public ProgressButton progressButton;
	private TextView titleView, dateView, sourceView, messageView;

	private Button actionButton;

	private DownloadManager downloadManager;
	//下载或查看布局
	public LinearLayout progressLayout;
	private String guideId;
	private TbDownloadInfo downloadInfo;
	private TbGuideNew guide;
	private String fileUrl;
	private Context context;
	/**
	 * Set only by a success state in updateState; it gates opening the book and the result
	 * returned on back.
	 */
	private boolean downloaded = false;

	public static boolean isDownloaded(MedicalGuideDetailsActivity activity) {
		return activity.downloaded;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);			
		setContentView(R.layout.activity_home_medicalguidedetails);	
		setOnTouchView(findViewById(R.id.scrollView1));
		context=this;
		downloadManager = DownloadService.getDownloadManager(this);
		guideId = getIntent().getStringExtra("guideId");
		// An empty guideId or an unknown guide leaves the views uninitialized and fileUrl null, so
		// later download callbacks are skipped by updateState's URL check.
		if (!TextUtils.isEmpty(guideId)) {
			guide = ChatDao.getGuideNew(guideId);
			if (guide != null) {
				setTitle(guide.getGuideName());
				initViews();
				initDownloadInfo();
				this.updateState(downloadInfo);
			}

		}
	}

	private void initViews() {
		titleView = (TextView) findViewById(R.id.dedetails_title_tv);
		dateView = (TextView) findViewById(R.id.dedetails_date);
		sourceView = (TextView) findViewById(R.id.dedetails_Source);
		messageView = (TextView) findViewById(R.id.dedetails_message);
		actionButton = (Button) findViewById(R.id.dedetails_button);
		actionButton.setOnClickListener(this);
		TableRow close = (TableRow) findViewById(R.id.title_bar_back);
		close.setOnClickListener(new DetailsCloseListener(this));
		// Each field is shown only when it is non-empty and not the literal text "null"; otherwise
		// the layout's text stays.
		if (!TextUtils.isEmpty(guide.getGuideName())
				&& !"null".equalsIgnoreCase(guide.getGuideName())) {
			titleView.setText(guide.getGuideName());
		}
		if (!TextUtils.isEmpty(guide.getPublishYear())
				&& !"null".equalsIgnoreCase(guide.getPublishYear())) {
			dateView.setText(guide.getPublishYear());
		}

		if (!TextUtils.isEmpty(guide.getOrganization())
				&& !"null".equalsIgnoreCase(guide.getOrganization())) {
			sourceView.setText(guide.getOrganization());
		}

		messageView.setText(guide.getSummary());
		progressLayout = (LinearLayout)findViewById(R.id.download_pb_linear);
		progressButton = (ProgressButton)findViewById(R.id.download_pb);
		
		progressButton.setOnClickListener(this);
		progressLayout.setOnClickListener(this);
		
	}

	private void initDownloadInfo() {
		fileUrl = AppConfig.server("http://files.example/") + "guide/" + guide.getID()
				+ ".zip";
		downloadInfo = ChatDao.getDownloadInfo(fileUrl);
		// With no stored record, a new one is built without a state, so the first updateState
		// shows the action button.
		if (downloadInfo == null) {
			downloadInfo = new TbDownloadInfo();
			downloadInfo.setId(guide.getID());
			downloadInfo.setClinicalTitle(guide.getGuideName());
			downloadInfo.setFileUrl(fileUrl);
			downloadInfo.setFirstName(guide.getOrganization());
		}
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.dedetails_button:
			// Any exception from starting the download is reported with a toast naming the guide.
			try {
				downloadManager.startGuideDownload(downloadInfo, "0");						
			} catch (Exception e) {
			 e.printStackTrace();
			 showToast(downloadInfo.getClinicalTitle()+" 下载失败，请重新下载");
			}
			break;
		case R.id.download_pb_linear:
		case R.id.download_pb:
			// Taps on the progress area do nothing until the download has succeeded; after that
			// the book is opened from the saved path.
			if (!downloaded) {
				break;
			}
			String fileName=downloadInfo.getFileSaveName();
			String filePath = downloadInfo.getFileSavePath();
			String url = downloadInfo.getFileUrl();
			ZipUtils.openBook(downloadInfo.getClinicalTitle(), filePath, this);
			break;
		}
	}
	
	

	@Override
	public void onBackPressed() {
		if (downloaded) {
			this.setResult(MedicalGuideActivity.RESULT_OK);
		}
		finish();
	}
	
	public void updateState(TbDownloadInfo downInfo) {
		// The manager reports every download, so only events whose URL matches this guide are
		// applied, and the matching record replaces downloadInfo.
		if (fileUrl != null && fileUrl.equals(downInfo.getFileUrl())) {
			this.downloadInfo = downInfo;
			String state = downInfo.getState();
			if (null != state) {
				
				//state转换为int类型
				int code = DownloadManager.stateToCode(state);
				this.actionButton.setVisibility(View.GONE);
				this.progressLayout.setVisibility(View.VISIBLE);			
				switch (code) {
				case DownloadManager.STATUS_PAUSE:
				case DownloadManager.STATUS_STARTED:
				case DownloadManager.STATUS_LOADING:
					// 已经下载了百分之多少
										
					if (downInfo.getFileLength() > 0) {
						// The arithmetic is done in long before the cast: 3,000,000 of 12,000,000
						// bytes gives 25, shown as "25 %". A zero file length shows 0 %.
						int percent = (int) (downInfo.getCurrentLength() * 100 / downInfo
								.getFileLength());
						progressButton.setText(percent + " %");
						progressButton.setProgress(percent);
					} else {
						progressButton.setText("0 %");
						progressButton.setProgress(0);
					}
					break;
				//等待中
				case DownloadManager.STATUS_WAITING:
				// Waiting and cancelled states show the waiting label without changing the
				// progress value.
				case DownloadManager.STATUS_CANCELLED:
					this.actionButton.setVisibility(View.GONE);
					this.progressLayout.setVisibility(View.VISIBLE);
					progressButton.setText("等待中");
					
					break;
				case DownloadManager.STATUS_FAILURE:
					this.actionButton.setVisibility(View.VISIBLE);
					this.progressLayout.setVisibility(View.GONE);
					// A failed download's stored record is deleted and the action button is shown
					// again.
					ChatDao.deleteDownloadInfo(downInfo);
					break;
				case DownloadManager.STATUS_SUCCESS:
					this.downloaded = true;	//标记下载已完成
					this.actionButton.setVisibility(View.GONE);
					this.progressLayout.setVisibility(View.VISIBLE);
					// Status "1" is what the list's downloaded tab queries, so saving it makes the
					// guide appear there. Progress 100 also switches the ProgressButton to its
					// complete text colour.
					this.guide.setDownloadStatus("1");
					ChatDao.saveGuideNew(guide);
					progressButton.setText("查看");
					progressButton.setProgress(100);
					break;
				default:
					this.actionButton.setVisibility(View.VISIBLE);
					this.progressLayout.setVisibility(View.GONE);
					break;
				}
			} else {
				this.actionButton.setVisibility(View.VISIBLE);
				this.progressLayout.setVisibility(View.GONE);
			}
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		downloadManager.setListener(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		downloadManager.clearListener();
	}
	@Override
	public void onStart(TbDownloadInfo downInfo) {
		updateState(downInfo);
	}
	@Override
	public void onSuccess(TbDownloadInfo downInfo) {
		updateState(downInfo);
	}
	@Override
	public void onLoading(TbDownloadInfo downInfo, long current, long total,
			boolean forceUpdateUI) {
		updateState(downInfo);
	}
	@Override
	public void onCancel(TbDownloadInfo downInfo) {
		updateState(downInfo);
	}

	@Override
	public void onFailure(TbDownloadInfo downInfo, HttpException error,
			String strMsg) {
		updateState(downInfo);
		// After the state update, failure also shows a toast naming the guide.
		showToast(downInfo.getClinicalTitle()+" 下载失败，请重新下载");
	}
}
