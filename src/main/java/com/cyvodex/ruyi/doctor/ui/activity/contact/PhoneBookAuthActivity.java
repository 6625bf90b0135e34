/*
 * Asks the doctor to allow reading the phone's contacts before the mobile-contact list opens, and
 * skips itself when the contacts can already be read. In onCreate, initViews runs first and may
 * record access as granted, sync the mobile numbers, open MobileContactActivity and finish at
 * once. updateVisibility then chooses between the permission button and the guide text.
 */
package com.cyvodex.ruyi.doctor.ui.activity.contact;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TableRow;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.PhoneBook;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;

import java.util.List;

import unnamed.AppStorageUtil;
import unnamed.BackClickListener;
import unnamed.CloseClickListener;
import unnamed.ContactsReader;
import unnamed.AllowClickListener;

/**
 * 获取手机联系人授权界面
 * 
 */
public class PhoneBookAuthActivity extends ActivitySupport {

    private TextView rightText;
    private TextView guideText;
    private TableRow backRow;
    private TableRow rightRow;
	private Button permissionButton;

    /**
     * Both static accessors return the same mContext.
     */
    public static Context getContext(PhoneBookAuthActivity activity) {
        return activity.mContext;
    }

    public static Context getActivityContext(PhoneBookAuthActivity activity) {
        return activity.mContext;
    }
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_isallowgetmobilecontact);
        initViews();
        setOnTouchView(findViewById(R.id.base_MyScrollView));
        updateVisibility();
    }
    
    private void initViews(){
    	setTitle("添加手机联系人");
    	guideText = (TextView) findViewById(R.id.tv_contact_open_guide);
    	backRow = (TableRow) findViewById(R.id.title_bar_back);
    	rightRow = (TableRow) findViewById(R.id.title_bar_right);
        rightText=(TextView) findViewById(R.id.title_bar_right_txt);
    	permissionButton = (Button) findViewById(R.id.isallowgetmobilecontact_button);
    	permissionButton.setOnClickListener(new AllowClickListener(this));
        rightRow.setOnClickListener(new CloseClickListener(this));
        backRow.setOnClickListener(new BackClickListener(this));
        // Only when "isRefuseReadContact" is stored as "true" and the phone book yields at least
        // one entry is the flag read by NewFriendsActivity set to "true". Numbers are synced only
        // if at least one mobile number is found.
        if("true".equals(AppStorageUtil.getString("isRefuseReadContact"))){
        	List<PhoneBook> phoneBooks = ContactsReader.readPhoneBooks(this);
        	if(phoneBooks != null && phoneBooks.size()>0){
        		AppStorageUtil.putString("isAllowGetMobileContactStr", "true");
        		List<String> mobileNumbers = ContactsReader.getMobileNumbers(phoneBooks);
        		if( mobileNumbers != null && mobileNumbers.size() > 0){
        			ContactsReader.syncMobileNumbers(PhoneBookAuthActivity.this,mobileNumbers);
        		}
				startActivity(new Intent(PhoneBookAuthActivity.this, MobileContactActivity.class));
				finish();
        	}
        }
    }
    
    private void updateVisibility(){
    	// The intent extra is written to storage whatever its value, including null when absent.
    	String isFirstGoin = getIntent().getStringExtra("isFirstGoinContact");
    	AppStorageUtil.putString("isFirstGoinContact", isFirstGoin);
    	// On first entry the button is shown, the back row is hidden and the right row becomes a
    	// 关闭 button.
    	if("true".equals(isFirstGoin)){
    		permissionButton.setVisibility(View.VISIBLE);
			guideText.setVisibility(View.GONE);
			//隐藏返回按钮
            backRow.setVisibility(View.GONE);
	        rightRow.setVisibility(View.VISIBLE);
	        rightText.setText("关闭");
    	}else if("false".equals(AppStorageUtil.getString("isAllowGetMobileContactStr"))){
    		permissionButton.setVisibility(View.GONE);
			guideText.setVisibility(View.VISIBLE);
			List<PhoneBook> phoneBooks = ContactsReader.readPhoneBooks(this);
        	if(phoneBooks != null && phoneBooks.size()>0){
        		permissionButton.setVisibility(View.VISIBLE);
    			guideText.setVisibility(View.GONE);
        	}
    	}else{
    		permissionButton.setVisibility(View.VISIBLE);
			guideText.setVisibility(View.GONE);
    	}
    }
    
    
    @Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		// Only a RESULT_OK for request code 0 closes this screen too.
		if(resultCode == RESULT_OK && requestCode==0){
			finish();
		}
	}
}
