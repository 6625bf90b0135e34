/*
 * Runs a goods search screen that pairs a native search field with a web view showing the mall's
 * search page. Each onResume clears the field, hides the native result list and reloads the web
 * search page. Typing is handled by WebSearchTextWatcher, and searchGoods posts the keyword to the
 * goods list endpoint with the loading indicator turned off. The reply goes to
 * WebSearchResponseCallback, which holds this activity. Any link followed inside the web view
 * opens in MyShopingWebViewActivity instead of loading in place. Static accessors expose the
 * results, adapter, history and views to code outside the class.
 */
package com.cyvodex.ruyi.doctor.ui.activity.pubNum;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TableRow;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.WebDrugEx;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.doctor.ui.control.MyShopWebView;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import unnamed.AppConfig;
import unnamed.WebSearchCloseListener;
import unnamed.WebSearchItemClickListener;
import unnamed.WebSearchResponseCallback;
import unnamed.WebSearchTextWatcher;

public class WebSearchActivity extends ActivitySupport implements MyShopWebView.OnScrollChangedListener {

    /**
     * Null until setDrugs is called, since nothing in this class assigns it.
     */
    private List<WebDrugEx> drugs;
    public MyShopWebView webView;
    /**
     * Created at field initialisation with this activity, before onCreate attaches it to the
     * search field.
     */
    private TextWatcher textWatcher = new WebSearchTextWatcher(this);
    private EditText searchEdit;
    private ListView resultList;
    private ArrayAdapter<String> resultAdapter;
    private TextView emptyText;
    private TableRow backRow;
    /**
     * Starts empty, and only getHistory exposes it.
     */
    private List<String> history = new ArrayList<String>();

    /**
     * Relative to AppConfig.WAPMALL_URL; onResume joins the two to build the page address.
     */
    private String homePage = "search.html";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pubnum_websearch);

        searchEdit = (EditText) findViewById(R.id.search_edittext);
        backRow = (TableRow) findViewById(R.id.search_title_bar_back);
        emptyText = (TextView) findViewById(R.id.websearch_notext);

        backRow.setOnClickListener(new WebSearchCloseListener(this));

        searchEdit.addTextChangedListener(textWatcher);
        resultList = (ListView) findViewById(R.id.websearch_listview);
        resultList.setOnItemClickListener(new WebSearchItemClickListener(this));

        webView = (MyShopWebView) findViewById(R.id.websearch_webView);
        webView.setWebViewClient(new SearchWebViewClient());
        WebSettings webSettings = webView.getSettings();

        webSettings.setAllowFileAccess(true);
        // Uses cached content whenever any is present, even if expired, and only goes to the
        // network when nothing is cached.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setDomStorageEnabled(true);
        // The search page needs JavaScript and DOM storage turned on to run its scripts and keep
        // their data.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDatabaseEnabled(true);// 支持数据库
        webSettings.setGeolocationEnabled(true);// 定位

        // Below KitKat (API 19) the WebView database location has to be set by hand. From KitKat
        // on, the WebView manages it and ignores this setting.
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            // Builds the app's private databases directory from the package name.
            String dir = "/data/data/" + webView.getContext().getPackageName() + "/databases/";

            webSettings.setDatabasePath(dir);////设置数据库存放位置
        }

        webSettings.setAppCacheEnabled(true);

    }

    /**
     * Sends every link followed in the web view to a separate shop screen rather than loading it
     * here.
     */
    class SearchWebViewClient extends WebViewClient {
        private SearchWebViewClient() {
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Intent intent = new Intent(WebSearchActivity.this, MyShopingWebViewActivity.class);
            // Marks store home pages and goods pages as shareable; for example, a URL containing
            // "/goods-12" gives true and a category page gives false.
            intent.putExtra("isShare", url.contains("/home.html") || url.contains("/goods-"));
            intent.putExtra("url", url);
            startActivity(intent);
            // Returning true stops the web view from loading the URL itself, so the search page
            // stays on screen.
            return true;
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, so a previous keyword and result list are dropped
        // and the search page reloads.
        searchEdit.setText("");
        resultList.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
        webView.loadUrl(AppConfig.WAPMALL_URL + homePage);
        searchEdit.requestFocus();
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
    }

    private void searchGoods(String keyword) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("keyword", keyword);

        // This is a static flag on ApiClient, set just before the request so that this search
        // shows no loading indicator.
        ApiClient.showLoading = false;
        ApiClient.postData(this, "api/b2b2c/goodsCat!getGoodsListJson.do", params, new WebSearchResponseCallback(this), true);
    }

    /**
     * Static entry point that lets code outside the class start a search with a given keyword.
     */
    public static void runSearch(WebSearchActivity activity, String keyword) {
        activity.searchGoods(keyword);
    }

    public static List<WebDrugEx> getDrugs(WebSearchActivity activity) {
        return activity.drugs;
    }

    public static void setDrugs(WebSearchActivity activity, List<WebDrugEx> drugs) {
        activity.drugs = drugs;
    }

    public static TextView getEmptyText(WebSearchActivity activity) {
        return activity.emptyText;
    }

    public static List<String> getHistory(WebSearchActivity activity) {
        return activity.history;
    }

    public static ArrayAdapter<String> getResultAdapter(WebSearchActivity activity) {
        return activity.resultAdapter;
    }

    /**
     * Replaces the adapter field only; attaching it to the result list is left to the caller.
     */
    public static void setResultAdapter(WebSearchActivity activity, ArrayAdapter<String> adapter) {
        activity.resultAdapter = adapter;
    }

    public static ListView getResultList(WebSearchActivity activity) {
        return activity.resultList;
    }

    public static EditText getSearchEdit(WebSearchActivity activity) {
        return activity.searchEdit;
    }
}
