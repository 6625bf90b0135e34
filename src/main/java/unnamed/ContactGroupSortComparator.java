/*
 * Orders ContactGroupSort entries by their sort letters, logging each comparison to Logcat first.
 * Empty letters go last, "@" goes before any other letter and "#" after it, and all other letters
 * compare as strings. Any exception during the comparison leaves the result at its starting value
 * of 1.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import com.cyvodex.ruyi.doctor.domain.ContactGroupSort;

import java.util.Comparator;

public class ContactGroupSortComparator implements Comparator {


    @Override


    public int compare(Object object1, Object object2) {


        return compare((ContactGroupSort) object1, (ContactGroupSort) object2);


    }


    public int compare(ContactGroupSort group1, ContactGroupSort group2) {


        // A null sort letter throws in the log line, before the emptiness check, so it ends in the
        // catch and the method returns this starting value of 1.
        int result = 1;


        try {


            Log.e("wzi_ContactGroupSort", "compareTo = " + group1.getSortLetters().compareTo(group2.getSortLetters()) + "01 name " + group1.getTbContactGroup().getName() + "02 name =" + group2.getTbContactGroup().getName() + "01 SortLetters =" + group1.getSortLetters() + "02 SortLetters =" + group2.getSortLetters());


            // An empty sort letter orders after a non-empty one; two empty sort letters are equal.
            if (TextUtils.isEmpty(group1.getSortLetters()) || TextUtils.isEmpty(group2.getSortLetters())) {


                return TextUtils.isEmpty(group1.getSortLetters()) ? (TextUtils.isEmpty(group2.getSortLetters()) ? 0 : 1) : -1;


            }


            // Examples: "@" against "#" gives -1 from the first special check; "#" against "A"
            // skips that check and gives 1 from the next; "B" against "A" falls through to
            // compareTo and gives a positive value.
            if (group1.getSortLetters().equals(group2.getSortLetters())) {
                result = 0;
            } else if ("@".equals(group1.getSortLetters()) || "#".equals(group2.getSortLetters())) {


                result = -1;


            } else if ("#".equals(group1.getSortLetters()) || "@".equals(group2.getSortLetters())) {


                result = 1;


            } else {


                // Plain String.compareTo, so lower case and non-letter characters order by their
                // char codes.
                result = group1.getSortLetters().compareTo(group2.getSortLetters());


            }


        } catch (Exception e) {


            e.printStackTrace();


        }


        return result;


    }


}
