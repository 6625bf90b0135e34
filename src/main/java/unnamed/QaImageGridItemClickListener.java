/*
 * Redraws the image grid on any item click by telling the activity's adapter its data changed, so
 * every cell is rebound. The click position and id are not used.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.cyvodex.ruyi.patient.ui.activitys.qa.image.QaImageGridActivity;

public class QaImageGridItemClickListener implements AdapterView.OnItemClickListener {
    final QaImageGridActivity activity;

    public QaImageGridItemClickListener(QaImageGridActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        activity.adapter.notifyDataSetChanged();
    }
}
