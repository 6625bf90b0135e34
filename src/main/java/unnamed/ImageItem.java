/*
 * Serializable image record: an id, the thumbnail and file paths, a title, and a selection flag
 * that starts false.
 */
package unnamed;

import java.io.Serializable;

public class ImageItem implements Serializable {
    public String id;
    public String thumbPath;
    public String filePath;
    public String title;
    public boolean selected = false;
}
