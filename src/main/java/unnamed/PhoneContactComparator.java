/*
 * Orders phone contacts by their sort letters, placing "@" before all others and "#" after all
 * others. Any other pair is compared with String.compareTo.
 */
package unnamed;

import com.cyvodex.ruyi.model.ex.PhoneContact;

import java.util.Comparator;

public class PhoneContactComparator implements Comparator{

	@Override
	public int compare(Object lhs, Object rhs) {
		return compareContacts((PhoneContact) lhs, (PhoneContact) rhs);
	}
	
	public int compareContacts(PhoneContact o1,PhoneContact o2){
		// Equal letters are checked first, so two "@" or two "#" compare as 0. For example, "@"
		// against "A" gives -1, "A" against "#" gives -1, "#" against "B" gives 1, and "B" against
		// "C" gives a negative value.
		if(o1.getSortLetters().equals(o2.getSortLetters())){
			return 0;
		}else if(o1.getSortLetters().equals("@")||o2.getSortLetters().equals("#")){
			return -1;
		}else if(o1.getSortLetters().equals("#")||o2.getSortLetters().equals("@")){
			return 1;
		}else{
		  return o1.getSortLetters().compareTo(o2.getSortLetters());
		}
	}

}
