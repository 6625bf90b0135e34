/*
 * Runs the doctor home tab: a looping image banner, a two-page looping grid of feature shortcuts,
 * a headline news card and three recommendation sections for doctors, patients and group chats.
 * onCreate builds the views and shows banner images and lists cached as JSON in preferences. It
 * then requests fresh banner images and home data from the server; the response handlers live in
 * separate helper classes that reach back into this activity through the static accessors below.
 * Both pagers pad their real pages with a copy of the last page in front and of the first page at
 * the end, and jump silently at the ends so scrolling appears endless. Banner auto-scroll relies
 * on a scheduler assigned from outside and shut down in onPause; BannerScrollTask advances
 * lastPageIndex and posts to the handler.
 */
package com.cyvodex.ruyi.doctor.ui.activity.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.domain.TbNews;
import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.doctor.ui.activity.DoctorApplication;
import com.cyvodex.ruyi.doctor.ui.activity.MainActivity;
import com.cyvodex.ruyi.doctor.ui.activity.account.integral.IntegralSignActivity;
import com.cyvodex.ruyi.doctor.ui.activity.clinic.SelectLabelActivity;
import com.cyvodex.ruyi.doctor.ui.activity.home.clinicalguide.ClinicalGuideActivity;
import com.cyvodex.ruyi.doctor.ui.activity.home.clinicalguide.ClinicalGuideTabActivity;
import com.cyvodex.ruyi.doctor.ui.activity.home.medicalguide.MedicalGuideActivity;
import com.cyvodex.ruyi.doctor.ui.activity.home.medicalguide.SelectDepartmentActivity;
import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatActivity;
import com.cyvodex.ruyi.doctor.ui.activity.qa.PatientListActivity;
import com.cyvodex.ruyi.doctor.ui.control.MyGridView;
import com.cyvodex.ruyi.doctor.ui.control.MyListView;
import com.cyvodex.ruyi.doctor.ui.control.MyWrapContentHeightViewPager;
import com.cyvodex.ruyi.model.ex.ContactEx;
import com.cyvodex.ruyi.model.ex.HomePageImage;
import com.cyvodex.ruyi.model.ex.ReplyEx;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

import unnamed.GroupChatAdapter;
import unnamed.HomePageChangeListener;
import unnamed.HomeContactExListType;
import unnamed.HomeSetAdapterRunnable;
import unnamed.HomeContactExPendingListType;
import unnamed.HomeAdapterRunnable;
import unnamed.HomeContactListType;
import unnamed.HomeSetAdapterTask;
import unnamed.HomeDoctorItemClickListener;
import unnamed.HomeBuyMedicineDoctorClickListener;
import unnamed.HomeContactItemClickListener;
import unnamed.HomeNewsCallback;
import unnamed.HomeImagesRequest;
import unnamed.HomeImageListType;
import unnamed.HomeBannerHandler;
import unnamed.HomeDataRequest;
import unnamed.HomeBannerPagerAdapter;
import unnamed.HomeEntryAdapter;
import unnamed.OfficialNewsApi;
import unnamed.TitleBarController;
import unnamed.AppUtils;
import unnamed.AppConfig;
import unnamed.DensityUtils;
import unnamed.LoadingDialogUtil;
import unnamed.AppStorageUtil;
import unnamed.ApiClient;
import unnamed.ImageLoaderHelper;
import unnamed.ChatDao;
import unnamed.GsonUtils;

/**
 * Acts as the click listener for the news card, the "more" links and the add prompts, and as the
 * item listener shared by all four feature grids.
 */
public class HomeActivity extends ActivitySupport implements View.OnClickListener, AdapterView.OnItemClickListener {
	/**
	 * Static, so the two-second double-press window is shared by every instance of this activity
	 * and outlives any one of them.
	 */
	private static long lastBackPressTime = 0;
	/** 更多推荐同行 */
	private TextView moreDoctorText;
	/** 更多推荐患者(换一批) */
	private TextView moreRecommendPatientText; 
	/** 顶部广告viewpager */
	private ViewPager homeViewPager;
	/** 广告viewPager自动切换指示 */
	private LinearLayout pointerContainer;
	/** 装载广告页图片list */
	private List<HomePageImage> pageImages;
	/**
	 * Receives the image list and page views built in refreshBanner; it is created in initViews
	 * before any banner content is loaded.
	 */
	private HomeBannerPagerAdapter bannerAdapter;
	/** pageImages 的轮播指示点 */
	private ArrayList<ImageView> pointViews = new ArrayList<ImageView>();
	/** pageImages 轮播最后一个调用时记录的页码 */
	private int lastPageIndex = -1;
	/**
	 * Runs BannerScrollTask for auto-scrolling. It is never created in this class, only assigned
	 * through setScheduler, and it is shut down and cleared in onPause.
	 */
	private ScheduledExecutorService scheduler;
	
	/** 头条文件的顶部标题 */
	private TextView newsTitle;
	/** 头条文件的图片 */
	private ImageView newsIcon;
	/** 头条新闻的时间 */
	private TextView newsDate;
	/** 头条新闻的内容(概要) */
	private TextView newsContent;
	
