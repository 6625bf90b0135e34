/*
 * Shows an invitation page in the inherited web view and lets the doctor share an invitation link.
 * onCreate loads the page named by the "url" extra and attaches PageListener and a back-key
 * listener. It also creates the ShareManager and turns the title bar's right slot into a share
 * icon. Sharing starts from that icon, or from PageListener when the page navigates to one fixed
 * address, which calls invokeShare and then shareInvitation; results of screens opened while
 * sharing come back through onActivityResult.
 */
package com.cyvodex.ruyi.doctor.ui.activity.clinic;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TableRow;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.WebViewActivity;
import com.cyvodex.ruyi.doctor.ui.control.HTML5WebView;

import unnamed.AppConfig;
import unnamed.DensityUtils;
import unnamed.InviteBackKeyListener;
import unnamed.InviteShareClickListener;
import unnamed.ShareContent;
import unnamed.ShareManager;
import unnamed.UrlBuilder;

/**
 * 邀请医生
 *
 */
public class InviteAndShareActivity extends WebViewActivity {

    private static final String TEST_URL = "http://www.clinic-app.example/invitation/invitation.jsp?doctorId=";
	private static final String TEST_SHARE_URL = "http://www.clinic-app.example:8003/invitation/invitation-main.jsp?doctorId=";
    /**
     * Created in onCreate and used by shareInvitation, so it exists before any share from the page
     * can run.
     */
    private ShareManager shareHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 注册WEB监听器
        String url = getIntent().getStringExtra("url");
        getWebView().loadUrl(url);
        getWebView().setOnWebPageListener(new PageListener());
        getWebView().setOnKeyListener(new InviteBackKeyListener(this));

        shareHelper = new ShareManager(this);

        TextView rightBtn = (TextView)findViewById(R.id.title_bar_right_txt);
        // The text is cleared and the button sized to 25 dp square, converted to pixels for this
        // screen, so only the background icon shows.
        rightBtn.setText("");
        rightBtn.setWidth(DensityUtils.dipToPx(this,25F));
        rightBtn.setHeight(DensityUtils.dipToPx(this,25F));
        TableRow rightView = (TableRow)this.findViewById(R.id.title_bar_right);
        rightBtn.setVisibility(View.VISIBLE);
        rightView.setVisibility(View.VISIBLE);
        rightBtn.setBackgroundResource(R.drawable.share_icon_onclick);
        // The click listener gets the same URL the page was loaded with.
        rightView.setOnClickListener(new InviteShareClickListener(this, url));
    }

    public class PageListener implements HTML5WebView.OnWebPageListener {

        @Override
        public boolean onUrlLoading(WebView view, String url) {
            // Returning true tells the web view the URL was handled here and must not be loaded;
            // mailto:, geo: and tel: links are passed to whatever app handles ACTION_VIEW for
            // them.
            if ((url != null && url.startsWith("mailto:")) || url.startsWith("geo:")
                    || url.startsWith("tel:")) {

                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                view.getContext().startActivity(intent);

                return true;
            }

            // Navigation to this one exact address opens the share popup instead of loading a
            // page.
            if ("http://www.12345690.com/".equals(url)) {

                invokeShare(InviteAndShareActivity.this, url);

                return true;
            }

            // Any other URL returns false, so the web view loads it itself.
            return false;
        }

        @Override
        public void onFinished(WebView view, String url) {
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
        }

        @Override
        public void onLoadResource(WebView view, String url) {
        }
    }

    private void shareInvitation(String url) {
        // The shared link is built from the logged-in doctor's id, converted to a string.
        String appDetailUrl = UrlBuilder.invitationWebUrl(AppConfig.loadDoctor().getId()+"");

        ShareContent content = new ShareContent();
        content.title = "安康-熟人医患复诊社区";

        content.description = String.format("我邀请你加入安康大家庭，享受熟人医患社区的便捷，和谐医患不是梦！");
        // The description is reused for the timeline title and for the WeChat and Sina text; only
        // the QQ text has the link appended, the Weibo text does not.
        content.timelineTitle = content.description;
        content.weiboText = String.format("我正在使用安康医生App，让熟人医患交流轻而易举。这是一个熟人医患复诊社区，业界第一的“复诊神器”，原来复诊如此简单，快来下载吧！点击查看我的邀请函") ;
        content.qqText = String.format("我正在使用安康医生App，让熟人医患交流轻而易举。这是一个熟人医患复诊社区，业界第一的“复诊神器”，原来复诊如此简单，快来下载吧！点击查看我的邀请函") + appDetailUrl;
        content.wechatText = content.sinaText = content.description;
        content.imageRes = R.drawable.doctor_share_logo;
        content.url = appDetailUrl;
        content.type = 0;

        shareHelper.showSharePopup(3, content);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so ShareManager also sees every result that reaches this activity.
        ShareManager.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Static entry point that starts sharing on a given activity; PageListener uses it with the
     * outer instance.
     */
    public static void invokeShare(InviteAndShareActivity activity, String url) {
        activity.shareInvitation(url);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and turned into a click on the title bar's back button, so both paths
        // run the same handler.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            findViewById(R.id.title_bar_back).performClick();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
