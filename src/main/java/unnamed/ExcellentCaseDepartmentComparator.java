package unnamed;

import com.cyvodex.ruyi.doctor.domain.ExcellentCaseDepartment;

import java.util.Comparator;

/**
 * Orders departments by sort letter, with "#" entries after the others.
 */
public class ExcellentCaseDepartmentComparator implements Comparator {


    @Override


    public int compare(Object object1, Object object2) {


        ExcellentCaseDepartment str1 = (ExcellentCaseDepartment) object1;


        ExcellentCaseDepartment str2 = (ExcellentCaseDepartment) object2;


        return compare(str1, str2);


    }


    public int compare(ExcellentCaseDepartment str1, ExcellentCaseDepartment str2) {


        int result = 1;


        try {


            if (str1.getSortLetters().equals(str2.getSortLetters())) {


                result = 0;


            } else if (str1.getSortLetters().equals("@") || str2.getSortLetters().equals("#")) {


                result = -1;


            } else if (str1.getSortLetters().equals("#") || str2.getSortLetters().equals("@")) {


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
