/*
 * Lists the clinical path documents stored locally, grouped by code, and keeps the list current
 * while downloads run. Each onResume reloads the records from ChatDao, registers for download
 * callbacks and schedules a delayed handler message. Progress, success, cancel and failure
 * callbacks post message 0 to DownloadHandler, and onPause removes pending messages and the
 * listener. Long-pressing a row opens a one-item menu whose action deletes that document, and
 * refreshDownloadList lets helpers rebuild the list afterwards.
 */
package com.cyvodex.ruyi.doctor.ui.activity.home.clinicalguide;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbDownloadInfo;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.doctor.ui.activity.home.download.DownloadService;
import com.lidroid.xutils.exception.HttpException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.ChatDao;
import unnamed.ClinicalGuideDownloadComparator;
import unnamed.ClinicalGuideDownloadTask;
import unnamed.ClinicalGuideSectionAdapter;
import unnamed.DensityUtils;
import unnamed.DownloadCallback;
import unnamed.ClinicalGuideDownloadClickListener;
import unnamed.DownloadHandler;
import unnamed.DownloadItemLongClickListener;
import unnamed.DownloadManager;
import unnamed.DownloadSearchClickListener;
import unnamed.DownloadViewHolder;
import unnamed.MenuDialogs;
import unnamed.StringUtils;

public class ClinicalGuideDownloadActivity extends ActivitySupport implements DownloadCallback, AdapterView.OnItemClickListener {

	private ListView listView;
	private ClinicalGuideSectionAdapter adapter;
	private DownloadManager downloadService;
	private List<TbDownloadInfo> downloads;

	/**
	 * Every message this activity sends uses what = 0, which onPause removes as a group.
	 */
	private Handler handler = new DownloadHandler(this);

	/**
	 * Passed to each new ClinicalGuideSectionAdapter that loadDownloads builds.
	 */
	private View.OnClickListener rightButtonListener = new ClinicalGuideDownloadClickListener(this);

	public static Context getPageContext(ClinicalGuideDownloadActivity activity) {
		return activity.mContext;
	}

	public static Context getActivityContext(ClinicalGuideDownloadActivity activity) {
		return activity.mContext;
	}

	public static DownloadManager getDownloadService(ClinicalGuideDownloadActivity activity) {
		return activity.downloadService;
	}

	public static Handler getHandler(ClinicalGuideDownloadActivity activity) {
		return activity.handler;
	}

	public static ClinicalGuideSectionAdapter getAdapter(ClinicalGuideDownloadActivity activity) {
		return activity.adapter;
	}

	public static List<TbDownloadInfo> getDownloadList(ClinicalGuideDownloadActivity activity) {
		return activity.downloads;
	}

	public static DownloadViewHolder getViewHolder(ClinicalGuideDownloadActivity activity, TbDownloadInfo info) {
		return activity.findViewHolder(info);
	}

	public static void refreshDownloadList(ClinicalGuideDownloadActivity activity) {
		activity.loadDownloads();
	}

	/**
	 * Entry point for DownloadItemLongClickListener, which can reach the private confirmDelete
	 * only through this method.
	 */
	public static void handleItemLongClick(ClinicalGuideDownloadActivity activity, TbDownloadInfo info) {
		activity.confirmDelete(info);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_clinical_guide_download);

		downloadService = DownloadService.getDownloadManager(this);

