/*
 * Runs the login screen: it restores the last account from the "doctorInfo" preferences, checks
 * input, and posts either a credential login or a guest login with device details. The server's
 * JSON reply comes back through onLoginResponse. On success the doctor record is saved and the
 * avatar may be loaded. navigateToNextPage then routes by the "markSettingNotify" preference and
 * the doctor's auth status, and finishes this screen. The guest flag set on DoctorApplication when
 * a request is sent is read again when the result is stored. It decides whether the next onResume
 * clears the account field.
 */
package com.cyvodex.ruyi.doctor.ui.activity.account;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.doctor.ui.activity.DoctorApplication;
import com.cyvodex.ruyi.doctor.ui.activity.MainActivity;
import com.cyvodex.ruyi.doctor.ui.activity.clinic.SelectLabelActivity;
import com.cyvodex.ruyi.doctor.ui.control.ClearEditText;
import com.cyvodex.ruyi.doctor.ui.control.ImpClearEditText;
import com.cyvodex.ruyi.doctor.ui.control.PassWordSwitcher;
import com.cyvodex.ruyi.model.ex.DoctorEx;
import com.google.gson.Gson;
import com.lidroid.xutils.http.RequestParams;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.text.MessageFormat;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppConfig;
import unnamed.ApiClient;
import unnamed.AppStorageUtil;
import unnamed.AppUtils;
import unnamed.DialogHelper;
import unnamed.EventPopupManager;
import unnamed.GsonUtils;
import unnamed.ImageLoaderHelper;
import unnamed.LoadingDialogUtil;
import unnamed.LoginAltResponseCallback;
import unnamed.LoginAvatarWatcher;
import unnamed.LoginDialogListener;
import unnamed.LoginEnterKeyListener;
import unnamed.LoginRefreshHandler;
import unnamed.LoginResponseCallback;
import unnamed.LoginViewClickHandler;
import unnamed.PasswordEncoder;
import unnamed.StringUtils;

/**
 * 登录界面
 */
public class LoginActivity extends ActivitySupport implements View.OnClickListener {
    /**
     * Views are assigned in initViews, so every other method assumes onCreate has already run.
     */
    private Button loginButton;
    private ClearEditText accountEdit;
    private ImpClearEditText passwordEdit;
    private TextView registerText;
    private ImageView avatarImage;
    private PassWordSwitcher passwordSwitcher;
    private TextView previewText;
    /**
     * Static, so the time of the last back press outlives a single instance of the screen for as
     * long as the process lives.
     */
    private static long lastBackPressTime = 0;

    /**
     * Static accessors take the instance explicitly and give code outside this class reach to its
     * private views and methods.
     */
    public static ClearEditText getAccountEdit(LoginActivity activity) {
        return activity.accountEdit;
    }

    public static Button getLoginButton(LoginActivity activity) {
        return activity.loginButton;
    }

    public static ImageView getAvatarImage(LoginActivity activity) {
        return activity.avatarImage;
    }

    public static void loadDoctorInfo(LoginActivity activity, String result) {
        activity.handleDoctorInfo(result);
    }

    public static void proceedToNextPage(LoginActivity activity) {
        activity.navigateToNextPage();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initViews has to run before the key listener and the restore step, because both use
        // fields it assigns.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_logon);
        initViews();
        passwordEdit.setOnKeyListener(new LoginEnterKeyListener(this));
        restoreSavedAccount();
    }

