package unnamed;

import android.net.Uri;

/**
 * Where a reader was in a book: the book file, the chapter and how far down the chapter, as a
 * fraction of its height.
 */
public class ReadingPosition {
	private final String fileName;
	private final Uri uri;
	public final float scrollFraction;

	public ReadingPosition(String fileName, Uri uri, float scrollFraction) {
		this.fileName = fileName;
		this.uri = uri;
		this.scrollFraction = scrollFraction;
	}

	public String getFileName() {
		return fileName;
	}

	public Uri getUri() {
		return uri;
	}

	/**
	 * True when there is no book or no chapter to go back to.
	 */
	public boolean isEmpty() {
		return fileName == null || fileName.length() == 0 || uri == null;
	}
}
