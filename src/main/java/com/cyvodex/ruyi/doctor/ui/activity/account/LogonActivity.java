/*
 * Runs the login screen: it pre-fills the last account from the "doctorInfo" preferences, checks
 * the entered name and password, and posts the encoded credentials with device details to the
 * login endpoint. LogonResponseCallback is handed this activity, and handleLoginResponse turns the
 * server's JSON into a toast, a dialog, or a parsed DoctorEx. A successful login stores the doctor
 * in AppConfig and writes the key fields back to "doctorInfo". It then picks the next screen from
 * the doctor's authStatus, possibly after downloading a new avatar first. The public static
 * accessors let helper listeners that hold this activity reach its private views and steps.
 */
package com.cyvodex.ruyi.doctor.ui.activity.account;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.doctor.ui.activity.DoctorApplication;
import com.cyvodex.ruyi.doctor.ui.activity.MainActivity;
import com.cyvodex.ruyi.doctor.ui.control.ClearEditText;
import com.cyvodex.ruyi.doctor.ui.control.ImpClearEditText;
import com.cyvodex.ruyi.doctor.ui.control.PassWordSwitcher;
import com.cyvodex.ruyi.model.ex.DoctorEx;
import com.lidroid.xutils.http.RequestParams;

import java.io.File;
import java.text.MessageFormat;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.GsonUtils;
import unnamed.LogonEnterKeyListener;
import unnamed.AccountTextWatcher;
import unnamed.ResetPwdDialogListener;
import unnamed.LogonResponseCallback;
import unnamed.AvatarLoadCallback;
import unnamed.LoginErrorDialogListener;
import unnamed.DialogHelper;
import unnamed.PasswordVisibilityListener;
import unnamed.AppConfig;
import unnamed.ToastUtil;
import unnamed.AppStorageUtil;
import unnamed.ApiClient;
import unnamed.ImageLoaderHelper;
import unnamed.PasswordEncoder;
import unnamed.StringUtils;

public class LogonActivity extends ActivitySupport implements View.OnClickListener {

    private Button logonButton;
    private ClearEditText userNameEdit;
    private ImpClearEditText passwordEdit;
    private TextView registerText;
    private ImageView avatarImage;
    private PassWordSwitcher passwordSwitcher;

    /**
     * Static, so the timestamp is shared by every instance and survives the activity being
     * recreated; zero until the first back press.
     */
    private static long lastBackPressTime;

    /**
     * Returns the private button of the given activity, for code that only holds an activity
     * reference.
     */
    public static Button getLogonButton(final LogonActivity activity) {
        return activity.logonButton;
    }

    public static ClearEditText getUserNameEdit(final LogonActivity activity) {
        return activity.userNameEdit;
    }

    public static ImageView getAvatarImage(final LogonActivity activity) {
        return activity.avatarImage;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_logon);
        setTitle(R.string.LogOnActivity005);

        logonButton = (Button) findViewById(R.id.btn_log_on);
        userNameEdit = (ClearEditText) findViewById(R.id.edt_logon);
        passwordEdit = (ImpClearEditText) findViewById(R.id.edt_logon_pwd);
        // Each edit field is tied to its surrounding layout view before any text or listeners are
        // set.
        userNameEdit.bindLayout(findViewById(R.id.layout_logon));
        passwordEdit.bindLayout(findViewById(R.id.layout_logon_pwd));
        registerText = (TextView) findViewById(R.id.Login_textView);
        avatarImage = (ImageView) findViewById(R.id.img_logon_avatar);
        passwordSwitcher = (PassWordSwitcher) findViewById(R.id.psd_switcher);
        passwordSwitcher.bindEditText(passwordEdit);

        // The password field and the visibility switcher are wired both ways: the switcher is
        // bound to the field above, and the field reports to the switcher here.
        passwordEdit.setSwitchListener((PasswordVisibilityListener) passwordSwitcher);

        registerText.setOnClickListener(this);
        logonButton.setOnClickListener(this);
        findViewById(R.id.txt_resetpassword).setOnClickListener(this);
        passwordEdit.setOnKeyListener(new LogonEnterKeyListener(this));
        // Same preference file that saveDoctorAndNavigate writes after a successful login, so the
        // values read here come from the last login.
        SharedPreferences prefs = getSharedPreferences("doctorInfo", MODE_PRIVATE);

