package unnamed;

import android.view.View;

import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.ui.activity.qa.AnswerMainActivity;
import com.cyvodex.ruyi.doctor.ui.control.XListView;

import java.util.List;

/**
 * A tap on the answer tab while it is shown: scrolls the conversation list to the next conversation with
 * unread messages below the first visible row, or back to the top when there is none.
 */
public class AnswerUnreadScroller implements View.OnClickListener {

	final AnswerMainActivity activity;

	public AnswerUnreadScroller(AnswerMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		XListView listView = AnswerMainActivity.getListView(activity);
		List contacts = AnswerMainActivity.getContactList(activity);
		int headers = listView.getHeaderViewsCount();
		int first = listView.getFirstVisiblePosition() - headers;
		for (int i = Math.max(first + 1, 0); i < contacts.size(); i++) {
			String unread = ((TbContact) contacts.get(i)).getUnreadMessageCnt();
			if (unread != null && !"".equals(unread) && !"0".equals(unread)) {
				listView.setSelection(i + headers);
				return;
			}
		}
		listView.setSelection(0);
	}
}
