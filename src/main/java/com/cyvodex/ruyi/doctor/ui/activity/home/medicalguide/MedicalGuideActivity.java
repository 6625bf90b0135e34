/*
 * Lists medical guides for one section in two tabs backed by ChatDao. The all tab pages guides by
 * category and pairs each one with a TbDownloadInfo so rows can reflect download progress; the
 * downloaded tab lists guides with status "1" under per-category header rows. Both tabs share the
 * guides list, page counter and list view, and each tab click clears them, drops both adapters and
 * reloads, so the next load builds and attaches a fresh adapter. The static accessors give the
 * separate listener, handler and callback classes access to private state, and download events
 * arrive only between onResume and onPause.
 */
package com.cyvodex.ruyi.doctor.ui.activity.home.medicalguide;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.GuideNewEx;
import com.cyvodex.ruyi.doctor.domain.TbDownloadInfo;
import com.cyvodex.ruyi.doctor.domain.TbGuideCategory;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.doctor.ui.activity.home.download.DownloadService;
import com.cyvodex.ruyi.doctor.ui.control.XListView;
import com.lidroid.xutils.exception.HttpException;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppConfig;
import unnamed.DownloadButtonListener;
import unnamed.DownloadCallback;
import unnamed.DownloadGuideAdapter;
import unnamed.DownloadManager;
import unnamed.DownloadViewHolder;
import unnamed.GuideDownloadTask;
import unnamed.GuideHandler;
import unnamed.GuideItemClickListener;
import unnamed.GuideItemLongClickListener;
import unnamed.GuideSearchClickListener;
import unnamed.MedicalGuideAdapter;
import unnamed.SectionPopupView;
import unnamed.SectionSelectCallback;
import unnamed.MenuDialogs;
import unnamed.DateUtils;
import unnamed.DensityUtils;
import unnamed.AppStorageUtil;
import unnamed.ChatDao;
import unnamed.StringUtils;

/**
 * 医学指南列表界面
 */
