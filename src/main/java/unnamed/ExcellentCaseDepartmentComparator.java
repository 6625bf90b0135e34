/*
 * Orders ExcellentCaseDepartment entries by sort letter: equal letters tie, "@" comes first, "#"
 * comes last, and other letters compare as strings. When a call throws, for example on a null sort
 * letter, the catch keeps the starting result of 1.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.domain.ExcellentCaseDepartment;

import java.util.Comparator;

public class ExcellentCaseDepartmentComparator implements Comparator {


    @Override


    public int compare(Object object1, Object object2) {


        return compare((ExcellentCaseDepartment) object1, (ExcellentCaseDepartment) object2);


    }


    public int compare(ExcellentCaseDepartment department1, ExcellentCaseDepartment department2) {


        int result = 1;


        try {


            // Example: "#" against "K" misses the "@" check and the second-argument "#" check,
            // then matches department1 equals "#" and gives 1, so "#" sorts after "K".
            if (department1.getSortLetters().equals(department2.getSortLetters())) {


                result = 0;


            } else if (department1.getSortLetters().equals("@") || department2.getSortLetters().equals("#")) {


                result = -1;


            } else if (department1.getSortLetters().equals("#") || department2.getSortLetters().equals("@")) {


                result = 1;


            } else {


                result = department1.getSortLetters().compareTo(department2.getSortLetters());


            }


        } catch (Exception e) {


            e.printStackTrace();


        }


        return result;


    }


}
