/*
 * Opens the case history screen for a "BL:" message, reading the id from the reply's picture URL
 * each time the view is tapped.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cyvodex.ruyi.patient.ui.activitys.casehistory.CaseHistoryBasicInfoActivity;

class CaseHistoryLinkListener implements View.OnClickListener {
    final ChatMessageView owner;
    final Context context;

    CaseHistoryLinkListener(ChatMessageView owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        Intent it = new Intent(context, CaseHistoryBasicInfoActivity.class);
        // Drops the three-character prefix and keeps the first comma field, so "BL:42,abc" gives
        // the id "42".
        String[] moreInfo = owner.reply.getPicUrl().substring(3).split(",");
        String caseHistoryId = moreInfo[0];
        it.putExtra("caseHistoryId", caseHistoryId);
        context.startActivity(it);
    }
}
