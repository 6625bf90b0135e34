package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.cyvodex.ruyi.doctor.domain.TbContactEx;
import com.cyvodex.ruyi.doctor.ui.activity.qa.AnswerMainActivity;

/**
 * Opens the chat of the tapped conversation. The list has one header row, so position 1 is the
 * first contact; header and footer rows do nothing.
 */
public class AnswerMainContactItemClickListener implements AdapterView.OnItemClickListener {

    final AnswerMainActivity activity;

    public AnswerMainContactItemClickListener(AnswerMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int index = position - 1;
        if (index < 0 || index >= AnswerMainActivity.getContactList(activity).size()) {
            return;
        }
        TbContactEx contact = (TbContactEx) AnswerMainActivity.getContactList(activity).get(index);
        ChatNavigator.openChat(AnswerMainActivity.getActivityContext(activity), contact.getId(), contact.getLastTopicId());
    }
}
