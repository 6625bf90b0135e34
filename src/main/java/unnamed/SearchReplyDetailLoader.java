/*
 * Runs a topic search for SearchReplyDetailActivity and reports through the activity's handler. It
 * posts the start message, queries ChatDao for contacts in the activity's topic that match the
 * search text, stores them on the activity, and posts the results message. The query runs on
 * whatever thread executes run, while the UI changes happen in SearchReplyDetailHandler.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.contact.SearchReplyDetailActivity;

public class SearchReplyDetailLoader implements Runnable {

  final SearchReplyDetailActivity activity;

  public SearchReplyDetailLoader(SearchReplyDetailActivity act) {
    this.activity = act;
  }

  @Override
  public void run() {
    SearchReplyDetailActivity.getHandler(activity).sendEmptyMessage(10102);
    // Results are stored before 10101 is sent, so the handler reads the new list when it builds
    // the adapter; both messages go through the same handler and are handled in the order sent.
    SearchReplyDetailActivity.setContacts(activity, 
       ChatDao.searchContactsInTopic(
          SearchReplyDetailActivity.getSearchContent(activity), SearchReplyDetailActivity.getTopicId(activity)));
    SearchReplyDetailActivity.getHandler(activity).sendEmptyMessage(10101);
  }

}