public class MedicalGuideActivity extends ActivitySupport implements
		DownloadCallback, View.OnClickListener, XListView.RefreshListener {

	/**
	 * Obtained from DownloadService in onCreate; it delivers download callbacks to this activity
	 * while registered.
	 */
	private DownloadManager downloadManager;
	private DownloadGuideAdapter guideAdapter;
	private MedicalGuideAdapter downloadAdapter;
	/** 指南列表 */
	private XListView listView;
	/** 选择科室的菜单弹窗 */
	private SectionPopupView categoryPopup;
	private LinearLayout allLayout, downloadLayout, categoryLayout;
	private ImageView allIcon, downloadIcon, popIcon;
	private TextView titleView, allLabel, downloadLabel;
	/**
	 * Backing list held by whichever adapter is current; loads append to it and then notify that
	 * adapter.
	 */
	private List<GuideNewEx> guides = new ArrayList<GuideNewEx>();
	private String sectionId, sectionName;

	/**
	 * One-based page index passed to ChatDao. It is reset to 1 on every tab switch and incremented
	 * before each load-more.
	 */
	private int page = 1;
	private int pageSize = 10;

	List<TbDownloadInfo> downloadList;
	/**
	 * 当前显示的条目 为上面列表用来关联更新图
	 */
	private ArrayList<TbDownloadInfo> displayedItems = new ArrayList<TbDownloadInfo>();

	/** 当前模式是否是已下载模式 */
	private boolean downloadMode = false;

	private Handler handler = new GuideHandler(this);

	private View.OnClickListener itemButtonListener = new DownloadButtonListener(
			this);

	// 供外部监听类访问的方法
	public static int setPage(MedicalGuideActivity activity, int page) {
		// Returns the stored value so a caller can use the assignment as an expression.
		activity.page = page;
		return page;
	}

	public static DownloadViewHolder findItemViewFor(MedicalGuideActivity activity, TbDownloadInfo info) {
		return activity.findItemView(info);
	}

	public static DownloadGuideAdapter setGuideAdapter(MedicalGuideActivity activity, DownloadGuideAdapter adapter) {
		activity.guideAdapter = adapter;
		return adapter;
	}

	public static List<GuideNewEx> getGuides(MedicalGuideActivity activity) {
		return activity.guides;
	}

	public static void confirmDeleteFor(MedicalGuideActivity activity, TbDownloadInfo info, String type) {
		activity.confirmDelete(info, type);
	}

	public static void loadGuidesFor(MedicalGuideActivity activity, String sectionId) {
		activity.loadGuides(sectionId);
	}

	public static void saveSectionFor(MedicalGuideActivity activity, String sectionId, String sectionName) {
		activity.saveSection(sectionId, sectionName);
	}

	public static boolean setDownloadMode(MedicalGuideActivity activity, boolean downloadMode) {
		activity.downloadMode = downloadMode;
		return downloadMode;
	}

	public static void loadDownloadedFor(MedicalGuideActivity activity) {
		activity.loadDownloaded();
	}

	public static ArrayList<TbDownloadInfo> getDisplayedItems(MedicalGuideActivity activity) {
		return activity.displayedItems;
	}

	public static TextView getTitleView(MedicalGuideActivity activity) {
		return activity.titleView;
	}

	public static SectionPopupView getCategoryPopup(MedicalGuideActivity activity) {
		return activity.categoryPopup;
	}

	public static boolean isDownloadMode(MedicalGuideActivity activity) {
		return activity.downloadMode;
	}

	public static Context getContext(MedicalGuideActivity activity) {
		return activity.mContext;
	}

	public static DownloadManager getDownloadManager(MedicalGuideActivity activity) {
		return activity.downloadManager;
	}

	public static Handler getHandler(MedicalGuideActivity activity) {
		return activity.handler;
	}

	public static DownloadGuideAdapter getGuideAdapter(MedicalGuideActivity activity) {
		return activity.guideAdapter;
	}

	public static Context contextOf(MedicalGuideActivity activity) {
		return activity.mContext;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home_medicalguide_medicalguide);

		// The section comes from the launching intent and must be set before the
		// onClick(allLayout) at the end, which performs the first load for it.
		sectionId = getIntent().getStringExtra("sectionId");
		downloadManager = DownloadService.getDownloadManager(this);
		setTitle("医学指南");
		initViews();
		SectionPopupView.setSelectListener(new SectionSelectCallback(this));
		sectionName = getIntent().getStringExtra("sectionName");
		titleView.setText(sectionName);
		saveSection(sectionId, sectionName);

		// Simulates a tap on the all tab, which resets state and performs the initial load.
		onClick(allLayout);

	}

	/**
	 * 保存科室选择
	 */
	private void saveSection(String sectionId, String sectionName) {
		// Persists the current section in app preferences. It is called at start and by the
		// section selection callback through saveSectionFor.
		AppStorageUtil.setPref("sectionId",
				sectionId);
		AppStorageUtil.setPref("sectionName",
				sectionName);
	}

	private void loadGuides(String sectionId) {
		downloadList = new ArrayList<TbDownloadInfo>();
		downloadList = ChatDao.getDownloadInfos("0");
		DownloadManager.restoreStates(downloadList, false);
		
		// Appends one page of this section's guides. The same page then yields a TbDownloadInfo
		// per guide in displayedItems, in the same order, so positions in both lists line up.
		List<GuideNewEx> data = ChatDao.getGuideNewsByCategory(sectionId,
				page, pageSize);
		guides.addAll(data);
		
		if (displayedItems == null) {
			displayedItems = new ArrayList<TbDownloadInfo>();
		}
		
		for (int i = 0; i < data.size(); i++) {
			GuideNewEx g = data.get(i);
			TbDownloadInfo info = new TbDownloadInfo();
			info.setId(g.getID());
			info.setClinicalTitle(g.getGuideName());
			// The URL built from the server base and guide ID is also the key looked up in
			// ChatDao, and the details screen builds the same key, so both screens see one stored
			// record. When a record exists, its size, save location, progress and state are copied
			// onto the new info.
			info.setFileUrl(AppConfig.server("http://files.example/") + "guide/"+g.getID()+".zip");
			info.setFirstName(g.getOrganization());
			TbDownloadInfo dbInfo=ChatDao.getDownloadInfo(String.valueOf(AppConfig.server("http://files.example/") + "guide/"+g.getID()+".zip"));
			if(dbInfo!=null){
				info.setFileLength(dbInfo.getFileLength());
				info.setFileSaveName(dbInfo.getFileSaveName());
				info.setFileSavePath(dbInfo.getFileSavePath());
				info.setCurrentLength(dbInfo.getCurrentLength());
				info.setState(dbInfo.getState());
			}
			// contains relies on TbDownloadInfo.equals, so an item already present is not added
			// twice.
			if (!displayedItems.contains(info)) {
				displayedItems.add(info);
			}
		}
		
		// An adapter is created and attached only once per tab switch; later pages reach the
		// screen through notifyDataSetChanged on the same list.
		if (guideAdapter == null){
			guideAdapter = new DownloadGuideAdapter(this,
					guides, displayedItems,
					itemButtonListener);
			listView.setAdapter(guideAdapter);
		}
		
		//judge whether load more items by number of guide list
		if( this.guides.size()<pageSize*page){
			listView.setLoadMoreEnabled(false);
		}else{
			listView.setLoadMoreEnabled(true);	
		}			
		guideAdapter.notifyDataSetChanged();
	}

	private void loadDownloaded() {

		downloadList = new ArrayList<TbDownloadInfo>();
		downloadList = ChatDao.getDownloadInfos("0");
		DownloadManager.restoreStates(downloadList, false);
		// Downloaded guides are fetched without paging, and load-more is turned off below.
		List data = ChatDao.getGuideNewsByStatus("1");
		
		for (int i = 0; i < data.size(); i++) {
			//获取到的第一项或者这一项第类别与上一项不同，则添加一个GuideNewEx并置其type==1
			//item是个SectionTitle
			if ((i!=0&&!((GuideNewEx) data.get(i)).getCategoryID().equals(((GuideNewEx) data.get(i-1)).getCategoryID()))||i==0) {
				GuideNewEx g = new GuideNewEx();
				g.setType(1);
				g.setGuideName(categoryName(((GuideNewEx) data.get(i)).getCategoryID()));
				guides.add(g);
				
			}
			guides.add((GuideNewEx) data.get(i));
		}
		if (downloadAdapter == null) {
			downloadAdapter = new MedicalGuideAdapter(this, guides,
					2);
			listView.setAdapter(downloadAdapter);
		}
		listView.setLoadMoreEnabled(false);
		downloadAdapter.notifyDataSetChanged();

	}

	private String categoryName(String categoryID) {
		TbGuideCategory category = ChatDao.getGuideCategory(categoryID);
		// Returns null when the category is not stored, leaving that header's name null.
		return category == null ? null : category.getName();
	}

	private void initViews() {
		listView = (XListView) findViewById(R.id.MedicalGuideActivity_listview);
		setOnTouchView(findViewById(R.id.MedicalGuideActivity_listview));
		listView.setLoadMoreEnabled(true);
		listView.setRefreshEnabled(false);
		listView.setRefreshListener(this);
		listView.setRefreshListener(this);
		listView.setOnItemClickListener(new GuideItemClickListener(this));
		listView.setOnItemLongClickListener(new GuideItemLongClickListener(this));
		listView.setRefreshTime(getResources().getString(R.string.xlistview_header_hint_time));
		allLayout = (LinearLayout) findViewById(R.id.MedicalGuideActivity_alllayout);
		allLayout.setOnClickListener(this);
		downloadLayout = (LinearLayout) findViewById(R.id.MedicalGuideActivity_downloadlayout);
		categoryLayout = (LinearLayout) findViewById(R.id.MedicalGuideActivity_layout1);
		categoryLayout.setOnClickListener(this);
		downloadLayout.setOnClickListener(this);
		titleView = (TextView) findViewById(R.id.tv_name_textview1);
		popIcon = (ImageView) findViewById(R.id.iv_pop_imageView1);
		allLabel = (TextView) findViewById(R.id.textView1);
		downloadLabel = (TextView) findViewById(R.id.textView2);
		allIcon = (ImageView) findViewById(R.id.imageView1);
		downloadIcon = (ImageView) findViewById(R.id.imageView2);
		// The popup is anchored to the category bar and is toggled by taps on it in onClick.
		categoryPopup = new SectionPopupView(this, categoryLayout);
		rightTitleView.setWidth(DensityUtils.dipToPx(this, 20.0F));
		rightTitleView.setHeight(DensityUtils.dipToPx(this, 20.0F));
		setRightButton("", new GuideSearchClickListener(this));
		rightTitleView.setBackgroundResource(R.drawable.view_title_search_back_onlick);
	}

	private void confirmDelete(final TbDownloadInfo info,String type) {
		MenuDialogs.showOneItemMenu(this,
				StringUtils.defaultIfEmpty(info.getClinicalTitle(), "提示"), "删除该文档", 
				new GuideDownloadTask(this,info,type));
	}

	/**
	 * Maps a download record to its on-screen row holder. It returns null when the record is not
	 * displayed, its row is scrolled off, or the row's tag is not a DownloadViewHolder.
	 */
	private DownloadViewHolder findItemView(TbDownloadInfo info) {
		DownloadViewHolder holder = null;
		
		if (info != null) {
			int index = this.displayedItems.indexOf(info);
			if (index == -1)
				return null;

			// List positions count header views, so they are added to the data index. With one
			// header, index 4 becomes position 5, and with first visible 3 and last visible 8 the
			// holder is child 2.
			if (listView.getHeaderViewsCount() > 0) {
				index += listView.getHeaderViewsCount();
			}
			int visiblePos = listView.getFirstVisiblePosition();
			
			if ((index > listView.getLastVisiblePosition()) || 
					(index < visiblePos))
				return null;
			
			if ((index - visiblePos) >= 0) {
				// Child views exist only for visible rows, so the child index is the position
				// relative to the first visible one.
				View view = listView.getChildAt(index - visiblePos);
				Object tag = view.getTag();
				
				if (tag instanceof DownloadViewHolder) {
					holder = (DownloadViewHolder) tag;
				}
				
			}
			
		}
		
		return holder;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Registering here and clearing in onPause means download events reach this screen only
		// while it is in the foreground; the details activity registers itself in the same way.
		downloadManager.setListener(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		downloadManager.clearListener();
	}

	@Override
	public void onRefresh() {
	}
	private void finishLoading() {
		listView.stopRefresh();
		listView.stopLoadMore();
		listView.setRefreshTime(DateUtils.getCurrentTime());
	}

	@Override
	public void onLoadMore() {
		// The page advances before loading, so loadGuides fetches the next page and appends it.
		page++;
		if(downloadMode){
			loadDownloaded();
		}else{
			loadGuides(sectionId);	
		}
		
		//finish loading animation
		finishLoading();
		
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.MedicalGuideActivity_layout1: {
			// Tapping the category bar toggles the section popup; opening it highlights the title
			// and flips the arrow icon.
			if (this.categoryPopup.isShown()) {
				this.categoryPopup.dismiss();
			} else {
				this.categoryPopup.show(categoryLayout);
				this.titleView.setTextColor(getResources().getColor(
						R.color.text_color_fc767c));
				this.popIcon.setBackgroundResource(R.drawable.med_tab_up_icon);
			}
		}
			break;
		case R.id.MedicalGuideActivity_alllayout: {
			// The all tab shows the category bar and clears both lists before reloading page 1 of
			// the current section.
			this.categoryLayout.setVisibility(View.VISIBLE);
			this.allLabel.setTextColor(getResources().getColor(
					R.color.text_color_fc767c));
			this.downloadLabel.setTextColor(getResources().getColor(
					R.color.text_color_797979));
			this.allIcon.setBackgroundResource(R.drawable.main_all_clinicalguide);
			this.downloadIcon
					.setBackgroundResource(R.drawable.main_all_clinicalguide_down_dis);
			this.setTitle("医学指南");
			this.downloadMode = false;
			//reset status
			this.downloadAdapter = null;
			this.guideAdapter = null;
			this.page = 1;
			
			this.guides.clear();
			this.displayedItems.clear();
			loadGuides(this.sectionId);
		}
			break;
		case R.id.MedicalGuideActivity_downloadlayout: {
			// The downloaded tab hides the category bar, since its query takes no section and
			// groups results under header rows instead.
			this.categoryLayout.setVisibility(View.GONE);
			this.allLabel.setTextColor(getResources().getColor(
					R.color.text_color_797979));
			this.downloadLabel.setTextColor(getResources().getColor(
					R.color.text_color_fc767c));
			this.allIcon.setBackgroundResource(R.drawable.main_all_clinicalguide_dis);
			this.downloadIcon
					.setBackgroundResource(R.drawable.main_all_clinicalguide_down);
			this.setTitle("已下载");
			this.downloadMode = true;
			//reset status
			this.downloadAdapter = null;
			this.guideAdapter = null;
			this.page = 1;
			this.displayedItems.clear();
			this.guides.clear();
			loadDownloaded();
		}
			break;
		}
	}

	@Override
	public void onStart(TbDownloadInfo downInfo) {
		// Start, success, loading and cancel events all forward to onDownloadChanged; failure does
		// not.
		this.onDownloadChanged(downInfo);
	}

	@Override
	public void onSuccess(TbDownloadInfo downInfo) {
		this.onDownloadChanged(downInfo);
	}

	@Override
	public void onLoading(TbDownloadInfo downInfo, long current, long total,
			boolean forceUpdateUI) {
		this.onDownloadChanged(downInfo);
	}

	@Override
	public void onCancel(TbDownloadInfo downInfo) {
		this.onDownloadChanged(downInfo);
	}

	@Override
	public void onFailure(TbDownloadInfo downInfo, HttpException error,
			String strMsg) {
	}

	public void onDownloadChanged(TbDownloadInfo downInfo) {
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// MedicalGuideDetailsActivity returns RESULT_OK on back once its download has succeeded. A
		// RESULT_OK for request 1 rebuilds the all tab as a tab tap would, picking up the new
		// download states.
		switch (requestCode) {
		case 1: {
			if (resultCode == RESULT_OK) {
				onClick(this.allLayout);
			}
		}
		break;
		}

	}


}
