/*
 * Menu action for forwarding a news reply. The first item opens the forward chooser in
 * reply-forwarding mode with the reply and the news link, unless a guest dialog is shown instead.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatForwardChoiceActivity;

final class ForwardChoiceAction extends MenuDialogs.EmptyMenuListener {
    final Context context;
    final TbReply reply;
    final String newsUrl;

    ForwardChoiceAction(Context context, TbReply reply, String newsUrl) {
        this.context = context;
        this.reply = reply;
        this.newsUrl = newsUrl;
    }

    @Override
    public void onFirstItem() {
        if (DialogHelper.showGuestDialogIfNeeded(context)) {
            return;
        }
        Bundle b = new Bundle();
        // The reply is stored serialized under "replyid", and the news link goes as a separate
        // extra.
        b.putSerializable("replyid", reply);
        Intent it = new Intent(context, ChatForwardChoiceActivity.class);
        it.putExtra("newsUrl", newsUrl);
        it.putExtras(b);
        it.putExtra("SHOWMODE", ChatForwardChoiceActivity.MODE_FORWARD_REPLY);
        context.startActivity(it);
    }
}
