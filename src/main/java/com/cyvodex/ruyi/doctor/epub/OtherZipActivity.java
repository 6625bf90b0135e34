/*
 * Reader screen that builds an OtherWebView23, shows its root container, and reads the "filepath"
 * and "title" extras. It registers itself as the link and content-click listener, loads the book
 * and its first chapter, and toggles an overlay image on each content click. Static accessors
 * expose the web view and a DirPopup field to other classes.
 */
package com.cyvodex.ruyi.doctor.epub;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.doctor.ui.control.SildingFinishLayout;

import unnamed.TitleBarBackClickListener;
import unnamed.DirPopup;
import unnamed.ImageClickListener;
import unnamed.SlidingFinishListenerImpl;

public class OtherZipActivity extends ActivitySupport  implements OtherWebView.OnContentClickListener, OtherWebView.OnLinkClickListener{
    private OtherWebView webView;
    private String filePath;
    private String baseDir;
    private ImageView imageView;
    private DirPopup model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = createWebView();
        // The content view must be set here, because initViews finds its widgets inside the web
        // view's inflated layout.
        setContentView(webView.getRootContainer());
        filePath = getIntent().getStringExtra("filepath");
        // E.g. "/sdcard/book.zip" gives "/sdcard/book/", the folder chapter URLs are resolved
        // against.
        baseDir=filePath.substring(0,filePath.lastIndexOf("."))+"/";
        initViews();
        setTitleFromIntent();
        bindListeners();
        loadBook(filePath,null);
        // Calling the listener once right after loading flips the image from GONE, set in
        // initViews, to VISIBLE.
        webView.getContentClickListener().onclick(webView);
    }

    private void bindListeners() {
        webView.setLinkListener(this);
        webView.setContentClickListener(this);
    }

    private void setTitleFromIntent() {
        webView.setTitle(getIntent().getStringExtra("title"));
    }

    /**
     * The book path is taken from the field. uri names the chapter to open, and null means the
     * first chapter.
     */
    private void loadBook(String filePath,String uri) {
        webView.loadBook(this.filePath);
        if(webView.getContents()!=null){
            // fileDir is overwritten with baseDir so that loadChapter builds URLs inside the
            // unpacked folder.
            webView.getContents().setFileDir(baseDir);
            webView.getContents().setFilePath(this.filePath);
        }
        webView.getContents();
        webView.loadChapter(uri);
    }

    private void initViews() {
        imageView=(ImageView) findViewById(R.id.epub_img);
        imageView.setVisibility(View.GONE);
        imageView.setOnClickListener(new ImageClickListener(this));
        findViewById(R.id.title_bar_back).setOnClickListener(new TitleBarBackClickListener(this));
        mSildingFinishLayout=(SildingFinishLayout) findViewById(R.id.sildingFinishLayout);
        if(mSildingFinishLayout!=null){
            /* 绑定activity在滑动删除加入 */
            addFinishLayout(mSildingFinishLayout);
            mSildingFinishLayout.addTouchView(mSildingFinishLayout);
            mSildingFinishLayout.setSildingCallback(new SlidingFinishListenerImpl(this));
        }
    }

    private OtherWebView createWebView() {
        OtherWebView zipWebView =new OtherWebView23(this);
        return zipWebView;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onLinkClick(String url) {
        // Link targets are treated as paths relative to the unpacked folder.
        webView.loadUrl("file:///"+baseDir+url);
    }


    @Override
    public void onclick(View view) {
        // Each content click toggles the overlay image between visible and gone.
        if(imageView.getVisibility()== View.VISIBLE){
            imageView.setVisibility(View.GONE);
        }else{
            imageView.setVisibility(View.VISIBLE);
        }
    }

    public static OtherWebView getWebView(OtherZipActivity context) {
        return context.webView;
    }

    public static DirPopup getModel(OtherZipActivity context) {
        return context.model;
    }

    public static DirPopup setModel(OtherZipActivity context, DirPopup model) {
        context.model=model;
        return model;
    }
}
