/*
 * Opens ChatActivity for a tapped praise row, passing the text of the row's payrecord_id_tv view
 * as the payrecordId extra. The intent's context comes from PraiseListActivity.getContext.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatActivity;
import com.cyvodex.ruyi.patient.ui.activitys.qa.PraiseListActivity;

public class PraiseListChatClickListener implements AdapterView.OnItemClickListener {

    final PraiseListActivity activity;

    public PraiseListChatClickListener(PraiseListActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // Every row must contain this text view. Its text is sent even when empty, unlike in
        // PraiseItemChartClickListener.
        TextView payrecordIdTV = (TextView) view
                .findViewById(R.id.payrecord_id_tv);
        Intent intent = new Intent(PraiseListActivity.getContext(activity),
                ChatActivity.class).putExtra("payrecordId",
                payrecordIdTV.getText().toString());
        activity.startActivity(intent);
    }

}
