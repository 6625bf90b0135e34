/*
 * Opens PraiseChartActivity for a tapped praise row. The row's payrecord_id_tv text is passed as
 * the payrecordId extra, and the activity's doctor object goes in a bundle as the serializable
 * extra "doctor". The intent's context comes from PraiseListActivity.getActivityContext, while the
 * start call goes through the activity itself.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.qa.chatview.PraiseChartActivity;
import com.cyvodex.ruyi.patient.ui.activitys.qa.PraiseListActivity;

public class PraiseItemChartClickListener implements AdapterView.OnItemClickListener {

    final PraiseListActivity activity;

    public PraiseItemChartClickListener(PraiseListActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // The bundle is built before the row is checked, so it is simply discarded when nothing
        // opens.
        Bundle bundle = new Bundle();
        bundle.putSerializable("doctor",
                PraiseListActivity.getDoctor(activity));
        TextView payrecordIdTV = (TextView) view
                .findViewById(R.id.payrecord_id_tv);
        // A row without this text view, or with empty text in it, opens nothing, so each tap needs
        // a record id before it can start the chart screen.
        if (payrecordIdTV != null) {
            CharSequence chars = payrecordIdTV.getText();
            if (!TextUtils.isEmpty(chars)) {
                activity.startActivity(new Intent(
                        PraiseListActivity
                                .getActivityContext(activity),
                        PraiseChartActivity.class).putExtra(
                        "payrecordId", chars.toString()).putExtras(
                        bundle));
            }
        }
    }

}
