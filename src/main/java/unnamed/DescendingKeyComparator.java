package unnamed;

import java.util.Comparator;

// Sorts image items by title in descending order
final class DescendingKeyComparator implements Comparator<Object> {
	@Override
	public int compare(final Object first, final Object second) {
		// Both arguments must be ImageItem, or the cast throws ClassCastException.
		return compareByKey((ImageItem) first, (ImageItem) second);
	}

	public int compareByKey(final ImageItem first, final ImageItem second) {
		// Negating the comparison gives descending title order. A null title throws.
		return first.title.compareTo(second.title) * -1;
	}
}