	/** 装载功能view的viewpager */
	private MyWrapContentHeightViewPager functionViewPager;
	/** 功能item的图片集合 */
	private List<List<Integer>> gridIconLists;
	/** 功能项的名字 */
	private List<List<Integer>> gridTextLists;
	/** 功能项的装载gridview集合 */
	private ArrayList<MyGridView> gridViews;
	/** 功能项适配器列表 */
	private List<HomeEntryAdapter> gridAdapters;
	/** 顶部显示页码的 红灰 点 */
	private LinearLayout pointLayout;
	/** 页码的点集合 */
	private ArrayList<ImageView> tabPoints = new ArrayList<ImageView>();
	/** 当前的页面 */
	private int currentFunctionPage = 0;
	/**
	 * Serves the four grid pages held in gridViews; its count also feeds the index mapping in
	 * PageChangeListener.onPageSelected.
	 */
	private FunctionPagerAdapter functionPagerAdapter;
	/** 
	 * <p>推荐的同行列表</p> 
	 */
	private MyListView recommendDoctorList; 
	/** 
	 * <p>推荐的患者列表</p> 
	 */
	private MyListView recommendPatientList;
	/** 
	 * <p>群聊列表</p> 
	 */
	private MyListView groupChatList;
	/** 
	 * <p>同行列表数据</p> 
	 */
	private List<ContactEx> doctorList;
	/** 
	 * <p>患者列表数据</p> 
	 */
	private List<ContactEx> patientList;
	/** 
	 * <p>群聊列表数据</p> 
	 */
	private List<TbContact> groupChats;
	/**
	 * Created and attached to groupChatList once in initViews, before any group chat data is
	 * loaded.
	 */
	private GroupChatAdapter groupChatAdapter;
	
	/**
	 * Builds the title bar and gets the first chance at every activity result except a successful
	 * request code 1, see onActivityResult.
	 */
	private TitleBarController titleBarHelper;
	/** 
	* <p>同行列表下 线上问诊title</p> 
	*/
	private LinearLayout doctorLayout;

	/** 
	* <p>患者列表下 线上咨询title</p> 
	*/
	private LinearLayout patientLayout;
	/** 
	* <p>群聊列表下 线上咨询title</p> 
	*/
	private LinearLayout groupChatLayout;
	
	/** 
	* <p>没有推荐患者isplay</p> 
	*/
	private LinearLayout noPatientLayout;
	/**
	 * Shown in place of the group chat list when there are no chats and markSettingFlag is not
	 * "1"; clicking it opens label selection, the same as noPatientLayout.
	 */
	private LinearLayout noGroupChatLayout;
	
	/**
	 * <p>处理轮播</p>
	 */
	@SuppressLint("HandlerLeak")
	private Handler handler = new HomeBannerHandler(this);

	/**
	 * Static bridges for the helper classes (listeners, request callbacks, adapter runnables) that
	 * are handed this activity: through them they call its private methods and read or replace its
	 * fields. Each setter returns the value it stored.
	 */
	public static void switchListVisibility(HomeActivity activity, String flag) {
		activity.switchListVisibility(flag);
	}

	public static void reloadData(HomeActivity activity) {
		activity.reloadHomeData();
	}

	public static void bindNews(HomeActivity activity, List<TbNews> news) {
		activity.bindNewsView(news);
	}

	/**
	 * This getter and getTrackingContext both return the same mContext inherited from
	 * ActivitySupport.
	 */
	public static Context getAppContext(HomeActivity activity) {
		return activity.mContext;
	}

	public static Context getTrackingContext(HomeActivity activity) {
		return activity.mContext;
	}

	public static List<ContactEx> getDoctorList(HomeActivity activity) {
		return activity.doctorList;
	}

	public static List<ContactEx> setDoctorList(HomeActivity activity, List<ContactEx> doctorList) {
		activity.doctorList = doctorList;
		return doctorList;
	}

	public static List<ContactEx> getPatientList(HomeActivity activity) {
		return activity.patientList;
	}

	public static List<ContactEx> setPatientList(HomeActivity activity, List<ContactEx> patientList) {
		activity.patientList = patientList;
		return patientList;
	}

	public static List<TbContact> getGroupChats(HomeActivity activity) {
		return activity.groupChats;
	}

	public static List<TbContact> setGroupChats(HomeActivity activity, List<TbContact> groupChats) {
		activity.groupChats = groupChats;
		return groupChats;
	}

	public static MyListView getRecommendDoctorList(HomeActivity activity) {
		return activity.recommendDoctorList;
	}

	public static MyListView getRecommendPatientList(HomeActivity activity) {
		return activity.recommendPatientList;
	}

	public static MyListView getGroupChatListView(HomeActivity activity) {
		return activity.groupChatList;
	}

	public static LinearLayout getDoctorLayout(HomeActivity activity) {
		return activity.doctorLayout;
	}

	public static LinearLayout getPatientLayout(HomeActivity activity) {
		return activity.patientLayout;
	}

	public static LinearLayout getNoPatientLayout(HomeActivity activity) {
		return activity.noPatientLayout;
	}

	public static LinearLayout getGroupChatLayout(HomeActivity activity) {
		return activity.groupChatLayout;
	}

	public static LinearLayout getNoGroupChatLayout(HomeActivity activity) {
		return activity.noGroupChatLayout;
	}

	public static ViewPager getHomeViewPager(HomeActivity activity) {
		return activity.homeViewPager;
	}

	public static List<HomePageImage> getPageImages(HomeActivity activity) {
		return activity.pageImages;
	}

