/*
 * Handles the allow tap on the phone book authorization screen: it logs an event, reads device
 * contacts, stores in preferences whether access worked, syncs any mobile numbers found and closes
 * the screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.cyvodex.ruyi.doctor.domain.PhoneBook;
import com.cyvodex.ruyi.doctor.ui.activity.contact.MobileContactActivity;
import com.cyvodex.ruyi.doctor.ui.activity.contact.PhoneBookAuthActivity;

import java.util.List;

/**
 * 允许按钮监听
 */
public class AllowClickListener implements View.OnClickListener {
    final PhoneBookAuthActivity activity;

    public AllowClickListener(PhoneBookAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppUtils.trackEvent(PhoneBookAuthActivity.getContext(activity), "PhoneBookAuth_Allow");
        // 读取通讯录
        List<PhoneBook> books = ContactsReader.readPhoneBooks(activity);
        // A null or empty read counts as refused access, so both flags are set as if the user
        // declined.
        if (books == null || books.size() == 0) {
            /* 未允许获取电话本 */
            AppStorageUtil.setPref("isAllowGetMobileContactStr",
                "false");
            AppStorageUtil.setPref("isRefuseReadContact", "true");
        } else {
            // 同意获取电话本的值为true
            AppStorageUtil.setPref("isAllowGetMobileContactStr",
                "true");
            List<String> phones = ContactsReader.getMobileNumbers(books);
            if (phones != null && phones.size() > 0) {
                ContactsReader.syncMobileNumbers(activity, phones);
            }
            // The contact list opens only while the first-visit flag is not the string true, so a
            // missing value also opens it.
            if (!"true".equals(AppStorageUtil
                    .getPref("isFirstGoinContact"))) {
                activity.startActivity(new Intent(activity,
                    MobileContactActivity.class));
            }
        }
        activity.finish();
    }
}
