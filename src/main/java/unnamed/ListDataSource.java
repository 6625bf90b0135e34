package unnamed;

import java.util.ArrayList;

/**
 * A search result adapter's data: pages of items are added, the list can be cleared, and the
 * adapter tells how many items it holds and whether the item at a position has an id.
 */
public interface ListDataSource<T> {

	void addItems(ArrayList<T> items);

	void clearItems();

	int getItemCount();

	boolean hasItemId(int position);
}
