/*
 * Shows a subscription contact's profile and lets the user follow or unfollow it, toggle
 * do-not-disturb, open its message history, chat, visit its shop and share it. onCreate reads the
 * contact id, type and chat flag from the intent and looks the contact up in the local store. When
 * a contact is found, it requests the server settings, binds the views, labels the follow button
 * and fills in the profile. The order matters because initView must run before the button label
 * and bindData touch the view fields. Follow and mute changes both go through saveOfficialSetting,
 * told apart by its type argument. Static accessors at the end let code outside the class read and
 * write the private fields and call the private share and save methods.
 */
package com.cyvodex.ruyi.doctor.ui.activity.pubNum;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.doctor.ui.activity.DoctorApplication;
import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatActivity;
import com.cyvodex.ruyi.doctor.ui.control.CircleImageView;
import com.cyvodex.ruyi.model.OfficialSetting;
import com.lidroid.xutils.http.RequestParams;

import unnamed.AppConfig;
import unnamed.ApiClient;
import unnamed.ChatDao;
import unnamed.DensityUtils;
import unnamed.DialogHelper;
import unnamed.DoNotDisturbCheckListener;
import unnamed.AppUtils;
import unnamed.FollowResponseCallback;
import unnamed.GsonUtils;
import unnamed.ImageLoaderHelper;
import unnamed.OfficialSettingCallback;
import unnamed.ShareContent;
import unnamed.ShareManager;
import unnamed.ShareOrForwardClickListener;
import unnamed.ShopButtonHandler;
import unnamed.SubscriptionTouchListener;
import unnamed.UnfollowConfirmListener;

