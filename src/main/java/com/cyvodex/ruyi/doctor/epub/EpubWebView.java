/*
 * Abstract WebView that displays one EPUB book chapter by chapter inside an inflated reader
 * layout. The view adds itself to that layout, so callers show getWrapper(), not the view itself.
 * Subclasses supply the WebViewClient, any extra settings and the way a chapter URI is loaded.
 * openBook or restoreState sets the Book, then loadChapter records currentUri and hands it to
 * loadPage. restoreState stores a scroll fraction and marks it pending, and restoreScrollIfPending
 * then installs the picture listener once. Gesture, speech and picture callbacks live in separate
 * classes that reach private state through the static access methods.
 */
package com.cyvodex.ruyi.doctor.epub;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.net.Uri;
import android.speech.tts.TextToSpeech;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.epub.domain.Book;

import java.util.ArrayList;

import unnamed.ChapterTextReader;
import unnamed.GestureHandler;
import unnamed.PictureReadyListener;
import unnamed.ReadingPosition;
import unnamed.SpeechController;
import unnamed.StringCollector;
import unnamed.ToastUtil;
import unnamed.UtteranceListener;

public abstract class EpubWebView extends WebView {
    private static final FrameLayout.LayoutParams fillParams =
        new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
    private static final float swipeDistance = 200f;
    private FrameLayout wrapper;
    private Context context;

    //装载epub的布局
    private FrameLayout layoutRoot;
    //WebView的容器
    private FrameLayout mainContent;
    //全屏自定义内容的容器
    private FrameLayout fullscreenContent;
    //epub标题
    private TextView titleBar;

    private Book book;
    private Rect bounds; //the webview's size
    private GestureDetector gestureDetector;
    private Uri currentUri;
    private SpeechController chapterLoader;
    private ArrayList<String> pageUrls;
    private int pageIndex;
    private WebViewClient client;

    //记录上次关闭时的滚动位置，并在下次加载页面时滚动到该位置
    private float scrollOffset = 0f;
    /**
     * Set by restoreState and cleared by restoreScrollIfPending, so each restore installs the
     * picture listener at most once.
     */
    private boolean restoreScrollPending = false;

    //显示区域宽度的一半，尺寸变化时更新
    private float viewWidth = 320;

    public interface ViewClickListener {
        void onViewClick(View v);
    }

    private ViewClickListener listener;

    //以下静态方法供外部监听器类访问内部状态
    public static float setScrollOffset(EpubWebView view, float offset) {
        view.scrollOffset = offset;
        return offset;
    }

    public static Book accessBook(EpubWebView view) {
        return view.book;
    }

    public static boolean accessOpenUri(EpubWebView view, Uri uri) {
        return view.openUri(uri);
    }

    public static float accessViewWidth(EpubWebView view) {
        return view.viewWidth;
    }

    public static Uri accessCurrentUri(EpubWebView view) {
        return view.currentUri;
    }

    public static ViewClickListener accessListener(EpubWebView view) {
        return view.listener;
    }

    public static Rect accessBounds(EpubWebView view) {
        return view.bounds;
    }

    public static int accessPageIndex(EpubWebView view) {
        return view.pageIndex;
    }

    public static ArrayList accessPageUrls(EpubWebView view) {
        return view.pageUrls;
    }

    public static int incrementPageIndex(EpubWebView view) {
        // Pre-increments: with pageIndex at 0, this stores and returns 1.
        return ++view.pageIndex;
    }

    public static SpeechController accessChapterLoader(EpubWebView view) {
        return view.chapterLoader;
    }

    public static float accessScrollOffset(EpubWebView view) {
        return view.scrollOffset;
    }

    public EpubWebView(Context context) {
        this(context, null);
    }

    /**
     * 创建用于加载URL的WebViewClient
     */
    protected abstract WebViewClient createClient();

    /**
     * 加载要显示的页
     */
    protected abstract void loadPage(Uri url);

    /**
     * 应用所需的web视图设置
     */
    protected abstract void configureSettings(WebSettings settings);

    public EpubWebView(Context context, AttributeSet attrs) {
        // Field initializers, including gestureListener, run right after this super call, so the
        // listener already exists when the detector is built below.
        super(context, attrs);

        //创建手势检测
        gestureDetector = new GestureDetector(context, gestureListener);

        //配置webSettings
        WebSettings settings = getSettings();
        //不使用缓存
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //按需启用插件
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        //指定layout将使用单柱
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //启动缩放控制
        settings.setBuiltInZoomControls(true);

        // Called from the base constructor, so a subclass override runs before that subclass's own
        // fields are initialized and cannot rely on them. It runs after the shared defaults above,
        // so values it sets take precedence.
        configureSettings(settings);

        //加载特定的WebViewClient
        client = createClient();
        setWebViewClient(client);
        setWebChromeClient(new WebChromeClient());

        initViews(context);
    }

