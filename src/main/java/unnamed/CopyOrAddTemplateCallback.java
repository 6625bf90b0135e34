/*
 * Handles the long-press menu on a text reply. The first item copies the text to the clipboard and
 * shows a toast; the second saves the text as a template through the owning item view.
 */
package unnamed;

import android.content.Context;
import android.text.ClipboardManager;

import com.cyvodex.ruyi.doctor.R;

class CopyOrAddTemplateCallback extends MenuDialogs.EmptyMenuListener {

    final ReplyLongClickListener owner;
    final String messageContent;


    CopyOrAddTemplateCallback(ReplyLongClickListener replyLongClickListener, String messageContent) {
        owner = replyLongClickListener;
        this.messageContent = messageContent;
    }

    @Override
    public void onFirstItem() {
        // 复制
        ClipboardManager cmb = (ClipboardManager) owner.owner.context
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // messageContent is the text read from the pressed view when the menu was opened.
        cmb.setText(messageContent);
        LoadingDialogUtil.showToast(owner.owner.context, R.string.ChatActivity032);
    }

    @Override
    public void onSecondItem() {
        // 添加到模板
        owner.owner.saveTemplate(messageContent);
    }
}
