/*
 * Reads the device phone book, sends its mobile numbers to contact_getContactsByPhoneNumber.action
 * and presents the result in a list with a letter side bar for jumping through it. The reply goes
 * to MobileContactLoader, which is also handed the phone books that were read. phoneContacts and
 * adapter start null and can only be filled through the static setters, so the SectionIndexer
 * methods depend on that having happened. The remaining static accessors make private fields
 * reachable from the side bar, item, scroll and loader classes set up in initViews.
 */
package com.cyvodex.ruyi.doctor.ui.activity.contact;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.PhoneBook;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.doctor.ui.activity.DoctorApplication;
import com.cyvodex.ruyi.doctor.ui.activity.contact.sortlistview.SideBar;
import com.cyvodex.ruyi.model.ex.PhoneContact;
import com.lidroid.xutils.http.RequestParams;

import java.util.List;
import java.util.Locale;

import unnamed.ApiClient;
import unnamed.ContactListAdapter;
import unnamed.ContactsReader;
import unnamed.GsonUtils;
import unnamed.MobileContactCloseClickListener;
import unnamed.MobileContactItemClickListener;
import unnamed.MobileContactLoader;
import unnamed.MobileContactScrollListener;
import unnamed.MobileContactSideBarListener;
import unnamed.PhoneContactComparator;
import unnamed.PinyinHelper;

/**
 * 手机联系人
 */
public class MobileContactActivity extends ActivitySupport implements SectionIndexer {

    /**
     * A value of -1 means no index has been stored yet; the field is read and written only through
     * the static accessors.
     */
    private int selectedIndex = -1;

    private ListView contactList;

    private SideBar sideBar;

    private TextView dialogText;

    private LinearLayout titleLayout;

    private TextView titleCatalog;

    private List<PhoneContact> phoneContacts;

    private ContactListAdapter adapter;

    private PhoneContactComparator pinyinComparator;

    private PinyinHelper characterParser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_mobilecontact);
        setTitle("添加手机联系人");
        initViews();
        setOnTouchView(findViewById(R.id.mobilecontact_country_lvcountry));
        findViewById(R.id.title_bar_back).setOnClickListener(new MobileContactCloseClickListener(this));
    }


    private void initViews() {
        setOnTouchView(findViewById(R.id.mobilecontact_country_lvcountry));
        titleLayout = (LinearLayout) findViewById(R.id.title_layout);
        titleCatalog = (TextView) findViewById(R.id.title_layout_catalog);
        characterParser = PinyinHelper.getInstance();
        pinyinComparator = new PhoneContactComparator();
        sideBar = (SideBar) findViewById(R.id.mobilecontact_sidrbar);
        dialogText = (TextView) findViewById(R.id.mobilecontact_dialog);
        // The side bar shows the touched letter in this text view.
        sideBar.setTextView(dialogText);
        sideBar.setOnTouchingLetterChangedListener(new MobileContactSideBarListener(this));
        contactList = (ListView) findViewById(R.id.mobilecontact_country_lvcountry);
        contactList.setOnItemClickListener(new MobileContactItemClickListener(this));
        contactList.setOnScrollListener(new MobileContactScrollListener(this));
        // In travel preview no phone book is read and no request is sent, so nothing is loaded.
        if (!DoctorApplication.isTravelPreview()) {
            matchPhoneContacts(ContactsReader.readPhoneBooks(this));
        }
    }


    /**
     * Sends the mobile numbers taken from the phone books as a JSON array under phoneNumberList;
     * the full phone book list goes to MobileContactLoader for handling the reply.
     */
    private void matchPhoneContacts(List<PhoneBook> phoneBooks) {
        List<String> numbers = ContactsReader.getMobileNumbers(phoneBooks);
        RequestParams params = new RequestParams();
        params.addBodyParameter("phoneNumberList", GsonUtils.createDefaultGson().toJson(numbers));
        ApiClient.postData(this, "contact_getContactsByPhoneNumber.action", params, new MobileContactLoader(this, phoneBooks));
    }


    @Override
    public int getSectionForPosition(int position) {
        return phoneContacts.get(position).getSortLetters().charAt(0);
    }

    @Override
    public int getPositionForSection(int section) {
        for (int i = 0; i < phoneContacts.size(); i++) {
            String sortStr = phoneContacts.get(i).getSortLetters();
            char firstChar = sortStr.toUpperCase(Locale.getDefault()).charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }


    @Override
    public Object[] getSections() {
        return null;
    }


    public static List<PhoneContact> getPhoneContacts(MobileContactActivity activity) {
        return activity.phoneContacts;
    }

    public static void setPhoneContacts(MobileContactActivity activity, List<PhoneContact> phoneContacts) {
        activity.phoneContacts = phoneContacts;
    }

    public static PinyinHelper getCharacterParser(MobileContactActivity activity) {
        return activity.characterParser;
    }

    public static PhoneContactComparator getPinyinComparator(MobileContactActivity activity) {
        return activity.pinyinComparator;
    }

    public static ContactListAdapter getAdapter(MobileContactActivity activity) {
        return activity.adapter;
    }

    public static void setAdapter(MobileContactActivity activity, ContactListAdapter adapter) {
        activity.adapter = adapter;
    }

    public static ListView getListView(MobileContactActivity activity) {
        return activity.contactList;
    }

    public static int getSelectedIndex(MobileContactActivity activity) {
        return activity.selectedIndex;
    }

    public static void setSelectedIndex(MobileContactActivity activity, int selectedIndex) {
        activity.selectedIndex = selectedIndex;
    }

    public static LinearLayout getTitleLayout(MobileContactActivity activity) {
        return activity.titleLayout;
    }

    public static TextView getTitleCatalog(MobileContactActivity activity) {
        return activity.titleCatalog;
    }
}
