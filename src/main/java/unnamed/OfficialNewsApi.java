/*
 * Asks the server for official news about a list of reply ids, sent as one JSON array under
 * replyIds. Results reach the listener through OfficialNewsCallback.
 */
package unnamed;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;

import java.util.List;

public class OfficialNewsApi {

    public static void fetchOfficialNews( boolean showLoading, Context context, List<String> replyIds, OnNewsLoadedListener onNewsLoadedListener )
    {
        // A null or empty list skips the request and calls the listener once with null.
        if ( replyIds == null || replyIds.size() == 0 )
        {
            onNewsLoadedListener.onNewsLoaded( null );
            return;
        }
        RequestParams params = new RequestParams();
        params.addBodyParameter( "replyIds", GsonUtils.createDefaultGson().toJson( replyIds ) );
        // Sets a static ApiClient flag, so the value remains for later requests until it is set
        // again.
        ApiClient.showLoading = showLoading;
        ApiClient.postData( context, "doctor_getOfficialNews.action", params, new OfficialNewsCallback( replyIds, onNewsLoadedListener ) );
    }

}