    private void initViews(Context context) {
        // Must be assigned before inflatePage, which casts this field rather than its argument to
        // Activity, so the context passed in has to be an Activity.
        this.context = context;
        //创建根布局——>窗口容器
        wrapper = new FrameLayout(context);
        //加载布局文件——>装载epub的布局
        layoutRoot = inflatePage(context);
        //获得布局里的内容元素
        mainContent = (FrameLayout) layoutRoot.findViewById(R.id.main_content);
        fullscreenContent = (FrameLayout) layoutRoot.findViewById(R.id.fullscreen_custom_content);
        titleBar = (TextView) layoutRoot.findViewById(R.id.title_bar_name);
        //把布局装载到窗口
        wrapper.addView(layoutRoot, fillParams);
        //把WebView显示到epub布局里的相应位置
        mainContent.addView(this);

    }

    public FrameLayout getWrapper() {
        return this.wrapper;
    }

    /**
     * 装载epub的布局文件
     */
    public FrameLayout inflatePage(Context context) {
        return (FrameLayout) LayoutInflater.from((Activity)this.context).inflate(R.layout.activity_webview_epub, null);
    }

    public void openBook(String fileName) {
        // Keeps the current Book object when the file name matches, and builds a new one for any
        // other name.
        if (book == null || !book.getFileName().equals(fileName))
            book = new Book(fileName);
    }

    public Book getBook() {
        return book;
    }

    protected WebViewClient getClient() {
        return client;
    }

    /**
     * 打开指定章节的
     * @param fileUri    包含章节的显示地址，若为null，则为第一章节
     */
    public void loadChapter(Uri fileUri) {
        // Nothing loads without a book. A null URI falls back to the first chapter, and if that is
        // also null, currentUri keeps its old value.
        if (book == null)
            return;

        if (fileUri == null)
            fileUri = book.firstChapter();

        if (fileUri != null) {
            //缓存地址
            currentUri = fileUri;
            //清空缓存
            clearCache(false);
            //加载
            loadPage(fileUri);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The gesture detector sees each event first, and when it consumes one, the WebView's own
        // touch handling never receives it.
        return gestureDetector.onTouchEvent(ev) || super.onTouchEvent(ev);
    }

    private boolean openUri(Uri uri) {
        // A null URI means there is no further chapter: the end-of-book toast is shown and false
        // lets callers tell this apart from a successful load.
        if (uri != null) {
            loadChapter(uri);
            return true;
        }
        else {
            ToastUtil.show(getContext(), R.string.end_of_book);
            return false;
        }
    }

    public ReadingPosition captureState() {
        if (book == null || currentUri == null)
            return null;

        // Scroll is saved as a fraction of the content height: a scrollY of 600 over a content
        // height of 2400 gives 0.25. A zero height leaves the fraction at 0.
        float scrollFraction = 0.0f;
        float contentHeight = getContentHeight();
        if (contentHeight != 0.0) {
            scrollFraction = getScrollY() / contentHeight;
        }

        return new ReadingPosition(book.getFileName(), currentUri, scrollFraction);
    }

    public void restoreState(ReadingPosition rp) {
        // rp must be non-null, and when it reports empty, the book, the chapter and the scroll
        // stay unchanged.
        if (rp.isEmpty())
            return;

        scrollOffset = rp.scrollFraction;
        restoreScrollPending = true;
        openBook(rp.getFileName());
        loadChapter(rp.getUri());
    }

    public void setChapterLoader(SpeechController chapterLoader) {
        this.chapterLoader = chapterLoader;
        // The loader is stored even when no book or chapter is open, but then nothing is parsed or
        // spoken.
        if (book == null || currentUri == null)
            return;

        pageUrls = new ArrayList<String>();
        // Each call parses the current chapter's data into a fresh list and restarts at index 0.
        // Outside listeners move forward through the list with incrementPageIndex.
        ChapterTextReader.parse(book.fetch(currentUri).getData(), new StringCollector(pageUrls), null);
        pageIndex = 0;

        this.chapterLoader.setUtteranceListener(utteranceListener);
        if (pageUrls.size() > 0) {
            this.chapterLoader.speak(pageUrls.get(0));
        }
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        bounds = new Rect(0, 0, width, height);
        // The division is done on integers before widening to float: a width of 721 gives 360.
        viewWidth = width / 2;
    }

    public void restoreScrollIfPending() {
        if (restoreScrollPending) {
            setPictureListener(pictureListener);
            restoreScrollPending = false;
        }
    }

    public ViewClickListener getListener() {
        return listener;
    }

    public void setListener(ViewClickListener listener) {
        this.listener = listener;
    }

    GestureDetector.SimpleOnGestureListener gestureListener =
        new GestureHandler(this);

    private TextToSpeech.OnUtteranceCompletedListener utteranceListener =
        new UtteranceListener(this);


    private WebView.PictureListener pictureListener = new PictureReadyListener(this);

    public void setTitle(String title) {
        // titleBar comes from the layout inflated in initViews, which the constructor always runs.
        titleBar.setText(title);
    }
}