    /**
     * 还原登录前最后一次所使用的手机号码和头像
     */
    private void restoreSavedAccount() {
        String iconUrl;
        String userName;
        String description;
        // An empty "description" is the only case in which the saved user name and avatar are
        // restored.
        SharedPreferences settings = getSharedPreferences("doctorInfo", MODE_PRIVATE);
        description = settings.getString("description", "");
        if (StringUtils.isEmpty(description)) {
            userName = settings.getString("userName", "");
            iconUrl = settings.getString("iconUrl", "");
            if (!StringUtils.isEmpty(userName)) {
                // The text is set before the watcher is added, so restoring the saved name does
                // not fire the watcher itself.
                accountEdit.setText(userName);
                if (!StringUtils.isEmpty(iconUrl))
                    ImageLoaderHelper.displayImage(avatarImage, iconUrl);
                else
                    avatarImage.setImageResource(R.drawable.avatars_icon);
                // The watcher gets the saved name and icon URL so it can compare them against
                // later edits of the account field.
                accountEdit.addTextChangedListener(new LoginAvatarWatcher(this, userName, iconUrl));
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // "isPreview" is written as "ok" by saveDoctorInfo after a guest login, so the guest's
        // account text is not left in the field.
        if ("ok".equalsIgnoreCase(getSharedPreferences("doctorInfo", MODE_PRIVATE).getString("isPreview", "no")))
            accountEdit.setText("");
        String phone = AppStorageUtil.getPref("ResetPwd_phone");
        // The phone preference is cleared before the dialog opens, so the reset-success notice
        // appears once and not on every resume.
        if(!StringUtils.isEmpty(phone)) {
            AppStorageUtil.setPref("ResetPwd_phone", "");
            DialogHelper.showMenuConfirm(LoginActivity.this, phone, "重置密码成功！请使用新密码登录", "", "我知道了", new LoginViewClickHandler(this));
        }

    }

    /**
     * 初始化界面
     */
    private void initViews() {
        this.setTitle(R.string.LogOnActivity005);
        this.loginButton = (Button) findViewById(R.id.btn_log_on);
        this.accountEdit = (ClearEditText) findViewById(R.id.edt_logon);
        this.passwordEdit = (ImpClearEditText) findViewById(R.id.edt_logon_pwd);
        // Each edit field is bound to its surrounding layout, and the password switcher and
        // password edit are bound to each other in both directions.
        this.accountEdit.bindLayout(findViewById(R.id.layout_logon));
        this.passwordEdit.bindLayout(findViewById(R.id.layout_logon_pwd));
        this.registerText = (TextView) findViewById(R.id.Login_textView);
        this.avatarImage = (ImageView) findViewById(R.id.img_logon_avatar);
        this.passwordSwitcher = (PassWordSwitcher) findViewById(R.id.psd_switcher);
        this.passwordSwitcher.bindEditText(this.passwordEdit);
        this.passwordEdit.setSwitchListener(this.passwordSwitcher);
        this.previewText = (TextView) findViewById(R.id.travel_preview);
        this.previewText.setOnClickListener(this);
        this.registerText.setOnClickListener(this);
        this.loginButton.setOnClickListener(this);
        findViewById(R.id.txt_resetpassword).setOnClickListener(this);
        this.setLeftButtonVisibility(View.GONE);
    }

    /*
     * 重写按键事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Exit needs two back presses within 2000 ms. With lastBackPressTime at 0, a press at
            // time 10000 fails 2000 > 10000 and shows the toast. A second press at 11500 passes
            // 12000 > 11500, closes every activity and kills the process.
            if (lastBackPressTime + 2000L > System.currentTimeMillis()) {
                try {
                    DoctorApplication.getInstance().finishAllActivities();
                    android.os.Process.killProcess(android.os.Process.myPid());
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                LoadingDialogUtil.showToast(this,  R.string.MainActivity101);
            }
            // Updated on every back press, including the one that exits.
            lastBackPressTime = System.currentTimeMillis();
        }
        return false;
    }

    /**
     * 启动登录过程
     */
    @Override
    public void onClick(View v) {
        // The keyboard is closed before any branch runs, whichever view was clicked.
        this.closeInput();
        switch (v.getId()) {
            case R.id.btn_log_on:
                this.closeInput();
                // A login request is sent only when validateInput accepts both fields.
                if (this.validateInput())
                    submitLogin();
                break;

            case R.id.txt_resetpassword:
                startActivity(new Intent(this, ForgetPwdActivity.class));
                break;

            case R.id.Login_textView:
                this.closeInput();
                startActivity(new Intent(this, RegisterActivity.class));
                break;

            case R.id.travel_preview:
                guestLogin();
                break;

            default:
                break;
        }
    }

    /**
     * 游客访问
     */
    private void guestLogin() {
        // 取输入的密码
        String password = this.passwordEdit.getText().toString().trim();
        password = password.replaceAll(" ", "");
        // 取输入的用户名
        String loginName = this.accountEdit.getText().toString().trim();
        loginName = loginName.replaceAll(" ", "");
        password = PasswordEncoder.encode(password);
        RequestParams p = new RequestParams();
        // A guest login sends empty credentials to its own endpoint, together with the same device
        // fields as submitLogin.
        p.addBodyParameter("loginName", "");
        p.addBodyParameter("password", "");
        try {
            // If the package lookup fails, the "version" parameter is left out and the request is
            // still sent.
            p.addBodyParameter("version", getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        p.addBodyParameter("os", "Android");
        p.addBodyParameter("brand", android.os.Build.BRAND);
        p.addBodyParameter("model", android.os.Build.MODEL);
        String cId = getSharedPreferences("pushset", Context.MODE_PRIVATE).getString("cId", "");
        p.addBodyParameter("cId", cId);
        p.addBodyParameter("umengChannelId", AppUtils.getMetaData("UMENG_CHANNEL"));
        p.addBodyParameter("imei", AppUtils.getDeviceUuid());
        ApiClient.postData(LoginActivity.this, "doctorUser_loginExp.action", p,
                new LoginResponseCallback(LoginActivity.this), false, false);
        // The flag is set right after posting, so it is already set when the response is stored by
        // saveDoctorInfo.
        DoctorApplication.setTravelPreview(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1002 with RESULT_OK closes this screen; other results leave it open.
        if (requestCode == 1002 && resultCode == RESULT_OK)
            finish();
    }

    /**
     * 校验输入效性
     */
    private boolean validateInput() {
        // Checks run in order (account present, password present, password length), and the first
        // failure shows its toast and stops.
        if (StringUtils.isEmpty(this.accountEdit.getText().toString().trim())) {
            String message = MessageFormat.format(getResources().getText(R.string.MSGE0001).toString(), getResources()
                    .getText(R.string.LogOnActivity001).toString());
            this.showToast(message);
            return false;
        }
        String password = this.passwordEdit.getText().toString().trim();
        if (StringUtils.isEmpty(password)) {
            String message = MessageFormat.format(getResources().getText(R.string.MSGE0001).toString(), getResources()
                    .getText(R.string.LogOnActivity012).toString());
            this.showToast(message);
            return false;
        }
        // Length is measured after trimming only the ends, while submitLogin later removes every
        // space. "12 345" therefore passes with length 6 but is sent as "12345".
        if (password.length() < 6) {
            String message = MessageFormat.format(getResources().getText(R.string.MSGE0003).toString(), getResources()
                    .getText(R.string.LogOnActivity012).toString(), "6");
            this.showToast(message);
            return false;
        }
        return true;

    }

    /**
     * 发送后台
     */
    private void submitLogin() {
        // 取输入的密码
        String password = this.passwordEdit.getText().toString().trim();
        password = password.replaceAll(" ", "");
        // 取输入的用户名
        String loginName = this.accountEdit.getText().toString().trim();
        loginName = loginName.replaceAll(" ", "");
        // 对输入的密码进行编码
        password = PasswordEncoder.encode(password);
        RequestParams p = new RequestParams();
        // Coordinates are sent only when the application already holds a location; otherwise "lng"
        // and "lat" are left out.
        if (null != DoctorApplication.getInstance().appHelper.location) {
            p.addBodyParameter("lng",
                    DoctorApplication.getInstance().appHelper.location.getLongitude() + "");
            p.addBodyParameter("lat",
                    DoctorApplication.getInstance().appHelper.location.getLatitude() + "");
        }
        p.addBodyParameter("loginName", loginName);
        p.addBodyParameter("password", password);
        try {
            p.addBodyParameter("version", getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        p.addBodyParameter("os", "Android");
        p.addBodyParameter("brand", android.os.Build.BRAND);
        p.addBodyParameter("model", android.os.Build.MODEL);
        String cId = getSharedPreferences("pushset", Context.MODE_PRIVATE).getString("cId", "");
        p.addBodyParameter("cId", cId);
        p.addBodyParameter("umengChannelId", AppUtils.getMetaData("UMENG_CHANNEL"));
        p.addBodyParameter("imei", AppUtils.getDeviceUuid());
        this.requestLogin(p);
        // Marks the session as a normal login so saveDoctorInfo stores "isPreview" as "no".
        DoctorApplication.setTravelPreview(false);
    }

    /**
     * 登录请求
     */
    private void requestLogin(RequestParams p) {

        ApiClient.postData(LoginActivity.this, "doctorUser_login.action", p, new LoginAltResponseCallback(this),
                false, false);
    }

    /**
     * 验证登录结果
     */
    @SuppressLint("HandlerLeak")
    public void onLoginResponse(String result) throws JSONException {
        // Throws JSONException when the reply is not a JSON object, or when an error reply has no
        // "messageContent".
        JSONObject json = new JSONObject(result);
        // Update and event settings are read from every reply, before the error checks.
        AppStorageUtil.saveUpdateConfig(json);
        String message = json.optString("message");
        EventPopupManager.getInstance().parseEventConfig(json);
        // Any "message" starting with "ERR" ends processing. Only "ERR5" gets a dialog with one
        // button; every other code is shown as a toast.
        if (message.startsWith("ERR")) {
            String messageContent = json.getString("messageContent");
            if (message.equalsIgnoreCase("ERR5")) {
                this.showErrorDialog(message, messageContent, true);
            } else
                this.showToast(messageContent);
            return;
        }
        // When "message" is not an error, it holds the doctor JSON. A "status" of "ERR6" still
        // blocks entry and shows "statusMessage" in a two-button dialog.
        if ("ERR6".equals(json.optString("status"))) {
            showErrorDialog(message, json.optString("statusMessage"), false);
        } else {
            handleDoctorInfo(message);
        }
    }

    @SuppressLint("HandlerLeak")
    private void handleDoctorInfo(String result) {
        // The doctor is parsed from JSON, saved to AppConfig, and the switch flag is turned on
        // before any navigation happens.
        Gson g = GsonUtils.createDefaultGson();
        DoctorEx m = g.fromJson(result, DoctorEx.class);
        AppConfig.saveDoctor(m);
        AppConfig.isSwitchOn = true;
        String iconUrl = m.getIconUrl();
        // A non-empty icon URL with no local file under AppConfig.FILE_DIR starts an image load
        // with a LoginRefreshHandler bound to this activity, and this method does not navigate. In
        // every other case it navigates at once.
        if (!StringUtils.isEmpty(iconUrl) && !new File(AppConfig.FILE_DIR + iconUrl).exists()) {
            LoginRefreshHandler refreshHandler = new LoginRefreshHandler(this);
            ImageView avatarImage = (ImageView) findViewById(R.id.img_logon_avatar);
            ImageLoaderHelper.displayImage(avatarImage, iconUrl, refreshHandler);
        } else
            navigateToNextPage();
    }

    private void navigateToNextPage() {
        // Preferences are written first, so the next login screen can restore this account.
        saveDoctorInfo(AppConfig.loadDoctor());
        // The "markSettingNotify" check comes before any auth-status check. Status 0 or 3 opens
        // AuthenticationActivity, and 3 also shows a long toast. Status 1 opens ExamineActivity
        // and 2 opens MainActivity.
        if ("1".equals(AppStorageUtil.getPref("markSettingNotify"))) { //完善用户标签内容
            startActivity(new Intent(LoginActivity.this, SelectLabelActivity.class));
        } else if (AppConfig.loadDoctor().getAuthStatus() == 0 || AppConfig.loadDoctor().getAuthStatus() == 3) {//审核待补充
            if (AppConfig.loadDoctor().getAuthStatus() == 3) {
                this.showLongToast(R.string.MSGE4015);
            }
            startActivity(new Intent(LoginActivity.this, AuthenticationActivity.class));
        } else if (AppConfig.loadDoctor().getAuthStatus() == 1) {//待审核
            startActivity(new Intent(LoginActivity.this, ExamineActivity.class));
        } else if (AppConfig.loadDoctor().getAuthStatus() == 2) {//审核完成
            startActivity(new Intent(LoginActivity.this, MainActivity.class));
        }
        // The transition is set and the screen finishes even when no branch matched and nothing
        // was started.
        overridePendingTransition(R.anim.push_left_in, R.anim.alpha_out);
        LoginActivity.this.finish();
    }

    private void saveDoctorInfo(DoctorEx m) {
        SharedPreferences doctor_info = this.getSharedPreferences("doctorInfo", MODE_PRIVATE);
        SharedPreferences.Editor editor = doctor_info.edit();
        editor.putLong("id", m.getId());
        editor.putString("name", m.getName());
        // The preview flag chosen here is what onResume reads back. Analytics events are skipped
        // on the test server.
        if (DoctorApplication.isTravelPreview()) {
            editor.putString("isPreview", "ok");
            if (!AppConfig.isTestServer())
                MobclickAgent.onEvent(this, "Guest_ToGuest");
        } else {
            editor.putString("isPreview", "no");
            if (!AppConfig.isTestServer())
                MobclickAgent.onEvent(this, "Guest_ToLogin");
        }
        editor.putString("password", m.getPassword());
        editor.putString("userName", m.getUserName());
        editor.putString("iconUrl", m.getIconUrl());
        // commit writes synchronously, so the values are already stored when the next screen
        // starts.
        editor.commit();
    }

    private void showErrorDialog(String status, String msgContent, boolean multi) {
        // When multi is true the second button text is empty. Otherwise it is MSGI0002, and the
        // status code goes to the listener.
        String vText = !multi ? getResources().getString(R.string.MSGI0002) : "";
        DialogHelper.showTextConfirm(LoginActivity.this, msgContent,
                getResources().getString(R.string.MSGI0009), vText,
                new LoginDialogListener(this, status));
    }

}
