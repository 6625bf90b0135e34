/*
 * Opens the case history screen for an id fixed when the listener was built, rather than
 * re-parsing the picture URL on each tap as the icon listener does.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cyvodex.ruyi.patient.ui.activitys.casehistory.CaseHistoryBasicInfoActivity;

class CaseHistoryOpenListener implements View.OnClickListener {
    final ChatMessageView owner;
    final Context context;
    final String caseHistoryId;

    CaseHistoryOpenListener(ChatMessageView owner, Context context, String caseHistoryId) {
        this.owner = owner;
        this.context = context;
        this.caseHistoryId = caseHistoryId;
    }

    @Override
    public void onClick(View v) {
        Intent it = new Intent(context, CaseHistoryBasicInfoActivity.class);
        it.putExtra("caseHistoryId", this.caseHistoryId);
        context.startActivity(it);
    }
}