        String description = prefs.getString("description", "");
        // Prefill only happens when "description" is empty or absent and a user name was saved.
        // The avatar falls back to the bundled icon when no URL was stored.
        if (StringUtils.isEmpty(description)) {

            String userName = prefs.getString("userName", "");
            String avatarUrl = prefs.getString("iconUrl", "");
            if (!StringUtils.isEmpty(userName)) {
                userNameEdit.setText(userName);
                if (!StringUtils.isEmpty(avatarUrl)) {
                    ImageLoaderHelper.loadImage(avatarImage, avatarUrl);
                } else {
                    avatarImage.setImageResource(R.drawable.avatars_icon);
                }
                // The watcher receives the stored name and avatar URL, so it can compare what the
                // user types with the saved account.
                userNameEdit.addTextChangedListener(new AccountTextWatcher(this, userName, avatarUrl));
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A non-empty "ResetPwd_phone" value is treated as a one-shot flag: it is cleared before
        // the dialog shows, so the confirmation appears only once per reset.
        String phone = AppStorageUtil.getString("ResetPwd_phone");
        if(!StringUtils.isEmpty(phone)) {
            AppStorageUtil.putString("ResetPwd_phone", "");
            DialogHelper.showMenuConfirm(this, phone, "重置密码成功！请使用新密码登录", "", "我知道了", new ResetPwdDialogListener(this));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Two back presses less than 2000 ms apart close every activity and kill the process.
            // For example, presses at t=10000 and t=11500 exit, while a second press at t=12500
            // only shows the toast again.
            if(lastBackPressTime + 2000 > System.currentTimeMillis()) {
                try {
                    DoctorApplication.getInstance().finishAllActivities();
                    android.os.Process.killProcess(android.os.Process.myPid());
                } catch(Exception e) {
                    e.printStackTrace();
                }
            } else {
                ToastUtil.show(this, R.string.MainActivity101);
            }
            // Updated on every back press, so each press that only shows the toast starts a new
            // 2000 ms window.
            lastBackPressTime = System.currentTimeMillis();
        }

        return false;
    }

    @Override
    public void onClick(final View v) {
        boolean proceed = true;
        // The keyboard is hidden for every click, before the view id is checked.
        closeInput();
        switch (v.getId()) {
            case R.id.btn_log_on:
                closeInput();
                // Validation order is name, then empty password, then password shorter than 6
                // characters. The first failure shows a formatted message and clears proceed, so
                // nothing is sent.
                if (StringUtils.isEmpty(userNameEdit.getText().toString().trim())) {
                    // 请输入
                    String message = java.text.MessageFormat.format(getResources().getText(
                            R.string.MSGE0001).toString(), getResources().getText(
                            R.string.LogOnActivity001).toString());
                    proceed = false;
                    showToast(message);
                } else {
                    String password = passwordEdit.getText().toString().trim();
                    if (StringUtils.isEmpty(password)) {
                        // 请输入
                        String message = java.text.MessageFormat.format(getResources().getText(
                                R.string.MSGE0001).toString(), getResources().getText(
                                R.string.LogOnActivity012).toString());
                        proceed = false;
                        showToast(message);
                    } else if (password.length() < 6) {
                        // 请输入
                        String message = java.text.MessageFormat.format(getResources().getText(
                                R.string.MSGE0003).toString(), getResources().getText(
                                R.string.LogOnActivity012).toString(), "6");
                        proceed = false;
                        showToast(message);
                    }
                }
                if (proceed) {
                    // Length was checked on the trimmed text, but inner spaces are also removed
                    // here before encoding. For example, " ab c def " passes with length 8 and is
                    // sent as "abcdef".
                    final String userPwd = passwordEdit.getText().toString().trim()
                            .replaceAll(" ", "");

                    String userName = userNameEdit.getText().toString().trim().replaceAll(" ", "");
                    // 密码加密处理
                    String password = PasswordEncoder.encode(userPwd);

                    RequestParams params = new RequestParams();
                    params.addBodyParameter("loginName", userName);
                    params.addBodyParameter("password", password);
                    try {
                        // If the package info lookup fails, the stack trace is printed and the
                        // request goes out without a "version" parameter.
                        PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
                        String currentVersion = info.versionName;
                        params.addBodyParameter("version", currentVersion);
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                    params.addBodyParameter("os", "Android");
                    params.addBodyParameter("brand", Build.BRAND);
                    params.addBodyParameter("model", Build.MODEL);
                    // The "cId" value is read from the "pushset" preferences and is an empty
                    // string when none was saved.
                    params.addBodyParameter("cId", getSharedPreferences(
                            "pushset", MODE_PRIVATE).getString("cId", ""));

                    ApiClient.post(LogonActivity.this, "doctorUser_login.action", params,
                            new LogonResponseCallback(this), false, false);
                }
                break;
            case R.id.Login_textView:
                // 注册
                closeInput();
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.txt_resetpassword:
                // 忘记密码
                startActivity(new Intent(this, ForgetPwdActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK from request code 1002 closes this screen. Other results are ignored.
        if (requestCode == 1002) {
            if (resultCode == RESULT_OK) {
                finish();
            }
        }
    }

    // 加载登录信息
    @SuppressLint("HandlerLeak")
    public final void handleLoginResponse(final String content) throws JSONException {
        // Codes are checked in order: exact ERR1, ERR2 and ERR3, then any message starting with
        // ERR4, then ERR5 in any letter case. Any other ERR-prefixed message gets the generic
        // MSGE4005 toast.
        final JSONObject obj = new JSONObject(content);
        final String message = obj.getString("message");
        if (message.startsWith("ERR")) {
            if ("ERR1".equals(message)) {
                showToast(R.string.MSGE4001);
            } else if ("ERR2".equals(message)) {
                showToast(R.string.MSGE4002);
            } else if ("ERR3".equals(message)) {
                showToast(R.string.MSGE4003);
            } else if (message.startsWith("ERR4")) {
                // The number after the dash is subtracted from 5 and shown in MSGE4004. For
                // example, "ERR4-2" shows 3. The text after "ERR4" must hold a dash followed by an
                // integer, or this line throws.
                Integer temp = 5 - Integer.valueOf(message.split("-")[1]);
                showToast(java.text.MessageFormat.format(getResources().getText(
                        R.string.MSGE4004).toString(), temp.toString()));
            } else if (message.equalsIgnoreCase("ERR5")) {
                showErrorDialog(message, obj.getString("messageContent"), true);
            } else {
                showToast(R.string.MSGE4005);
            }
        } else {
            // A message without the ERR prefix can still be refused through the separate "status"
            // field. ERR6 shows a dialog with a negative button and stops before any doctor data
            // is parsed.
            if("ERR6".equals(obj.optString("status"))) {
                showErrorDialog(message, obj.optString("statusMessage"), false);
                return;
            }
            // On success, "message" holds the doctor's JSON, not a status text.
            parseDoctorLogin(message);
        }
    }

    public static void forwardDoctorLogin(LogonActivity activity, String message) {
        activity.parseDoctorLogin(message);
    }

    private void parseDoctorLogin(String message) {
        // The doctor is saved to AppConfig before the icon check, because saveDoctorAndNavigate
        // reads it back from there instead of taking a parameter.
        DoctorEx doctor = GsonUtils.getGson().fromJson(message, DoctorEx.class);
        // doctorSession Instance
        AppConfig.saveDoctor(doctor);
        AppConfig.isSwitchOn = true;
        String newIcon = doctor.getIconUrl();

        // check
        // whether
        // the
        // icon
        // has
        // changed
        if (!StringUtils.isEmpty(newIcon)) {
            // The icon value is appended directly to AppConfig.FILE_DIR. If that file already
            // exists, navigation happens at once. Otherwise the image is loaded into the avatar
            // view with AvatarLoadCallback, and this method does not navigate itself.
            File updatePhoto = new File(AppConfig.FILE_DIR + newIcon);
            if (updatePhoto.exists()) {
                saveDoctorAndNavigate();
                return;
            } else {
                // if icon is changed , then download it
                AvatarLoadCallback cb = new AvatarLoadCallback(this);
                ImageLoaderHelper.loadImage((ImageView) findViewById(R.id.img_logon_avatar), newIcon, cb);
            }
        } else {
            saveDoctorAndNavigate();
        }
    }

    /**
     * Lets code that holds the activity, such as a callback, run the private save-and-navigate
     * step.
     */
    public static void proceedAfterLogin(LogonActivity activity) {
        activity.saveDoctorAndNavigate();
    }

    private void saveDoctorAndNavigate() {
        DoctorEx doctor = AppConfig.loadDoctor();
        SharedPreferences prefs = getSharedPreferences("doctorInfo",
                MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("id", doctor.getId());
        editor.putString("name", doctor.getName());
        editor.putString("password", doctor.getPassword());
        editor.putString("userName", doctor.getUserName());
        editor.putString("iconUrl", doctor.getIconUrl());

        // commit() writes synchronously, so the values are on disk before the next screen starts
        // and this one finishes.
        editor.commit();

        // authStatus 0 or 3 opens AuthenticationActivity, with a long MSGE4015 toast first for 3.
        // Status 1 opens ExamineActivity and 2 opens MainActivity. Any other value starts nothing,
        // but the transition and finish() below still run.
        if (AppConfig.loadDoctor().getAuthStatus() == 0 || AppConfig.loadDoctor().getAuthStatus() == 3) {
            if(AppConfig.loadDoctor().getAuthStatus() == 3) {
                try {
                    Toast.makeText(this, R.string.MSGE4015, Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    /*do nothing*/
                }
            }
            // 认证
            startActivity(new Intent(this, AuthenticationActivity.class));
        } else if (AppConfig.loadDoctor().getAuthStatus() == 1) {
            // 审核中
            startActivity(new Intent(this, ExamineActivity.class));
        } else if (AppConfig.loadDoctor().getAuthStatus() == 2) {
            // 已认证
            startActivity(new Intent(this, MainActivity.class));
        }
        overridePendingTransition(R.anim.push_left_in, R.anim.alpha_out);
        finish();
    }

    private void showErrorDialog(String errorCode, String message, boolean isFinish) {
        // ERR5 passes isFinish=true, so its dialog gets an empty negative button text. The
        // listener receives the error code to decide what the confirm action does.
        String negative = isFinish ? "" : getResources().getString(R.string.MSGI0002);
        DialogHelper.showTextConfirm(this, message, getResources().getString(R.string.MSGI0009), negative,
                new LoginErrorDialogListener(this, errorCode));
    }

}