	public static List<HomePageImage> setPageImages(HomeActivity activity, List<HomePageImage> pageImages) {
		activity.pageImages = pageImages;
		return pageImages;
	}

	public static HomeBannerPagerAdapter getBannerAdapter(HomeActivity activity) {
		return activity.bannerAdapter;
	}

	public static ArrayList<ImageView> getPointViews(HomeActivity activity) {
		return activity.pointViews;
	}

	public static int getLastPageIndex(HomeActivity activity) {
		return activity.lastPageIndex;
	}

	public static int setLastPageIndex(HomeActivity activity, int lastPageIndex) {
		activity.lastPageIndex = lastPageIndex;
		return lastPageIndex;
	}

	public static ScheduledExecutorService getScheduler(HomeActivity activity) {
		return activity.scheduler;
	}

	public static ScheduledExecutorService setScheduler(HomeActivity activity, ScheduledExecutorService scheduler) {
		activity.scheduler = scheduler;
		return scheduler;
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// setContentView has to run before initViews, which looks up every view by id;
		// initFunctionGrids then needs the pointLayout and functionViewPager that initViews found.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home_tab_activity);
		initViews();
		initFunctionGrids();
	}

	@Override
	public boolean isPushReceiver() {
		return true;
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Every key is offered to MainActivity first. When refreshRecommendation returns 0, the
		// event is returned unhandled at once and the back-press timing below is skipped.
		if(MainActivity.instance != null) {
			if(MainActivity.instance.refreshRecommendation() == 0) {
				return false;
			}
		}
		if(keyCode == KeyEvent.KEYCODE_BACK) {
	        // The activity exits only when a second back press lands within 2000 ms of the
	        // previous one. For example, presses at t=5000 and t=6500 exit, while presses at
	        // t=5000 and t=7200 only show the toast again. The time is recorded either way, so
	        // each press opens a new window.
	        if (lastBackPressTime + 2000 > System.currentTimeMillis()) {
	            super.onBackPressed();
	        } else {
	        	LoadingDialogUtil.showToast(this, R.string.MainActivity101);
	        }
	        lastBackPressTime = System.currentTimeMillis();
		}
		// Returns false for every key, including a back key that has already been acted on.
		return false;
	}
	
	/** <p>加载titlebar与页面其他部分视图的加载列表数据等操作</p>
	 * */
	private void initViews() {
		View view = getWindow().getDecorView();
		
		titleBarHelper=new TitleBarController();
		titleBarHelper.setup(this, view, R.string.MainActivity005);

		functionViewPager = (MyWrapContentHeightViewPager) findViewById(R.id.function_viewpage);
		pointLayout = (LinearLayout) findViewById(R.id.ll_homepage_point);
		
		recommendDoctorList=(MyListView) findViewById(R.id.fragment_mobileclinics_ReconmedDoctor_list);
		
		findViewById(R.id.ll_news).setOnClickListener(this);
		newsIcon = (ImageView) findViewById(R.id.iv_news);
		newsContent = (TextView) findViewById(R.id.tv_content);
		newsTitle = (TextView) findViewById(R.id.tv_title);
		newsDate = (TextView) findViewById(R.id.tv_date);
		doctorLayout=(LinearLayout) findViewById(R.id.ll_doct);
		patientLayout=(LinearLayout) findViewById(R.id.ll_patient);
		groupChatLayout=(LinearLayout) findViewById(R.id.ll_group_chat);
		
		homeViewPager=(ViewPager) findViewById(R.id.home_viewpage);
		
		// The banner is a third of the screen width tall; for example, a screen 1080 px wide gives
		// a banner 360 px tall.
		int width=DensityUtils.getScreenWidth(this);
		int useHeight=width/3;
		homeViewPager.getLayoutParams().height=useHeight;
		// The adapter must exist before loadCachedBanners calls refreshBanner at the end of this
		// method.
		bannerAdapter=new HomeBannerPagerAdapter();
		homeViewPager.setAdapter(bannerAdapter);
		homeViewPager.setOnPageChangeListener(new HomePageChangeListener(this));
		pointerContainer=(LinearLayout) findViewById(R.id.ll_pointer_point);
		
		moreDoctorText=(TextView) findViewById(R.id.more_recomend_colleague);
		moreRecommendPatientText=(TextView) findViewById(R.id.more_recomend_patient);
		moreDoctorText.setOnClickListener(this);
		moreRecommendPatientText.setOnClickListener(this);
		recommendDoctorList.setOnItemClickListener(new HomeDoctorItemClickListener(this));
		recommendPatientList=(MyListView) view. findViewById(R.id.fragment_mobileclinics_ReconmedPatient_list);
	
		noPatientLayout = (LinearLayout) findViewById(R.id.ll_no_Reconmed_patient);
		noPatientLayout.setOnClickListener(this);
		// 推荐患者列表的高度取一个列表项的高度
		View v = View.inflate(this, R.layout.fragment_mobileclinics_recomenddoctor_list_item, null);
		LinearLayout ll = (LinearLayout) v.findViewById(R.id.ll_item);
		v.findViewById(R.id.recomenddoctor_department).setVisibility(View.GONE);
		ll.measure(0,0);  //务必调用此方法，否则会得到getMeasuredHeight为0
		// The department view is set to GONE before measuring, so the row height leaves that line
		// out. measure(0,0) passes unspecified specs, so the row takes its natural size.
		int height = ll.getMeasuredHeight(); 
		ViewGroup.LayoutParams lp = recommendPatientList.getLayoutParams();
		lp.height = height;
		recommendPatientList.setOnItemClickListener(new HomeBuyMedicineDoctorClickListener(this)); 
		
		groupChatList = (MyListView)findViewById(R.id.fragment_mobileclinics_ReconmedGroupChat_list);
		groupChatAdapter = new GroupChatAdapter(this);
		noGroupChatLayout = (LinearLayout) findViewById(R.id.ll_no_ReconmedGroupChat);
		noGroupChatLayout.setOnClickListener(this);

		groupChatList.setAdapter(groupChatAdapter);
		groupChatList.setOnItemClickListener(new HomeContactItemClickListener(this));
		
		// Cached banners and lists are shown first, so the screen is filled before the network
		// requests return; loadNews reads the local chat store and only goes to the server when
		// the news is missing there.
		loadCachedBanners();
		loadCachedLists();
		loadHomePage();
		loadNews();
	}

