/*
 * Shows one excellent case as a web page and opens tapped images in PictureBrowseActivity.
 * onCreate reads the case from the caseContent extra, adds the imagelistner bridge and loads the
 * case URL. When the page finishes, an injected script makes every img element call the bridge's
 * openImage with its src.
 */
package com.cyvodex.ruyi.doctor.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.cyvodex.ruyi.doctor.domain.ExcellentCaseContent;
import com.cyvodex.ruyi.doctor.ui.activity.WebViewActivity;
import com.cyvodex.ruyi.doctor.ui.activity.qa.PictureBrowseActivity;
import com.cyvodex.ruyi.doctor.ui.control.HTML5WebView;

public class ExcellentCaseDetailActivity extends WebViewActivity implements HTML5WebView.WebViewCallback{

    private ExcellentCaseContent caseContent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires extras holding a serializable caseContent; without them this line throws.
        caseContent = (ExcellentCaseContent)this.getIntent().getExtras().getSerializable("caseContent");
        loadCaseDetail();
    }


    private void loadCaseDetail(){
        setTitle(caseContent.getCaseName()+"");
        // The bridge is added before loadUrl so the page loaded next can reach
        // window.imagelistner.
        mWebView.addJavascriptInterface(new ImageBridge(), "imagelistner");
        mWebView.loadUrl(caseContent.getCaseDetailUrl());
        mWebView.setWebViewCallback(this);
    }

    private void attachContext(Context context) {
    }

    // 注入js函数监听
    private void injectImageClickScript(){

        // Runs after every finished load, since handlers set on img elements belong only to the
        // page they were set on.
        mWebView.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName(\"img\"); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{    " +
                "objs[i].onclick=function(){"
                + "window.imagelistner.openImage(this.src);  " +
                "    }  " +
                "}" +
                "})()");
        this.setTitle(caseContent.getCaseName());
    }

    @Override
    public void onFinished(WebView view, String url) {
        injectImageClickScript();
    }

    @Override
    public boolean onUrlLoading(WebView view, String url) {
        return false;
    }

    @Override
    public void onLoadResource(WebView view, String url) {

    }

    @Override
    public void onReceivedTitle(WebView view, String title) {

    }


    public class ImageBridge {
        @JavascriptInterface
        public void openImage(String img) {
            // Only sources containing ?imageView2/2/w/80/h/80/ open. The suffix is cut out (with
            // the ? escaped, because replaceAll takes a regex) and the rest is passed as imgUrl,
            // so a.jpg?imageView2/2/w/80/h/80/ becomes a.jpg. Other images do nothing.
            if(!TextUtils.isEmpty(img)) {
                // 判断是否有图片
                if (img.indexOf("?imageView2/2/w/80/h/80/") != -1) {
                    String url = img.replaceAll("\\?imageView2/2/w/80/h/80/", "");
                    Intent intent = new Intent(mWebView.getContext(), PictureBrowseActivity.class);
                    intent.putExtra("imgUrl", url);
                    mWebView.getContext().startActivity(intent);
                }
            }
        }
        @JavascriptInterface
        public void logMessage(String message){
            Log.e("mytag",message);
        }
    }



}
