/*
 * Handles the menu from ForwardOnlyLongClickListener for a link reply. The first item forwards the
 * reply in reply mode; the second builds a ShareContent from the stored OutLink for the reply's
 * content and opens the share popup. Both actions are skipped when the guest dialog is shown.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.OutLink;
import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatForwardChoiceActivity;

class LinkShareDialogCallback extends MenuDialogs.EmptyMenuListener {
    final ForwardOnlyLongClickListener owner;

    LinkShareDialogCallback(final ForwardOnlyLongClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onFirstItem() {
        if (!DialogHelper.showGuestDialogIfNeeded(owner.context)) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("replyid",owner.reply);
            owner.context.startActivity(new Intent(owner.context, ChatForwardChoiceActivity.class).putExtra("SHOWMODE", ChatForwardChoiceActivity.MODE_FORWARD_REPLY).putExtras(bundle));
        }
    }

    @Override
    public void onSecondItem() {
        if (!DialogHelper.showGuestDialogIfNeeded(owner.context)) {
            // This cast requires owner.context to be an Activity.
            ShareManager shareManager = new ShareManager((Activity) owner.context);
            ShareContent sc = new ShareContent();
            
            String title = null;
			String imgUrl = null;
			String content = null;
			
			final OutLink outLink = ChatDao.getOutLink(owner.reply.getContent());
			if(outLink != null){
				title = outLink.getTitle();
				content = outLink.getContent();
				imgUrl = outLink.getPicUri();
			}
			
			// When there is no stored link or its fields are empty, the title gets a fixed
			// placeholder and the text uses the raw reply content.
			if(TextUtils.isEmpty(title)){
				title = "暂无简介";
			}
			if(TextUtils.isEmpty(content)){
				content = owner.reply.getContent();
			}
			sc.url = AppConfig.toRedirectUrl(owner.reply.getContent());
			sc.type = 0;
			sc.title= title;
			sc.description = content;
			sc.text= content;
			sc.text= content;
			 sc.shortTitle = title;
		        // fullTitle is the title followed directly by the redirect URL, with no separator
		        // between them.
		        sc.fullTitle = title + AppConfig.toRedirectUrl(owner.reply.getContent());
		        sc.weiboText = content;
		        sc.wechatText = content;
			// A picture URL from the link wins; otherwise the bundled chat_out_linked drawable is
			// used.
			if (!TextUtils.isEmpty(imgUrl)) {
				sc.imageUrl = imgUrl;
			} else{
				sc.imageResId = R.drawable.chat_out_linked;
			}
            shareManager.showSharePopup(1, sc);
        }
    }
}
