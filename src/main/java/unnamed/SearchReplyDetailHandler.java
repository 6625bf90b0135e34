/*
 * Runs on the looper of the thread that created it and turns the two messages from
 * SearchReplyDetailLoader into UI work. The start message shows a loading dialog. The results
 * message hides the dialog and shows how many records matched. It then builds a new
 * ChartRecordSearchAdapter holding the results, the keyword, the group name and the icon URL, and
 * attaches it to the reply list.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.cyvodex.ruyi.doctor.ui.activity.contact.SearchReplyDetailActivity;

public class SearchReplyDetailHandler extends Handler {

  final SearchReplyDetailActivity activity;

  public SearchReplyDetailHandler(SearchReplyDetailActivity act) {
    this.activity = act;
  }

  @Override
  public void handleMessage(Message msg) {
    // 10101: search results are ready, 10102: search started
    if (msg.what == 10101) {
      // The page is set to the number of results, and the summary text embeds that count and the
      // search text.
      LoadingDialogUtil.dismissAll();
      SearchReplyDetailActivity.setPage(activity,
          SearchReplyDetailActivity.getContacts(activity).size());
      SearchReplyDetailActivity.getEmptyText(activity).setText(
          "共" + SearchReplyDetailActivity.getContacts(activity).size() + "条与"
              + SearchReplyDetailActivity.getSearchContent(activity) + "相关的内容");
      // A new adapter is created for each result set and fully configured before setAdapter, so
      // the list first draws with the keyword, alias and icon already set.
      SearchReplyDetailActivity.setRecordAdapter(activity, new ChartRecordSearchAdapter(activity, 0));
      SearchReplyDetailActivity.getRecordAdapter(activity).setContactsWithKeyword(
          SearchReplyDetailActivity.getContacts(activity), SearchReplyDetailActivity.getSearchContent(activity));
      SearchReplyDetailActivity.getRecordAdapter(activity).setAlias(
          SearchReplyDetailActivity.getGroupName(activity));
      SearchReplyDetailActivity.getRecordAdapter(activity).setIconUrl(
          SearchReplyDetailActivity.getIconUrl(activity));
      SearchReplyDetailActivity.getReplyListView(activity).setAdapter(
          SearchReplyDetailActivity.getRecordAdapter(activity));
    } else if (msg.what == 10102) {
      LoadingDialogUtil.showLoading(activity, null, null);
    }
  }

}
