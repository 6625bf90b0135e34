/*
 * On click, starts the stored Intent from the ChatBelowMsgView's context. If
 * DialogHelper.showGuestDialogIfNeeded returns true, nothing is started.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.cyvodex.ruyi.doctor.ui.control.ChatBelowMsgView;

public class ChatBelowViewClickListener implements View.OnClickListener{
    final ChatBelowMsgView view;
    final Intent intent;

    public ChatBelowViewClickListener(ChatBelowMsgView belowMsgView, Intent intent)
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