	private void loadNews() {
		// Nothing happens when there is no latest reply, so the news card keeps its layout
		// defaults. News stored for that reply's id is shown directly; otherwise the server is
		// asked for it and HomeNewsCallback receives the result.
		TbReply latestReply = ChatDao.getLatestReply();
		if(latestReply != null) {
			List<TbNews> news = ChatDao.getNewsByReply(""+latestReply.getId());
			if (news != null && news.size() > 0) {
				bindNewsView(news);
			} else {
				List<String> replyIds = new ArrayList<String>();
				replyIds.add(String.valueOf(latestReply.getId()));
				OfficialNewsApi.fetchOfficialNews(false, this, replyIds, new HomeNewsCallback(this));
			}
		}
	}
	
	private void bindNewsView(List<TbNews> news) {
		// Only the first item is shown. postTime is cut to its first 19 characters; a shorter
		// string throws, and the empty catch leaves the icon already set while the date, summary
		// and title stay as they were.
		if (news != null && news.size() > 0) {
			try {
				ImageLoaderHelper.displayImage(newsIcon, news.get(0).getIconUrl());
				newsDate.setText(news.get(0).getPostTime().substring(0, 19));
				newsDate.setVisibility(View.VISIBLE);
				newsContent.setText(news.get(0).getSummary());
				newsTitle.setText(news.get(0).getTitle());
			} catch (Exception e) {
			}
		} else {
			// A null or empty list resets the card to the default icon with blank text and a
			// hidden date.
			newsIcon.setImageResource(R.drawable.ic_default_news);
			newsDate.setVisibility(View.GONE);
			newsContent.setText("");
			newsTitle.setText("");
		}
	}
	
	/** <p>从服务器加载轮播页面</p>
	 * */
	private void loadHomePage() {
		// Clears the static ApiClient.showLoading flag before posting, as reloadHomeData also
		// does.
		ApiClient.showLoading = false;
		RequestParams params = new RequestParams();
		// Coordinates are sent only when the application holds a location; otherwise the request
		// goes out with no body parameters.
		if(DoctorApplication.getInstance().appHelper.location != null){
			params.addBodyParameter("lng", ""+DoctorApplication.getInstance().appHelper.location.getLongitude());
			params.addBodyParameter("lat", ""+DoctorApplication.getInstance().appHelper.location.getLatitude());
		}
		ApiClient.postData(this, "doctor_homePage.action", params, new HomeImagesRequest(this));
	}
	
	/** <p>加载已本地存储的数据</p>
	 * */
	protected void loadCachedBanners () {
		// Whatever the cache yields, null included, refreshBanner swaps a null or empty list for a
		// single placeholder banner.
		pageImages=GsonUtils.createDefaultGson().fromJson(AppStorageUtil.getPref("homepageImageList"),new HomeImageListType(this).getType());
		refreshBanner(); 
	}

