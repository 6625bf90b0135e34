package unnamed;

import android.net.Uri;

/**
 * Gives the content of a resource named by its uri, or null when there is none.
 */
public interface ResourceFetcher {
    FetchedResource fetch(Uri uri);
}
