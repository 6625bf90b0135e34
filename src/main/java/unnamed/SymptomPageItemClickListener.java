/*
 * Opens a chat contact for a tapped row on the symptom page by taking the TbContact at that
 * position in groups and passing its id, with "0", to ChatNavigator.openContact.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.ui.activity.home.CommonSymptomPageActivity;

public class SymptomPageItemClickListener implements AdapterView.OnItemClickListener {
    final CommonSymptomPageActivity activity;

    public SymptomPageItemClickListener(CommonSymptomPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes groups directly, so the list rows must follow the order of groups.
        TbContact group = this.activity.groups.get(position);
        ChatNavigator.openContact(this.activity, group.getId(), "0");
    }
}
