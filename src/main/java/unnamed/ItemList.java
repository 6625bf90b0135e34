/*
 * Common contract of the list adapters here: add items, clear them, count them, and test whether
 * an index holds an item with an id.
 */
package unnamed;

import java.util.ArrayList;

public interface ItemList<T> {
	void addItems(ArrayList<T> items);;
	void clearItems();
	int size();
	boolean hasItemAt( int index );
}
