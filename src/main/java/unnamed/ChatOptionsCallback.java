/*
 * Menu listener behind ChatLongClickListener's three items: copy the text, forward the reply, or
 * save the text as a template. Each action first calls DialogHelper.showGuestDialogIfNeeded and
 * does nothing more when it returns true.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.text.ClipboardManager;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatForwardChoiceActivity;

class ChatOptionsCallback extends MenuDialogs.EmptyMenuListener
{
    final String text;
    final ChatLongClickListener outer;

    ChatOptionsCallback( ChatLongClickListener listener, String text )
    {
        this.outer = listener;
        this.text = text;
    }

    @Override
    public void onFirstItem()
    {
        if ( !DialogHelper.showGuestDialogIfNeeded( this.outer.context ) )
        {
            ( (ClipboardManager) this.outer.context.getSystemService( "clipboard" ) ).setText( this.text );
            LoadingDialogUtil.showToast( this.outer.context, R.string.ChatActivity032 );
        }
    }

    @Override
    public void onSecondItem()
    {
        if ( !DialogHelper.showGuestDialogIfNeeded( this.outer.context ) )
        {
            Bundle bundle = new Bundle();
            // The whole reply object goes to ChatForwardChoiceActivity under the "replyid" key,
            // with SHOWMODE set to forward-reply mode.
            bundle.putSerializable( "replyid", this.outer.reply );
            this.outer.context.startActivity( new Intent( this.outer.context, ChatForwardChoiceActivity.class ).putExtra( "SHOWMODE", ChatForwardChoiceActivity.MODE_FORWARD_REPLY ).putExtras( bundle ) );
        }
    }

    @Override
    public void onThirdItem()
    {
        if ( !DialogHelper.showGuestDialogIfNeeded( this.outer.context ) )
        {
            // The emptiness and 255-character checks happen inside saveTemplate.
            this.outer.saveTemplate( this.text );
        }
    }
}
