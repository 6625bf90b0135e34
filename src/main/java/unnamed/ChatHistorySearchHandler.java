/*
 * Switches the chat history search screen between three display states on the handler's thread.
 * Message 0 hides the default and no-result layouts, then gives the adapter the activity's
 * contacts with the current keyword and refreshes it. Message 1 resets paging to page 1 and shows
 * the no-result layout. Message 2 resets paging and shows the default layout instead.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.contact.ChatHistorySearchActivity;

public class ChatHistorySearchHandler extends Handler {
    final ChatHistorySearchActivity activity;

    public ChatHistorySearchHandler(ChatHistorySearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0x000:
                ChatHistorySearchActivity.getDefaultLayout(activity).setVisibility(View.GONE);
                ChatHistorySearchActivity.getNoResultLayout(activity).setVisibility(View.GONE);
                // The keyword is read when the message is handled, not when it is sent, so it
                // reflects the latest text in the search field.
                ChatHistorySearchActivity.getSearchAdapter(activity).setData(
                        ChatHistorySearchActivity.getContacts(this.activity), ChatHistorySearchActivity.getKeyword(this.activity).toString());
                ChatHistorySearchActivity.getSearchAdapter(activity).notifyDataSetChanged();
                break;
            case 0x001:
                // Paging goes back to page 1 on both the no-result path and the cleared-keyword
                // path.
                ChatHistorySearchActivity.setPage(activity, 1);
                ChatHistorySearchActivity.getDefaultLayout(activity).setVisibility(View.GONE);
                ChatHistorySearchActivity.getNoResultLayout(activity).setVisibility(View.VISIBLE);

                ChatHistorySearchActivity.getNoResultText(activity).setText("未查找到结果");
                break;
            case 0x002:
                ChatHistorySearchActivity.setPage(activity, 1);
                ChatHistorySearchActivity.getDefaultLayout(activity).setVisibility(View.VISIBLE);
                ChatHistorySearchActivity.getNoResultLayout(activity).setVisibility(View.GONE);

                ChatHistorySearchActivity.getNoResultText(activity).setText("未查找到结果");

                break;
            // Any other code is ignored.
            default:
                break;
        }
    }
}
