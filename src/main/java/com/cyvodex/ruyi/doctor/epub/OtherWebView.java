/*
 * Displays a book, unpacked from an archive, as HTML chapters inside a WebView that builds its own
 * screen around itself: a root FrameLayout holding an inflated layout with a title bar and a
 * content frame into which the view adds itself. loadBook unpacks the archive once, then reads a
 * JSON index beside the unpacked folder and turns its flat directory list into a tree of items.
 * loadChapter then loads chapter files by URL from the contents' file directory. Touches go to a
 * gesture detector before the WebView. Subclasses supply extra settings and the WebViewClient.
 */
package com.cyvodex.ruyi.doctor.epub;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.epub.domain.OtherZipHtmlContents;
import com.cyvodex.ruyi.doctor.epub.domain.OtherZipHtmlItem;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import unnamed.DesEpubUnpacker;
import unnamed.GsonUtils;
import unnamed.ScrollGestureListener;
import unnamed.TextFiles;
import unnamed.WebPictureListener;

@SuppressWarnings("deprecation")
public abstract class OtherWebView extends WebView {

	private static final float FLING_MIN_DISTANCE = 200.0F;
	private static final FrameLayout.LayoutParams FULL_SCREEN_PARAMS = new FrameLayout.LayoutParams(
			ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
	private FrameLayout customViewContainer;
	private GestureDetector gestureDetector;
	/**
	 * Built at field initialisation, so it exists before the constructor creates the
	 * GestureDetector that wraps it.
	 */
	GestureDetector.SimpleOnGestureListener gestureListener = new ScrollGestureListener(
			this);
	private WebViewClient webViewClient;
	/**
	 * Half the view width, reset on every size change; 320 is only the value before the first
	 * layout.
	 */
	private float midX = 320;
	private float scale = 0f;
	private Context context;
	private FrameLayout mainContent;
	private OtherZipHtmlContents contents;
	private OnContentClickListener contentClickListener;
	private WebView.PictureListener pictureListener = new WebPictureListener(this);
	/**
	 * While true, restorePictureListener will reattach pictureListener once.
	 */
	private boolean pictureListenerPending = false;
	/**
	 * 章节内链接点击的监听
	 */
	public OnLinkClickListener linkListener;
	private TextView titleView;
	private FrameLayout layoutContainer;
	private boolean initialized = false;
	private String currentChapter;
	private FrameLayout rootContainer;
	private Rect visibleBounds;


	static public interface OnLinkClickListener {

		public void onLinkClick(String url);
	}

	static public interface OnContentClickListener {
		public void onclick(View view);
	}

	/**
	 * Static accessors give other classes access to the private scale and click listener.
	 */
	public static float setScale(OtherWebView view, float scale) {
		view.scale = scale;
		return scale;
	}

	public static OnContentClickListener getClickListener(OtherWebView view) {
		return view.contentClickListener;
	}

	public static float getScale(OtherWebView view) {
		return view.scale;
	}

	public OtherWebView(Context context) {
		// initViews runs inside the two-argument constructor already; the initialized flag makes
		// this second call do nothing.
		this(context, null);
		initViews(context);
	}

	public OtherWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		gestureDetector = new GestureDetector(context, gestureListener);
		final WebSettings settings = this.getSettings();
		settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
		settings.setBuiltInZoomControls(true);
		settings.setJavaScriptEnabled(true);
		// Subclass settings are applied after the defaults above, so they can override them.
		configureSettings(settings);
		// The client comes from the subclass and is kept so getEpubWebViewClient can return it.
		webViewClient = createWebViewClient();
		this.setWebViewClient(webViewClient);
		this.setWebChromeClient(new WebChromeClient());
		initViews(context);
	}
	protected abstract void configureSettings(WebSettings settings);
	protected abstract WebViewClient createWebViewClient();

	private void initViews(Context context) {
		if (!initialized) {
			initialized = true;
			// context must be set before createLayoutContainer, which inflates from this.context
			// cast to an Activity.
			this.context = context;
			rootContainer =new FrameLayout(context);
			layoutContainer=createLayoutContainer(context);
			customViewContainer=(FrameLayout) layoutContainer.findViewById(R.id.fullscreen_custom_content);
			titleView=(TextView) layoutContainer.findViewById(R.id.title_bar_name);
			mainContent=(FrameLayout) layoutContainer.findViewById(R.id.main_content);
			rootContainer.addView(layoutContainer, FULL_SCREEN_PARAMS);
			if (this.getParent() == null){
			}
			// The WebView puts itself into the inflated main_content frame; callers show
			// getRootContainer, not the view itself.
			mainContent.addView(this);
		}
	}

	public FrameLayout getRootContainer(){
		return rootContainer;
	}

