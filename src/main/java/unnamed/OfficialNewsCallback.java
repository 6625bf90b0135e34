/*
 * Turns the official-news response into news lists per reply id. parseJsonData fills message and,
 * when that is OK, the result object and the news object embedded in it, keyed by reply id.
 * processData relies on those fields: for each requested id in order it reads that key's list,
 * saves it with ChatDao and passes it to the listener.
 */
package unnamed;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

final class OfficialNewsCallback extends ApiClient.DefaultRequestListener
{
    String message;
    String messageContent;
    JSONObject news;
    final OnNewsLoadedListener listener;
    JSONObject result;
    final List replyIds;

    OfficialNewsCallback( List replyIds, OnNewsLoadedListener listener )
    {
        this.replyIds = replyIds;
        this.listener = listener;
    }

    @Override
    public void parseJsonData( String json ) throws JSONException
    {
        JSONObject response = new JSONObject( json );
        this.message = response.getString( "message" );
        if ( !"OK".equalsIgnoreCase( this.message ) )
            this.messageContent = response.optString( "messageContent" );
        else
        {
            this.result = new JSONObject( response.optString( "result" ) );
            this.news = GsonUtils.parseEmbeddedJson( this.result, "news" );
        }
    }

    @Override
    public void processData( String data )
    {
        if ( "OK".equalsIgnoreCase( this.message ) )
        {
            // The listener may be called once per id that has a non-empty list, or never. A
            // missing key gives an empty string, which parses to null and is skipped.
            for ( int i = 0; i < this.replyIds.size(); i++ )
            {
                // Ids are cast to String, matching the List<String> that OfficialNewsApi passes
                // in.
                List newsList = GsonUtils.createDefaultGson().fromJson( this.news.optString( (String) this.replyIds.get( i ) ), new NewsListToken( this ).getType() );
                if ( ( newsList != null ) && ( newsList.size() > 0 ) )
                {
                    ChatDao.saveNews( newsList );
                    this.listener.onNewsLoaded( newsList );
                }
            }
        }
    }
}
