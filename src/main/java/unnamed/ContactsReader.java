package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.cyvodex.ruyi.doctor.domain.PhoneBook;
import com.cyvodex.ruyi.doctor.domain.TbPhoneContact;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the phone's address book, one PhoneBook per contact name with all of its numbers.
 */
public class ContactsReader {

    /**
     * Returns null when the address book cannot be read (for example when reading contacts was
     * refused); callers take null or an empty list as a refusal.
     */
    public static List<PhoneBook> readPhoneBooks(Context context) {
        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = null;
        try {
            cursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                            ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null);
            if (cursor == null) {
                return null;
            }
            Map<String, PhoneBook> books = new LinkedHashMap<String, PhoneBook>();
            while (cursor.moveToNext()) {
                String name = cursor.getString(0);
                String number = normalize(cursor.getString(1));
                if (TextUtils.isEmpty(number)) {
                    continue;
                }
                String key = name == null ? "" : name;
                PhoneBook book = books.get(key);
                if (book == null) {
                    book = new PhoneBook();
                    book.name = name;
                    books.put(key, book);
                }
                if (!book.phones.contains(number)) {
                    book.phones.add(number);
                }
            }
            return new ArrayList<PhoneBook>(books.values());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Every number of every entry, each once.
     */
    public static List<String> getMobileNumbers(List<PhoneBook> phoneBooks) {
        List<String> numbers = new ArrayList<String>();
        if (phoneBooks != null) {
            for (PhoneBook book : phoneBooks) {
                for (String phone : book.phones) {
                    if (!numbers.contains(phone)) {
                        numbers.add(phone);
                    }
                }
            }
        }
        return numbers;
    }

    /**
     * One record per number, carrying the entry's name as the local name.
     */
    public static List<TbPhoneContact> convertToPhoneContacts(List<PhoneBook> phoneBooks) {
        List<TbPhoneContact> contacts = new ArrayList<TbPhoneContact>();
        if (phoneBooks != null) {
            for (PhoneBook book : phoneBooks) {
                for (String phone : book.phones) {
                    TbPhoneContact contact = new TbPhoneContact();
                    contact.setLocalName(book.name);
                    contact.setPhoneNumber(phone);
                    contacts.add(contact);
                }
            }
        }
        return contacts;
    }

    /**
     * Sends the numbers to the server, which matches them against its accounts.
     */
    public static void syncMobileNumbers(Context context, List<String> mobileNumbers) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("phoneNumberList", GsonUtils.createDefaultGson().toJson(mobileNumbers));
        ApiClient.postData(context, "contact_getContactsByPhoneNumber.action", params,
                new ApiClient.DefaultRequestListener());
    }

    /**
     * Keeps digits only and drops a leading 86 country code, so "+86 138-0000-0000" becomes
     * "13800000000".
     */
    private static String normalize(String number) {
        if (number == null) {
            return null;
        }
        String digits = number.replaceAll("[^0-9]", "");
        if (digits.length() == 13 && digits.startsWith("86")) {
            digits = digits.substring(2);
        }
        return digits;
    }
}