		initViews();
		onNoDownloads();

	}


	public void initViews() {
		setTitle("已下载");
		setOnTouchView(findViewById(R.id.clinicalguide_lvcountry));

		listView = (ListView) findViewById(R.id.clinicalguide_lvcountry);
		listView.setOnItemLongClickListener(new DownloadItemLongClickListener(this));
		downloads = new ArrayList<TbDownloadInfo>();

		rightTitleView.setWidth(DensityUtils.dip2px(this, 20.0F));
		rightTitleView.setHeight(DensityUtils.dip2px(this, 20.0F));
		setRightButton("", new DownloadSearchClickListener(this));
		rightTitleView.setBackgroundResource(R.drawable.view_title_search_back_onlick);
	}

	private void confirmDelete(TbDownloadInfo info) {
		// The menu title is the document's title, or a fixed fallback when that title is empty.
		// Its single item runs ClinicalGuideDownloadTask for this record.
		MenuDialogs.showOneItemMenu(
				this,
				StringUtils.defaultIfEmpty(info.getClinicalTitle(), "提示"),
				"删除该文档",
				new ClinicalGuideDownloadTask(this, info));
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void setTitle(String title) {
		super.setTitle(title);
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The list is rebuilt on every resume, so downloads finished or deleted elsewhere show up
		// here. The first delayed message comes 3000 ms later.
		loadDownloads();
		listView.setOnItemClickListener(this);
		downloadService.setListener(this);
		handler.sendEmptyMessageDelayed(0, 3000);
	}

	/**
	 * The clear and removeAll act on the previous list object. The field is then pointed at a
	 * fresh list from ChatDao and sorted, and a new adapter is built and set on every call.
	 */
	private void loadDownloads() {
		downloads.clear();
		// drop null entries
		downloads.removeAll(Collections.singleton(null));
		downloads = ChatDao.getDownloadInfos("1");
		Collections.sort(downloads, new ClinicalGuideDownloadComparator(this));

		List<TbDownloadInfo> downloadInfos = new ArrayList<TbDownloadInfo>();
		for (int i = 0; i < downloads.size(); i++) {
			TbDownloadInfo tdi = downloads.get(i);
			// Marks the first record of each run of equal codes with clinical ID "1". For codes A,
			// A, B, indexes 0 and 2 are marked. Runs depend on the order the comparator produces.
			if ((i != 0 && !downloads.get(i).getCode().equals(downloads.get(i - 1).getCode())) || (
					i == 0)) {
				tdi.setClinicalID("1");
				tdi.setFirstName(tdi.getFirstName());
			}
			downloadInfos.add(downloads.get(i));
		}
		adapter = new ClinicalGuideSectionAdapter(this, downloadInfos, rightButtonListener);
		listView.setAdapter(adapter);
		adapter.notifyDataSetChanged();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Undoes onResume: pending messages are dropped and download callbacks stop reaching this
		// activity.
		handler.removeMessages(0);
		downloadService.clearListener();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	}

	public void onNoDownloads() {
	}

	/**
	 * Maps a record's index in downloads, plus any header count, to a visible child. For example,
	 * index 3 with positions 2–8 visible gives child 1. It returns the row's tag only when that
	 * tag is a DownloadViewHolder.
	 */
	private DownloadViewHolder findViewHolder(TbDownloadInfo info) {
		if (info != null) {
			int index = downloads.indexOf(info);

			if (listView.getHeaderViewsCount() > 0) {
				index += listView.getHeaderViewsCount();
			}

			int visibleFirst = listView.getFirstVisiblePosition();
			int visibleLast = listView.getLastVisiblePosition();

			if ((index <= visibleLast) && (index >= visibleFirst)) {
				int childIndex = index - visibleFirst;
				if (childIndex >= 0) {
					View view = listView.getChildAt(childIndex);
					Object tag = view.getTag();

					if (tag instanceof DownloadViewHolder) {
						return (DownloadViewHolder) tag;
					}
				}
			}
		}

		return null;
	}

	@Override
	public void onStart(TbDownloadInfo info) {
	}

	@Override
	public void onLoading(TbDownloadInfo info, long total, long current, boolean isUploading) {
		// Each progress report schedules one more delayed message, so several can be queued at
		// once during a download.
		handler.sendEmptyMessageDelayed(0, 3000);
	}

	@Override
	public void onSuccess(TbDownloadInfo info) {
		// Success, cancel and failure post the message at once, without the 3000 ms delay.
		handler.sendEmptyMessage(0);
	}

	@Override
	public void onCancel(TbDownloadInfo info) {
		handler.sendEmptyMessage(0);
	}

	@Override
	public void onFailure(TbDownloadInfo info, HttpException error, String msg) {
		String content = null;

		handler.sendEmptyMessage(0);
		content = info.getClinicalTitle() + " 下载失败，请重新下载";
		showToast(content);
	}
}
