/*
 * Keeps one static, mutable contact list shared by all callers.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.domain.TbContactEx;

import java.util.ArrayList;
import java.util.List;

public class ContactCache {
	public static List<TbContactEx> contacts = new ArrayList<TbContactEx>();
}
