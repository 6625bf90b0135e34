/*
 * On click, asks DialogHelper.showGuestDialogIfNeeded first and starts the stored Intent from the
 * ChatBelowMsgView's context only when that call returns false.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.cyvodex.ruyi.doctor.ui.control.ChatBelowMsgView;

public class ChatBelowViewIntentListener implements View.OnClickListener{
    final ChatBelowMsgView view;
    final Intent intent;

    public ChatBelowViewIntentListener(ChatBelowMsgView belowMsgView, Intent intent)
    {
        this.view = belowMsgView;
        this.intent = intent;
    }

    @Override
    public void onClick( View clicked )
    {
        if ( !DialogHelper.showGuestDialogIfNeeded( ChatBelowMsgView.contextOf( this.view ) ) )
            ChatBelowMsgView.contextOf( this.view ).startActivity( this.intent );
    }

}
