package unnamed;

import java.io.InputStream;

/**
 * One resource read out of a book: its content stream and its MIME type.
 */
public class FetchedResource {
    private InputStream data;
    private String mimeType;

    public FetchedResource(InputStream data, String mimeType) {
        this.data = data;
        this.mimeType = mimeType;
    }

    public InputStream getData() {
        return data;
    }

    public InputStream getInputStream() {
        return data;
    }

    public String getMimeType() {
        return mimeType;
    }
}
