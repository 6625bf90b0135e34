package unnamed;

import android.os.Handler;
import android.os.Message;

import com.cyvodex.ruyi.doctor.ui.activity.contact.SearchReplyDetailActivity;

/**
 * Bound to the looper of the thread that creates it, so the views below are updated on that
 * thread.
 */
public class SearchReplyDetailHandler extends Handler {

  final SearchReplyDetailActivity activity;

  public SearchReplyDetailHandler(SearchReplyDetailActivity act) {
    this.activity = act;
  }

  @Override
  public void handleMessage(Message msg) {
    // 10101: search results are ready, 10102: search started
    if (msg.what == 10101) {
      LoadingDialogUtil.dismissAll();
      // The count and the summary both come from the results the loader stored before it sent
      // 10101.
      SearchReplyDetailActivity.setResultCount(activity,
          SearchReplyDetailActivity.getResults(activity).size());
      SearchReplyDetailActivity.getSummaryView(activity).setText(
          "共" + SearchReplyDetailActivity.getResults(activity).size() + "条与"
              + SearchReplyDetailActivity.getKeyword(activity) + "相关的内容");
      // A fresh adapter is built for every search, so data and keyword from an earlier query never
      // carry over.
      SearchReplyDetailActivity.setSearchAdapter(activity, new ChartRecordSearchAdapter(activity, 0));
      SearchReplyDetailActivity.getSearchAdapter(activity).setData(
          SearchReplyDetailActivity.getResults(activity), SearchReplyDetailActivity.getKeyword(activity));
      SearchReplyDetailActivity.getSearchAdapter(activity).setContact(
          SearchReplyDetailActivity.getContact(activity));
      SearchReplyDetailActivity.getSearchAdapter(activity).setCurrentUser(
          SearchReplyDetailActivity.getCurrentUser(activity));
      SearchReplyDetailActivity.getListView(activity).setAdapter(
          SearchReplyDetailActivity.getSearchAdapter(activity));
    } else if (msg.what == 10102) {
      LoadingDialogUtil.showLoading(activity, null, null);
    }
  }

}
