/*
 * Handles the result of a request started by ChatBelowRequestClickListener, reading the view and
 * reply from that listener. On failure it shows an error toast. On success it shows a confirmation
 * toast, puts the same text into the message's main text view, hides the link view and, when a
 * reply object is attached, changes its message type.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.control.ChatBelowMsgView;

class ChatBelowRequestCallback extends ApiClient.DefaultRequestListener
{
    final ChatBelowRequestClickListener outer;

    ChatBelowRequestCallback( ChatBelowRequestClickListener listener )
    {
        this.outer = listener;
    }

    @Override
    public boolean onFailure( Throwable error, String errorMsg )
    {
        LoadingDialogUtil.showToast( ChatBelowMsgView.contextOf( this.outer.view ), ChatBelowMsgView.contextOf( this.outer.view ).getResources().getString( R.string.ChatActivity013 ) );
        return true;
    }

    @Override
    public void processData( String data )
    {
        LoadingDialogUtil.showToast( ChatBelowMsgView.contextOf( this.outer.view ), ChatBelowMsgView.contextOf( this.outer.view ).getResources().getString( R.string.ChatActivity011 ) );
        ( (TextView) this.outer.view.findViewById( R.id.qa_below_main_content ) ).setText( this.outer.view.getResources().getString( R.string.ChatActivity011 ) );
        // The URL part is hidden and takes no space.
        this.outer.view.findViewById( R.id.qa_below_url_content ).setVisibility( View.GONE );
        // The reply can be null when the click listener was built without one. The type change
        // only alters the in-memory object, and no save call follows it here.
        if ( this.outer.reply != null )
            this.outer.reply.setMsgType( "acceptedFriendRequest" );
    }
}