	public FrameLayout createLayoutContainer(Context context) {
		return  (FrameLayout) LayoutInflater.from((Activity) this.context).inflate(R.layout.activity_webview_epub, null);
	}

	public void loadBook(String filepath) {
		// Unpacks and parses only once; while contents is set, later calls do nothing. A failed
		// unpack leaves contents null.
		if(contents == null){
			try {
				DesEpubUnpacker unpacker = null;
				unpacker = new DesEpubUnpacker(filepath);

				if (!unpacker.unpack()) {
					return;
				}
				// Drops the extension to get the unpacked folder, e.g. "/sdcard/book.zip" gives
				// "/sdcard/book". A path without "." throws here and is logged below.
				String baseDir = filepath.substring(0, filepath.lastIndexOf("."));
				parseContents(baseDir);

				OtherZipHtmlItem otherZipHtmlItem=contents.getListNodes().get(0);
			} catch (Exception e) {
				Log.e("OtherWebView", "Failed to load book: " + filepath, e);
			}
		}
	}

	public OtherZipHtmlContents getContents() {
		return contents;
	}

	private void parseContents(String baseDir) {
		// The index is named after the folder, e.g. "/sdcard/book" gives "/sdcard/book/book.json".
		String indexPath = baseDir + "/" + baseDir.substring(baseDir.lastIndexOf("/")+1) + ".json";
		Gson gson = GsonUtils.createDefaultGson();
		contents = gson.fromJson(TextFiles.read(indexPath), OtherZipHtmlContents.class);
		if(contents != null && contents.getDirList() != null){
			List<OtherZipHtmlItem> listNodes = contents.getListNodes();
			for (int i = 0; i < contents.getDirList().size(); i++) {
				OtherZipHtmlItem item = contents.getDirList().get(i);
				// An item whose parent ID is -1 is a root. Any other item is attached to its
				// parent, so a parent must come before its children in dirList, because the search
				// only covers items already added to the tree.
				if(item.getParentID() == -1){
					listNodes.add(item);
				}else{
					OtherZipHtmlItem parentItem = findItemById(listNodes, item.getParentID());

					if(parentItem.getChildren() == null){
						parentItem.setChildren(new ArrayList<OtherZipHtmlItem>());
					}
					parentItem.getChildren().add(item);
				}
			}
		}
	}

	/**
	 * Depth-first search through the tree. It returns the first item with the ID, or null if none
	 * matches.
	 */
	private OtherZipHtmlItem findItemById(List<OtherZipHtmlItem> listNodes, int parentID) {
		OtherZipHtmlItem rightItem = null;
		for (int i = 0; i < listNodes.size(); i++) {
			OtherZipHtmlItem item = listNodes.get(i);
			if(item.getID() == parentID){
				rightItem = item;
				break;
			}else{
				if(item.getChildren() != null && item.getChildren().size() > 0){
					rightItem = findItemById(item.getChildren(), parentID);
					if(rightItem != null){
						break;
					}
				}
			}
		}
		return rightItem;
	}

	protected WebViewClient getEpubWebViewClient() {
		return webViewClient;
	}

	/**
	 * 只能是文件名，不能带路径！！
	 *
	 * @param chapterFileName
	 */
	public void loadChapter(String chapterFileName) {
		if (contents != null) {
			if (chapterFileName == null) {
				// A null name means the chapter returned by contents.firstChapter().
				chapterFileName = contents.firstChapter();
			}
			if (chapterFileName != null) {
				currentChapter = chapterFileName;
				clearCache(false);
				// Builds the URL from fileDir, which the caller sets with a trailing "/", and the
				// bare chapter file name.
				loadUrl("file:///" + contents.getFileDir() + chapterFileName);
			}
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The gesture detector sees every event first. The WebView handles the event only when the
		// detector does not consume it.
		boolean consumed = gestureDetector.onTouchEvent(event);
		if (!consumed)
			consumed = super.onTouchEvent(event);
		return consumed;
	}

	@Override
	protected void onSizeChanged(int width, int height, int fromWidth,
			int fromHeight) {
		super.onSizeChanged(width, height, fromWidth, fromHeight);
		this.visibleBounds = new Rect(0, 0, width, height);
		// Integer division, e.g. a width of 721 gives 360.
		this.midX = width / 2;
	}

	public void restorePictureListener() {
		if (pictureListenerPending) {
			this.setPictureListener(pictureListener);
			pictureListenerPending = false;
		}
	}

	public OnContentClickListener getContentClickListener() {
		return contentClickListener;
	}

	public void setContentClickListener(OnContentClickListener contentClickListener) {
		this.contentClickListener =  contentClickListener;
	}

	public void setLinkListener(OnLinkClickListener listener) {
		this.linkListener = listener;
	}

	public OnLinkClickListener getLinkListener() {
		return linkListener;
	}

	protected void setTitle(String text) {
		this.titleView.setText(text);
	}
}
