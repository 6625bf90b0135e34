/*
 * Click listener that posts a request whose URL and parameters were fixed at construction, using
 * the ChatBelowMsgView's context. The result goes to a ChatBelowRequestCallback, which reads the
 * view and reply back from this object's fields.
 */
package unnamed;

import android.view.View;

import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.doctor.ui.control.ChatBelowMsgView;
import com.lidroid.xutils.http.RequestParams;

public class ChatBelowRequestClickListener implements View.OnClickListener{
    final ChatBelowMsgView view;
    final String url;
    final RequestParams params;
    final TbReply reply;

    public ChatBelowRequestClickListener(ChatBelowMsgView belowMsgView, String url, RequestParams params, TbReply reply)
    {
        this.view = belowMsgView;
        this.url = url;
        this.params = params;
        this.reply = reply;
    }

    @Override
    public void onClick( View clicked )
    {
        ApiClient.postData( ChatBelowMsgView.contextOf( this.view ), this.url, this.params, new ChatBelowRequestCallback( this ) );
    }

}