//订阅号详情
public class SubscriptionNumberDetailsActivity extends ActivitySupport
        implements View.OnClickListener {

    private TextView tv_name;
    private CircleImageView img_icon;
    private TextView tv_introduction;
    private LinearLayout ll_introduction;
    private RelativeLayout rl_history;
    private ToggleButton tg_mute;
    private Button btn_shop;
    private Button btn_chat;
    private Button btn_exit;
    /**
     * Stays null when the local lookup fails, and then initView never runs, so no click listener
     * is registered. onClick and saveOfficialSetting dereference it directly and rely on that.
     */
    private TbContact contact;
    private String contactId;
    private String contactType;
    /**
     * Taken from the stored contact; the value "-1" is the only one that hides the share button in
     * initView.
     */
    private String lastTopicId;
    /**
     * "1" or null is treated as followed, both for the button label and for the click action.
     */
    private String addStatus;
    /**
     * Empty until setStoreId is called, and it is appended to the shop URL as the store_id value.
     */
    private String storeId = "";
    private String replyType = "";
    /**
     * Read and written only through getCachedText and setCachedText.
     */
    private String cachedCode = "";
    private boolean fromChat = false;
    /**
     * Built with this activity, and other code reaches it through getHandler.
     */
    private Handler mHandler = new ShopButtonHandler(this);

    /**
     * Posts only the official id; the reply goes to an OfficialSettingCallback that holds this
     * activity.
     */
    private void loadData() {
        RequestParams params = new RequestParams();
        params.addBodyParameter("officialId", contactId);
        ApiClient.postData(this, "patient_getOfficialById.action", params, new OfficialSettingCallback(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_qa_subscriptionnumberdetails);
        contactId = getIntent().getStringExtra("contactId");
        contactType = getIntent().getStringExtra("contactType");
        fromChat = getIntent().getBooleanExtra("isToChat", false);
        // The contact comes from the local chat store, matched by both type and id, and not from
        // the server.
        contact = ChatDao.findContactByTypeAndId(contactType, contactId);
        if (contact != null) {
            lastTopicId = contact.getLastTopicId();
            loadData();

            setTitle(contact.getName());
            initView();
            addStatus = contact.getAddStatus();
            // For example, null or "1" gives the unfollow label with chat visible, while "0" gives
            // the follow label and hides chat.
            if ("1".equals(addStatus) || addStatus == null) {
                btn_exit.setText("取消关注");
            } else {
                btn_exit.setText("关注");
                btn_chat.setVisibility(View.GONE);
            }
            bindData();
        }
    }

    private void initView() {
        tv_name = (TextView) findViewById(R.id.subDetails_name_tv);

        img_icon = (CircleImageView) findViewById(R.id.subDetails_icon_img);

        tv_introduction = (TextView) findViewById(R.id.tv_Introduction);
        ll_introduction = (LinearLayout) findViewById(R.id.sub_Introduction_ll);
        rl_history = (RelativeLayout) findViewById(R.id.sub_History_Rl);
        tg_mute = (ToggleButton) findViewById(R.id.tg_sub_mute);
        btn_chat = (Button) findViewById(R.id.btn_subChat);
        btn_exit = (Button) findViewById(R.id.btn_sub_exit);
        btn_shop = (Button) findViewById(R.id.btn_goto_shop);

        btn_chat.setOnClickListener(this);
        btn_shop.setOnClickListener(this);
        btn_exit.setOnClickListener(this);
        rl_history.setOnClickListener(this);
        tg_mute.setOnTouchListener(new SubscriptionTouchListener(this));
        // The empty test is already covered by the second test, so in effect every value except
        // "-1" shows the share button, including null.
        if (TextUtils.isEmpty(lastTopicId) || !"-1".equals(lastTopicId)) {
            TextView txt_share = (TextView) findViewById(R.id.title_bar_right_txt);
            // Converts 25dp to pixels for the device density, so the icon keeps the same physical
            // size on every screen.
            txt_share.setWidth(DensityUtils.dpToPx(this, 25.0F));
            txt_share.setHeight(DensityUtils.dpToPx(this, 25.0F));
            txt_share.setBackgroundResource(R.drawable.share_icon_onclick);
            txt_share.setVisibility(View.VISIBLE);
            txt_share.setText("");
            findViewById(R.id.title_bar_right).setVisibility(View.VISIBLE);
            // Clears the container background so that only the share icon is drawn.
            findViewById(R.id.title_bar_right).setBackgroundDrawable(null);
            findViewById(R.id.title_bar_right).setOnClickListener(new ShareOrForwardClickListener(this));
        }
    }

    private void bindData() {

        // Only type "8" shows the introduction and keeps the follow button; for any other type
        // both are hidden, so follow and unfollow can't be reached.
        if ("8".equals(contact.getType())) {
            tv_introduction.setText(contact.getDetail());
            ll_introduction.setVisibility(View.VISIBLE);
        } else {
            ll_introduction.setVisibility(View.GONE);
            btn_exit.setVisibility(View.GONE);
        }
        ImageLoaderHelper.displayImage(img_icon, contact.getIconUrl());
        tv_name.setText(contact.getName());
        // Checked means "0"; saveOfficialSetting writes "0" when checked, so the stored value and
        // the toggle state round-trip.
        tg_mute.setChecked(TextUtils.equals(contact.getDontDisturb(), "0"));
        // The listener is attached after setChecked, so setting the initial state does not fire it
        // and does not send a save request.
        tg_mute.setOnCheckedChangeListener(new DoNotDisturbCheckListener(this));

    }

    private void callShare() {
        ShareManager shareManager = new ShareManager(this);

        ShareContent shareContent = new ShareContent();
        // Falls back to the intent's contact id when no contact was loaded.
        String officialId = contactId;
        if (contact != null) {
            officialId = contact.getId();
        }
        // Chooses the share page host from whether the app targets the test server; the official
        // id is appended as a query parameter.
        if (AppConfig.isTestServer()) {
            shareContent.url = "http://webapp.medsite.example:8003/app-share.html?officialId=" + officialId;
        } else {
            shareContent.url = "http://www.medsite.example/app-share.html?officialId=" + officialId;
        }
        shareContent.shareType = 0;
        shareContent.title = "如医-订阅号名片";
        shareContent.caption = contact.getName();
        shareContent.subject = contact.getName();
        shareContent.description = "如医订阅号-" + contact.getName() + "，看病买药，下载如医，方便便宜";
        shareContent.timelineTitle = contact.getName();
        shareContent.qqTitle=contact.getName();
        // A non-empty icon URL is treated as a path relative to the remote file base; otherwise
        // the bundled app logo is shared.
        if (!TextUtils.isEmpty(contact.getIconUrl())) {
            shareContent.imageUrl = "https://webapp.medsite.example/RuyiFile/" + contact.getIconUrl();
        } else {
            shareContent.imageResId = R.drawable.app_logo;
        }
        shareContent.contact=contact;
        shareManager.showSharePopup(22, shareContent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sub_History_Rl:
                // Guests in preview mode and signed-in users are counted under different analytics
                // event names.
                if (DoctorApplication.isTravelPreview()) {
                    AppUtils.trackEvent(mContext, "Subscriptions_GuestShowHistory");
                } else {
                    AppUtils.trackEvent(mContext, "Subscriptions_ShowHistory");
                }
                startActivity(new Intent(this, SubscriptionNumberHistoricalNews.class).putExtra("officialId", contactId)
                        .putExtra("contactType", contactType));// 历史消息
                break;
            case R.id.btn_subChat:
                // When opened with isToChat, this opens the contact's last topic in ChatActivity.
                // Otherwise the button just finishes this screen.
                if (fromChat) {
                    Intent intent = new Intent(mContext, ChatActivity.class);
                    intent.putExtra("topicId", contact.getLastTopicId());
                    intent.putExtra("contactId", contact.getId());
                    intent.putExtra("BACK_TO_HOME", "true");
                    startActivity(intent);
                } else {
                    finish();
                }
                break;
            case R.id.btn_goto_shop:
                // Goes on only when the guest dialog helper returns false, so guests get the
                // dialog instead of the shop.
                if (!DialogHelper.showGuestDialogIfNeeded(this)) {
                    Intent intent = new Intent(mContext, MyShopingWebViewActivity.class);
                    // With storeId still empty, the URL ends in "store_id=" with no value.
                    String wapmallStoreUrl = AppConfig.WAPMALL_URL + "home.html?show_c=1&store_id=" + storeId;
                    intent.putExtra("url", AppConfig.buildEntranceUrl(wapmallStoreUrl, true));
                    intent.putExtra("title", contact.getName() + "的店铺");
                    intent.putExtra("isShare", true);
                    intent.putExtra("contactId", contactId);
                    intent.putExtra("contactType", contactType);
                    startActivity(intent);
                }
                break;
            case R.id.btn_sub_exit:
                if (!DialogHelper.showGuestDialogIfNeeded(this)) {
                    // Repeats the onCreate test, so the action always matches the label, which is
                    // unfollow for "1" or null and follow otherwise.
                    if ("1".equals(addStatus) || addStatus == null) {
                        confirmUnfollow();
                    } else {
                        followOfficial();
                    }
                }
                break;
        }
    }

    private void followOfficial() {
        // Type 0 saves the follow status, and "1" marks the contact as followed.
        saveOfficialSetting(0, "1");
    }

    private void confirmUnfollow() {
        // The dialog names the contact; confirming is handled by UnfollowConfirmListener, which
        // holds this activity.
        DialogHelper.showTextConfirm(this, "取消关注“" + contact.getName() + "”后将不再收到其下发的消息", "确定", "取消", new UnfollowConfirmListener(this));
    }

    // type 0 saves the follow status, any other type saves the do-not-disturb setting
    private void saveOfficialSetting(int type, String value) {
        RequestParams params = new RequestParams();
        OfficialSetting os = new OfficialSetting();
        os.setOfficialId(contact.getId());
        if (type == 0) {
            os.setAttentionStatus(value);
        } else {
            // The value argument is ignored on this branch; the state comes from the toggle
            // itself, so a checked toggle sends "0".
            boolean checked = tg_mute.isChecked();
            os.setDontDisturb(checked ? "0" : "1");
        }
        // The whole setting object is sent as one JSON string in the officialJson form field.
        String json = GsonUtils.createDefaultGson().toJson(os);
        params.addBodyParameter("officialJson", json);

        // The callback gets the type and value so it can tell which of the two settings the reply
        // belongs to.
        ApiClient.postData(this, "doctor_setOfficial.action", params, new FollowResponseCallback(this, type, value));
    }

    public static void callShare(SubscriptionNumberDetailsActivity activity) {
        activity.callShare();
    }

    public static void updateOfficialSetting(SubscriptionNumberDetailsActivity activity, int type, String value) {
        activity.saveOfficialSetting(type, value);
    }

    /**
     * This and the next two accessors all return the same mContext.
     */
    public static Context getActivityContext(SubscriptionNumberDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context getDisplayContext(SubscriptionNumberDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context getMainContext(SubscriptionNumberDetailsActivity activity) {
        return activity.mContext;
    }

    public static String getAddStatus(SubscriptionNumberDetailsActivity activity) {
        return activity.addStatus;
    }

    public static String getCachedText(SubscriptionNumberDetailsActivity activity) {
        return activity.cachedCode;
    }

    public static void setCachedText(SubscriptionNumberDetailsActivity activity, String text) {
        activity.cachedCode = text;
    }

    public static void setStoreId(SubscriptionNumberDetailsActivity activity, String storeId) {
        activity.storeId = storeId;
    }

    public static TbContact getContact(SubscriptionNumberDetailsActivity activity) {
        return activity.contact;
    }

    public static void setContact(SubscriptionNumberDetailsActivity activity, TbContact contact) {
        activity.contact = contact;
    }

    public static String getContactId(SubscriptionNumberDetailsActivity activity) {
        return activity.contactId;
    }

    public static String getContactType(SubscriptionNumberDetailsActivity activity) {
        return activity.contactType;
    }

    public static Handler getHandler(SubscriptionNumberDetailsActivity activity) {
        return activity.mHandler;
    }

    public static ToggleButton getMuteToggle(SubscriptionNumberDetailsActivity activity) {
        return activity.tg_mute;
    }

    public static Button getShopButton(SubscriptionNumberDetailsActivity activity) {
        return activity.btn_shop;
    }

    public static void setShopButton(SubscriptionNumberDetailsActivity activity, Button button) {
        activity.btn_shop = button;
    }
}
