package com.cyvodex.ruyi.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.contact.ContactDetailedInformation;
import com.cyvodex.ruyi.doctor.ui.activity.contact.MobileContactActivity;
import com.cyvodex.ruyi.doctor.ui.activity.contact.PhoneBookAuthActivity;
import com.cyvodex.ruyi.model.ex.ContactEx;
import com.cyvodex.ruyi.model.ex.PhoneContact;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import unnamed.AppStorageUtil;

/** Job 17: the phone book's numbers are matched against the server's accounts and listed; a matched colleague's row opens his details, a number with no account's opens nothing. */
public class PhoneBookJobTest extends AppTestCase {

	/** The phone's address book: a colleague the server knows and a number it does not. */
	public static class AddressBook extends ContentProvider {
		@Override public boolean onCreate() { return true; }
		@Override public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
			MatrixCursor cursor = new MatrixCursor(columns);
			cursor.addRow(new Object[] {"Li", "+86 138-0000-0002"});
			cursor.addRow(new Object[] {"Zhou", "13917170017"});
			return cursor;
		}
		@Override public String getType(Uri uri) { return null; }
		@Override public Uri insert(Uri uri, ContentValues values) { return null; }
		@Override public int delete(Uri uri, String where, String[] args) { return 0; }
		@Override public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }
	}

	@Test
	public void allowedPhoneBookIsMatchedWithTheServersAccounts() {
		logIn();
		Robolectric.setupContentProvider(AddressBook.class, ContactsContract.AUTHORITY);
		PhoneBookAuthActivity auth = open(PhoneBookAuthActivity.class);
		click(auth, R.id.isallowgetmobilecontact_button);
		assertEquals("true", AppStorageUtil.getPref("isAllowGetMobileContactStr"));
		awaitStarted(MobileContactActivity.class);

		MobileContactActivity mobile = open(MobileContactActivity.class);
		await(() -> MobileContactActivity.getAdapter(mobile) != null);
		List<PhoneContact> rows = MobileContactActivity.getPhoneContacts(mobile);
		assertEquals(2, rows.size());
		assertEquals("Li", rows.get(0).getLocalName());
		assertEquals("李医生", rows.get(0).getName());
		assertEquals("13917170017", rows.get(1).getPhoneNumber());
		assertEquals("5", rows.get(1).getAddStatus());

		// the matched colleague's row (the first: no header) carries his account and opens his details
		assertEquals(Long.valueOf(2), rows.get(0).getAccountId());
		assertNotNull(rows.get(0).getAddStatus());
		MobileContactActivity.getListView(mobile).performItemClick(null, 0, 0);
		ContactEx shown = (ContactEx) awaitStarted(ContactDetailedInformation.class).getSerializableExtra("ContactEx");
		assertEquals("李医生", shown.getName());

		// the number with no account is invited, and its row opens nothing, tapped itself or through the list
		View unregistered = MobileContactActivity.getAdapter(mobile).getView(1, null, MobileContactActivity.getListView(mobile));
		assertEquals("邀请", textOf(unregistered, R.id.mobilecontact_add_btn));
		unregistered.findViewById(R.id.item_layout).performClick();
		MobileContactActivity.getListView(mobile).performItemClick(null, 1, 1);
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
	}

	@Test
	public void unreadablePhoneBookIsRecordedAsRefused() {
		PhoneBookAuthActivity auth = open(PhoneBookAuthActivity.class);
		click(auth, R.id.isallowgetmobilecontact_button);
		assertEquals("true", AppStorageUtil.getPref("isRefuseReadContact"));
		assertEquals("false", AppStorageUtil.getPref("isAllowGetMobileContactStr"));
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
	}
}
