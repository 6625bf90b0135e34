/*
 * Opens the case-history screen for a reply whose picture URL starts with "BL:". It passes the
 * text after that prefix as the case history id and the sender contact's id as the user id.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cyvodex.ruyi.patient.ui.activitys.casehistory.CaseHistoryBasicInfoActivity;

/**
 * 点击查看病例
 *
 */
class CaseHistoryClickListener implements View.OnClickListener {

    final ReplyItemView owner;
    final Context context;

    CaseHistoryClickListener(ReplyItemView replyItemView, Context context) {
        owner = replyItemView;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // substring(3) drops the three-character prefix, so "BL:42" yields id "42".
        context.startActivity(new Intent(context, CaseHistoryBasicInfoActivity.class)
                .putExtra("caseHistoryId", owner.reply.getPicUrl().substring(3))
                .putExtra("userId", String.valueOf(owner.contact.getId())));
    }
}