	/** <p>显示轮播的动态标题栏</p>
	 * */
	public void refreshBanner(){
		ArrayList<View> views = new ArrayList<View>();
		// With no images, one default banner is shown, backed by a placeholder HomePageImage that
		// has no image url and a fixed open url. After this call pageImages is never empty, and
		// the indicator points are removed.
		if (pageImages == null || pageImages.size() == 0) {
			ImageView imageView = new ImageView(this);
			imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
			imageView.setImageDrawable(getResources().getDrawable(R.drawable.homepage_banner_default));

			views.add(imageView);
			pageImages = new ArrayList<HomePageImage>();
			HomePageImage pi = new HomePageImage();
			pi.setImgeUrl(null);
			pi.setOpenBrower("_self");
			pi.setOpenUrl("http://www.portal.example/");
			pageImages.add(pi);
			bannerAdapter.setImages(pageImages);
			bannerAdapter.setViews(views);
			pointerContainer.removeAllViews();
			pointViews.clear();

		} else {
			// With two or more images, the pager holds a copy of the last image in front and a
			// copy of the first image at the end. For example, images A, B, C give views C, A, B,
			// C, A, and setting item 1 shows A. A single image gets no copies and no points.
			if (pageImages.size() > 1) {
				HomePageImage pi = pageImages.get(pageImages.size() - 1);
				ImageView imageView = new ImageView(this);
				imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

				ImageLoaderHelper.displayBannerImage(imageView, pi.getImgeUrl());
				views.add(imageView); // 最后一个图片
			}
			
			for (int i = 0; i < pageImages.size(); i++) {
				HomePageImage pi = pageImages.get(i);
				ImageView imageView = new ImageView(this);
				imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
				ImageLoaderHelper.displayBannerImage(imageView, pi.getImgeUrl());
				views.add(imageView);
			}
				
			if (pageImages.size() > 1) {
				HomePageImage pi = pageImages.get(0);
				ImageView imageView = new ImageView(this);
				imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
				ImageLoaderHelper.displayBannerImage(imageView, pi.getImgeUrl());
				views.add(imageView); // 第一个图片
			}
			bannerAdapter.setImages(pageImages);
			bannerAdapter.setViews(views);
			if (pageImages.size() > 1) {
				homeViewPager.setCurrentItem(1);
			}
			
			// Old points are cleared before they are rebuilt, so repeated calls do not stack
			// indicators.
			pointerContainer.removeAllViews();
			pointViews.clear();
			
			if(pageImages != null && pageImages.size() >= 2 ){
				for (int i = 0; i < pageImages.size(); i++) {
					// One point is made per real image, each 20 px after the previous one. The
					// first point starts disabled and the rest start enabled.
					ImageView ib = (ImageView) View.inflate(this, R.layout.viewpager_switch_point, null);
					LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.WRAP_CONTENT,
							LinearLayout.LayoutParams.WRAP_CONTENT);
					if (i == 0) {
						p.setMargins(0, 0, 0, 0);
					} else {
						p.setMargins(20, 0, 0, 0);
					}
					ib.setLayoutParams(p);
					if (i == 0) {
						ib.setEnabled(false);
					} else {
						ib.setEnabled(true);
					}
					ib.setOnClickListener(new PointClickListener(i));
					pointerContainer.addView(ib);
					pointViews.add(ib);
				}
			}
		}
	}

	/**
	 * Holds the index of its indicator point and passes it unchanged to
	 * homeViewPager.setCurrentItem.
	 */
	class PointClickListener implements View.OnClickListener {

		private int position;

		public PointClickListener(int i) {
			position = i;
		}

		@Override
		public void onClick(View v) {
			homeViewPager.setCurrentItem(position);
		}
	}
	
	@Override
	public void onPause() {
		// Shutting the scheduler down stops further BannerScrollTask runs; clearing the field lets
		// setScheduler install a new one later.
		if (scheduler != null) {
			scheduler.shutdown();
		}
		scheduler = null;
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Returns the banner to item 1, the first real image when copies are present, unless
		// lastPageIndex is 1, in which case item 0 is selected.
		homeViewPager.setCurrentItem(lastPageIndex == 1? 0 : 1);
		// Each flag is keyed by the doctor id and reset to "false" before reloading, so it
		// triggers only one reload. When both flags are "true", reloadHomeData runs twice.
		if ("true".equals(AppStorageUtil.getPref("tag_changed" + AppConfig.loadDoctor().getId()))) {
			AppStorageUtil.setPref("tag_changed" + AppConfig.loadDoctor().getId(), "false");
			reloadHomeData();
		}
		if ("true".equals(AppStorageUtil.getPref("home_data_change" + AppConfig.loadDoctor().getId()))) {
			AppStorageUtil.setPref("home_data_change" + AppConfig.loadDoctor().getId(), "false");
			reloadHomeData();
		}
	}


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ll_news:
			AppUtils.trackEvent(this, "DoctorPortal_NewsCenter");
			// The headline opens the chat with contact and topic id "-1" only when that contact
			// exists locally; otherwise the tap is tracked and nothing opens.
			if (ChatDao.findContact("-1", null) != null) {
				Intent intent = new Intent(this, ChatActivity.class);
				intent.putExtra("topicId", "-1");
				intent.putExtra("contactId", "-1");
				DoctorApplication.getInstance().startActivityClearTask(intent);
			}

			break;
		case R.id.more_recomend_colleague:
			startActivity(new Intent(this,MoreRecomendColleagueActivity.class));
			break;
		case R.id.more_recomend_patient:
			startActivity(new Intent(this,MoreRecomendpatientActivity.class));
			break;
		case R.id.ll_no_Reconmed_patient:
		// Both empty-section prompts open label selection with request code 1; a RESULT_OK answer
		// reloads the home data in onActivityResult.
		case R.id.ll_no_ReconmedGroupChat:
			Intent intent = new Intent(this,SelectLabelActivity.class);
			intent.putExtra("lableFlag", "0");
			 intent.putExtra("back", true);
		     startActivityForResult(intent, 1);
		     break;
		default:
			break;
		}

	}
	
	@Override
	public boolean onPushLoadEnd(ReplyEx reply) {
		System.out.println(reply);
		// A null reply or a comment type of "2" or "3" reloads the headline news; any other type
		// only reaches the superclass, whose return value is passed on.
		if(reply != null) {
			if("2".equals(reply.getCommentType())) {
				loadNews();
			} else if ("3".equals(reply.getCommentType())) {
				loadNews();
			}
		} else {
			loadNews();
		}
		return super.onPushLoadEnd(reply);
	}
	
	@Override
	public void onPushLoadStart(ReplyEx reply) {
		System.out.println(reply);
		super.onPushLoadStart(reply);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request code 1 with RESULT_OK comes from the label selection opened in onClick. Any
		// other result goes to the title bar helper first, and when the helper handles it, super
		// is not called.
		if(requestCode == 1 && resultCode == RESULT_OK){
			reloadHomeData();
		}else{
			if(titleBarHelper.handleActivityResult(requestCode, resultCode, data)){
				return;
			}
		};
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	private void initFunctionGrids() {
		// 组装数据
		List<Integer> icon1 = new ArrayList<Integer>();
		List<Integer> icon2 = new ArrayList<Integer>();
		List<Integer> text1 = new ArrayList<Integer>();
		List<Integer> text2 = new ArrayList<Integer>();

		// Page 0 holds six entries and page 1 holds three. Icons and titles must stay in the same
		// order as each other and as the cases in onItemClick, which numbers the page 1 entries
		// from 6.
		icon1.add(R.drawable.home_checking_selector);			// 每日签到
		icon1.add(R.drawable.home_free_answer_selector);		// 免费问答1
		icon1.add(R.drawable.home_assistant_selector);			// 助理小如1
		icon1.add(R.drawable.home_medical_guide_selector);		// 医学指南
		icon1.add(R.drawable.home_excellent_casehistory_selector);// 优秀病历
		icon1.add(R.drawable.home_clinical_pathway_selector);	// 临床路径1
		icon2.add(R.drawable.home_drug_book_selector);			// 常用药品
		icon2.add(R.drawable.home_inspection_manual_selector);	// 检验参考
		icon2.add(R.drawable.home_measure_tool_selector);		// 计量工具1

		text1.add(R.string.HomeActivity_022);					// 每日签到
		text1.add(R.string.HomeActivity_004);					// 免费问答1
		text1.add(R.string.HomeActivity_002);					// 助理小如1
		text1.add(R.string.HomeActivity_006);					// 医学指南
		text1.add(R.string.HomeActivity_007);					// 优秀病历
		text1.add(R.string.HomeActivity_005);					// 临床路径1
		text2.add(R.string.HomeActivity_008);					// 常用药品
		text2.add(R.string.HomeActivity_009);					// 检验参考
		text2.add(R.string.HomeActivity_010);					// 计量工具1

		// The outer index is the page. Both outer lists need the same size, because createGridView
		// reads them by the same index.
		gridIconLists = new ArrayList<List<Integer>>();
		gridTextLists = new ArrayList<List<Integer>>();
		gridIconLists.add(icon1);
		gridIconLists.add(icon2);
		gridTextLists.add(text1);
		gridTextLists.add(text2);

		// 添加page指示点
		for (int i = 0; i < gridTextLists.size(); i++) {
			// One indicator per real page: red for page 0, and gray with a 20 px left margin for
			// the others; onPageSelected swaps these images later.
			ImageView imageView = new ImageView(this);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			if (i == 0) {
				imageView.setImageResource(R.drawable.red_point_select);
				params.setMargins(0, 0, 0, 0);
			} else {
				imageView.setImageResource(R.drawable.gray_point_select);
				params.setMargins(20, 0, 0, 0);
			}

			imageView.setLayoutParams(params);
			pointLayout.addView(imageView);
			tabPoints.add(imageView);
		}

		// 初始化一个grid
		gridViews = new ArrayList<MyGridView>();
		// Each createGridView call also appends its adapter here, so the list ends up with four
		// adapters, one per pager view, the two copies included.
		gridAdapters = new ArrayList<HomeEntryAdapter>();

		// 循环时队首放入最后一页的副本
		gridViews.add(createGridView(1));
		
		// 循环添加进来
		for (int i = 0; i < gridIconLists.size(); i++) {
			gridViews.add(createGridView(i));
		}
		//做了循环，需要放到队尾， 放入最开始的 那个
		gridViews.add(createGridView(0));
		// 放入适配器
		functionPagerAdapter = new FunctionPagerAdapter();
		// The final order is [copy of page 1, page 0, page 1, copy of page 0]; PageChangeListener
		// relies on indexes 0 and 3 being the copies.
		functionViewPager.setAdapter(functionPagerAdapter);
		functionViewPager.setOnPageChangeListener(new PageChangeListener());

		// 从第一个真实页面开始
		functionViewPager.setCurrentItem(1);
	}
	
	/**
	 * Hands out the prebuilt views in gridViews instead of creating pages, so the same view object
	 * can be requested again while it is still attached.
	 */
	class FunctionPagerAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			return gridViews.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// Removing the view first avoids adding one that already has a parent, which addView
			// rejects with an IllegalStateException.
			container.removeView(gridViews.get(position));
			container.addView(gridViews.get(position));
			return gridViews.get(position);
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView(gridViews.get(position));
		}
	}
	/**
	 * Builds one three-column page from index i of gridIconLists and gridTextLists. Every grid
	 * shares this activity as its click listener, so onItemClick tells the pages apart only
	 * through currentFunctionPage.
	 */
	private MyGridView createGridView(int i) {
		MyGridView gridView = new MyGridView(this);

		HomeEntryAdapter adapter = new HomeEntryAdapter(this);

		adapter.setIcons(gridIconLists.get(i));
		adapter.setTitles(gridTextLists.get(i));
		gridView.setAdapter(adapter);
		gridAdapters.add(adapter);

		gridView.setOnItemClickListener(this);
		gridView.setNumColumns(3);
		gridView.setBackgroundColor(Color.TRANSPARENT);
		gridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
		gridView.setCacheColorHint(Color.TRANSPARENT);
		// The row spacing is 22 dp converted to pixels for the device density.
		gridView.setVerticalSpacing(DensityUtils.dip2px(this, 22.0f));
		gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
		gridView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));

		return gridView;

	}
	//开启无限循环功能
	class PageChangeListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrollStateChanged(int state) {
			// Once scrolling settles on a copy, the pager jumps without animation to the real page
			// that copy duplicates: item 0, the copy of page 1, goes to item 2, and item 3, the
			// copy of page 0, goes to item 1.
			if (state == ViewPager.SCROLL_STATE_IDLE) {
				if (functionViewPager.getCurrentItem() == 0) {
					functionViewPager.setCurrentItem(2, false);
				} else if (functionViewPager.getCurrentItem() == 3) {
					functionViewPager.setCurrentItem(1, false);
				}
				
			}
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

		}
		//顶部红灰点
		@Override
		public void onPageSelected(int position) {
			// 处理一下，如果多加了两个，要 减去
			if (position == 0) {
				position = functionPagerAdapter.getCount() - 1;
			} else if (position == functionPagerAdapter.getCount() + 1) {
				position = 0;
			} else {
				position = position - 1;
			}

			// Pager index 0 became 3 above and the other indexes dropped by one; % 2 then folds
			// both copies onto their real pages: 0→3→1, 1→0, 2→1, 3→2→0.
			currentFunctionPage = position % 2;

			// Exactly two indicator points exist, matching the two pages built in
			// initFunctionGrids.
			for (int i = 0; i < 2; i++) {
				if (i == currentFunctionPage) {
					tabPoints.get(i).setImageResource(R.drawable.red_point_select);
				} else {
					tabPoints.get(i).setImageResource(R.drawable.gray_point_select);
				}
			}
		}

	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Each page is numbered as if it had six slots. Page 0 positions 0 to 5 map to 0 to 5, and
		// page 1 positions 0 to 2 map to 6 to 8; for example, page 1 position 1 gives 7, the
		// inspection reference. Values with no case do nothing.
		switch (currentFunctionPage * 6 + position) {
		case 0: // 每日签到
			AppUtils.trackEvent(mContext, "Home_Integral_Sign");
			startActivity(new Intent(HomeActivity.this, IntegralSignActivity.class));
			break;
		case 1: // 免费问答
			AppUtils.trackEvent(mContext, "Home_FreeChat_Doctor");
			startActivity(new Intent(mContext, PatientListActivity.class).putExtra("isMyPatient", 3));
			break;
		case 2: // 助理小如
			AppUtils.trackEvent(mContext, "Home_AssistantXiaoRu_Doctor");
   			// Opens the chat for the contact found by type "1" and id "-99", continuing its last
   			// topic; nothing opens when that contact is not stored.
   			TbContact contact = ChatDao.findContactByTypeAndId("1" , "-99");
   			if (contact != null) {
   				Intent chatIntent = new Intent(mContext, ChatActivity.class);
				chatIntent.putExtra("topicId", contact.getLastTopicId());
				startActivity(chatIntent);
   			}
			break;
		case 3: // 医学指南 

			AppUtils.trackEvent(this, "DoctorPortal_MedicalGuide");
			// A stored section id skips department selection and opens the guide for that section
			// with its saved name.
			if(TextUtils.isEmpty(AppStorageUtil.getPref("sectionId"))){//为空
				startActivity(new Intent(this, SelectDepartmentActivity.class));
			} else {
				Intent intentMedicalGuide = new Intent();
				intentMedicalGuide.putExtra("sectionId", AppStorageUtil.getPref("sectionId"));
				intentMedicalGuide.putExtra("sectionName", AppStorageUtil.getPref("sectionName"));
				intentMedicalGuide.setClass(this, MedicalGuideActivity.class);
				startActivity(intentMedicalGuide);
			}

			break;
		case 4: // 优秀病历
			AppUtils.trackEvent(this, "DoctorPortal_ExcellentCase");
			// Follows the same pattern: a saved department code goes straight to
			// ExcellentCaseActivity, otherwise SortDepartmentCaseActivity opens first.
			if(!TextUtils.isEmpty(AppStorageUtil.getPref("selectDepartmentCode"))){//不为空
				startActivity(new Intent(this,ExcellentCaseActivity.class));
			}else{
				startActivity(new Intent(this,SortDepartmentCaseActivity.class));
			}
			break;
		case 5: // 临床路径
			AppUtils.trackEvent(this, "DoctorPortal_ClinicalPath");
			// Unlike the other keys read in this switch, this key is prefixed with the doctor id.
			if (!TextUtils.isEmpty(AppStorageUtil.getPref(AppConfig.loadDoctor().getId() + "ClinicalGuide_selectDepartmentCode"))) { // 不为空
				startActivity(new Intent(this,ClinicalGuideTabActivity.class));
			} else {
				startActivity(new Intent(this,ClinicalGuideActivity.class));
			}
			break;
		case 6: // 常用药品

			AppUtils.trackEvent(this, "DoctorPortal_Medicines");
			startActivity(new Intent(this,CommonMedicinesListActivity.class));
			break;
		case 7: // 检验参考

			AppUtils.trackEvent(this, "DoctorPortal_InspectionManual");
			// The saved departments value is passed on as the "departments" extra; when it is
			// empty or missing, InspectionManualActivity opens instead.
			String departmentName=AppStorageUtil.getPref("inspection_departments");
			if(!TextUtils.isEmpty(departmentName)){
				Intent itemIntent=new Intent(this,InspectionManualItemActivity.class);
				itemIntent.putExtra("departments", departmentName);
				startActivity(itemIntent);
			}else{
				startActivity(new Intent(this,InspectionManualActivity.class));
			}
			break;
		case 8: // 计量工具

			AppUtils.trackEvent(this, "DoctorPortal_Calculator");
			startActivity(new Intent(this,MeasureToolsActivity.class));
			break;
		}

	}
	
	private void reloadHomeData() {
		// Posts with empty parameters; HomeDataRequest receives the response.
		ApiClient.showLoading = false;
		ApiClient.postData(this, "doctorHomepage_getDataV37.action", new RequestParams(), new HomeDataRequest(this));
	}
	
	/**
	 * Each cache key is suffixed with the doctor id. Adapters are attached through post(), so they
	 * run after the current layout pass. The group chat cache is read whether or not there are
	 * cached patients. When markSettingFlag is "1", an empty section is hidden
	 * completely. Otherwise an "add" prompt is shown in its place.
	 */
	private void loadCachedLists() {
		// All three caches are read whatever the doctor list holds. Unlike the other two sections,
		// an empty doctor list just hides its section and ignores markSettingFlag.
		doctorList = GsonUtils.createDefaultGson().fromJson(
				AppStorageUtil.getPref("docutor_list_tb" + AppConfig.loadDoctor().getId()),
				new HomeContactExListType(this).getType());
		if (doctorList != null && doctorList.size() > 0) {
			recommendDoctorList.post(new HomeSetAdapterRunnable(this));
		} else {
			doctorLayout.setVisibility(View.GONE);
		}
		patientList = GsonUtils.createDefaultGson().fromJson(
				AppStorageUtil.getPref("recomendPatientList_tb" + AppConfig.loadDoctor().getId()),
				new HomeContactExPendingListType(this).getType());
		if(patientList != null && patientList.size() > 0){
			patientLayout.setVisibility(View.VISIBLE);
			recommendPatientList.setVisibility(View.VISIBLE);
			noPatientLayout.setVisibility(View.GONE);
			recommendPatientList.post(new HomeAdapterRunnable(this));
		}else{
			//当没有推荐患者 添加患者  推荐 标签 在 和马上添加 之间切换操作
			if("1".equals(AppStorageUtil.getPref("markSettingFlag"))){
				patientLayout.setVisibility(View.GONE);
			}else{
				patientLayout.setVisibility(View.VISIBLE);
				noPatientLayout.setVisibility(View.VISIBLE);
				recommendPatientList.setVisibility(View.GONE);
			}
		}
			//当没有群聊信息  添加群聊  显示  在 和马上添加 之间切换操作
			groupChats = GsonUtils.createDefaultGson().fromJson(
					AppStorageUtil.getPref("groupChatList_tb" + AppConfig.loadDoctor().getId()),
					new HomeContactListType(this).getType());
			
			if(groupChats != null && groupChats.size() > 0){
				groupChatLayout.setVisibility(View.VISIBLE);
				noGroupChatLayout.setVisibility(View.GONE);
				groupChatList.setVisibility(View.VISIBLE);
				groupChatList.post(new HomeSetAdapterTask(this));
			}else{
				if("1".equals(AppStorageUtil.getPref("markSettingFlag"))){
					groupChatLayout.setVisibility(View.GONE);
				}else{
					groupChatLayout.setVisibility(View.VISIBLE);
					noGroupChatLayout.setVisibility(View.VISIBLE);
					groupChatList.setVisibility(View.GONE);
				}
			}
	}
	
	private void switchListVisibility(String flag){
		// Only "0" shows the add prompts in place of the patient and group chat lists; any other
		// value, null included, shows the lists. The section headers are left as they are.
		if("0".equals(flag)){
			noPatientLayout.setVisibility(View.VISIBLE);
			recommendPatientList.setVisibility(View.GONE);
			
			noGroupChatLayout.setVisibility(View.VISIBLE);
			groupChatList.setVisibility(View.GONE);
		}else{
			noPatientLayout.setVisibility(View.GONE);
			recommendPatientList.setVisibility(View.VISIBLE);
			
			groupChatList.setVisibility(View.VISIBLE);
			noGroupChatLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * <p>轮播自动切换任务：前进一页并通知handler</p>
	 */
	public class BannerScrollTask implements Runnable {

		public BannerScrollTask() {
		}

		@Override
		public void run() {
			// Locks on homeViewPager, so the index update and the message send happen together
			// under that lock.
			synchronized (homeViewPager) {
				int size = pageImages.size();
				// 多于一张时首尾各多一个循环用的页面
				int count = size > 1 ? size + 2 : size;
				// Wraps over the padded view count. With 3 images the count is 5, so lastPageIndex
				// goes -1→0, then 1, 2, 3, 4, and back to 0. An empty message is then sent to the
				// banner handler.
				lastPageIndex = (lastPageIndex + 1) % count;
				handler.obtainMessage().sendToTarget();
			}
		}
	}
}
