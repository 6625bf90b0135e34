package unnamed;

import android.text.TextUtils;
import android.util.Log;

import com.cyvodex.ruyi.doctor.domain.ContactGroupSort;

import java.util.Comparator;

/**
 * Orders contact groups by sort letter, with "@" first and "#" last.
 */
public class ContactGroupSortComparator implements Comparator {


    @Override


    public int compare(Object object1, Object object2) {


        ContactGroupSort str1 = (ContactGroupSort) object1;


        ContactGroupSort str2 = (ContactGroupSort) object2;


        return compare(str1, str2);


    }


    public int compare(ContactGroupSort str1, ContactGroupSort str2) {


        int result = 1;


        try {


            Log.e("wzi_ContactGroupSort", "compareTo = " + str1.getSortLetters().compareTo(str2.getSortLetters()) + "01 name " + str1.getTbContactGroup().getName() + "02 name =" + str2.getTbContactGroup().getName() + "01 SortLetters =" + str1.getSortLetters() + "02 SortLetters =" + str2.getSortLetters());


            // An empty sort letter orders after a non-empty one; two empty sort letters are equal.
            if (TextUtils.isEmpty(str1.getSortLetters()) || TextUtils.isEmpty(str2.getSortLetters())) {


                return TextUtils.isEmpty(str1.getSortLetters()) ? (TextUtils.isEmpty(str2.getSortLetters()) ? 0 : 1) : -1;


            }


            if (str1.getSortLetters().equals(str2.getSortLetters())) {
                result = 0;
            } else if ("@".equals(str1.getSortLetters()) || "#".equals(str2.getSortLetters())) {


                result = -1;


            } else if ("#".equals(str1.getSortLetters()) || "@".equals(str2.getSortLetters())) {


                result = 1;


            } else {


                result = str1.getSortLetters().compareTo(str2.getSortLetters());


            }


        } catch (Exception e) {


            e.printStackTrace();


        }


        return result;


    }


}
