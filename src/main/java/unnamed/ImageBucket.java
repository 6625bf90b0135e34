/*
 * Serializable album record: a display name, an image count and its image items.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

public class ImageBucket implements Serializable {
	public int imageCount = 0;
	public String name;
	public List<ImageItem> images;
}
