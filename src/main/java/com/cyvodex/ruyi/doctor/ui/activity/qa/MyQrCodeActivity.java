/*
 * Shows the logged-in doctor's avatar, name and a QR code built from the doctor's id, and sends
 * the user to the login screen when no doctor is stored. Each lifecycle step checks
 * AppConfig.loadDoctor again. onStart redirects, while onCreate and onResume render, so a first
 * launch renders twice and a return from login renders with the newly stored doctor.
 */
package com.cyvodex.ruyi.doctor.ui.activity.qa;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.doctor.ui.activity.account.LoginActivity;
import com.cyvodex.ruyi.doctor.ui.control.CircleImageView;
import com.google.zxing.WriterException;

import unnamed.AppConfig;
import unnamed.ImageLoaderHelper;
import unnamed.QrCodeEncoder;
import unnamed.StringUtils;

public class MyQrCodeActivity extends ActivitySupport {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qa_my_qrcode);
        ((TextView)findViewById(R.id.title_bar_name)).setText(R.string.MyQrCodeActivity001);
        if(AppConfig.loadDoctor()!=null){
            showQrCode();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // This activity is not finished here, so it stays under the login screen and renders
        // through onResume once a doctor is stored.
        if(AppConfig.loadDoctor()==null){
            //未登录自动跳转到登录框
            Intent toLogin = new Intent(this,LoginActivity.class);
            startActivity(toLogin);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(AppConfig.loadDoctor()!=null){
            showQrCode();
        }
    }

    private void showQrCode(){
        //显示二维码信息
        CircleImageView imgAvatar = (CircleImageView)findViewById(R.id.img_avatar);
        // An empty icon URL falls back to the bundled avatar drawable.
        if(StringUtils.isEmpty(AppConfig.loadDoctor().getIconUrl())){
            imgAvatar.setImageDrawable(getResources().getDrawable(R.drawable.avatars_icon));
        }else{
            //加载头像
            ImageLoaderHelper.display(imgAvatar,AppConfig.loadDoctor().getIconUrl());
        }
        //显示用户名
        ((TextView)findViewById(R.id.txt_name)).setText(AppConfig.loadDoctor().getName());
        //显示二维码
        ImageView imgQrcode = (ImageView)findViewById(R.id.img_qrcode);
        try {
            // The encoded text is a download page address ending in the doctor's id, drawn at size
            // 500. An encoding failure shows an error toast instead.
            imgQrcode.setImageBitmap(QrCodeEncoder.encodeAsBitmap("https://webapp.clinic.example/portal/download.jsp?fordoctor=false&uid="+AppConfig.loadDoctor().getId(), 500));
        } catch (WriterException e) {
            showToast(R.string.MSGE1001);
        }
    }
}
