/*
 * Runs search screen updates on the handler's thread, chosen by message code: 1 shows the loading
 * dialog, 3 dismisses all loading dialogs, and 2 pushes the latest search results into the
 * screen's adapters. SearchResultCallback sends code 2 after processing a response or on failure.
 * The handler reads the lists that SearchRunnable and SearchResultCallback fill, gives each
 * adapter the current search box text, hands over the data, notifies every adapter and then
 * schedules code 3. Any other code is ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.cyvodex.ruyi.doctor.ui.activity.contact.SearchActivity;

public class SearchHandler extends Handler {
    final SearchActivity activity;

    /**
     * The no-argument Handler constructor binds messages to the looper of the thread that creates
     * this handler.
     */
    public SearchHandler(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            // 显示加载框
            LoadingDialogUtil.showLoading(activity, null, null);
        } else {
            // Code 3 returns at once, so only codes 1 and 2 lead to further work.
            if (msg.what == 3) {
                // 关闭加载框
                LoadingDialogUtil.dismissAll();
                return;
            }
            // Each adapter first receives the text now in the search box, then its data, and
            // notifications come last so each list redraws with keyword and data together.
            if (msg.what == 2) {
                // 刷新搜索结果
                SearchActivity.getContactAdapter(activity).setContactsWithKeyword(SearchActivity.getContacts(activity),
                    SearchActivity.getSearchEdit(activity).getText().toString());
                SearchActivity.getGroupChatAdapter(activity)
                .setContactsWithKeyword(SearchActivity.getGroupChats(activity), SearchActivity.getSearchEdit(activity)
                        .getText().toString());
                SearchActivity.getChatRecordAdapter(activity).setContactsWithKeyword(SearchActivity.getChatRecords(activity),
                    SearchActivity.getSearchEdit(activity).getText().toString());
                // These adapters only take the keyword here; their data is set further down.
                SearchActivity.getDoctorAdapter(activity).setKeyword(SearchActivity.getSearchEdit(activity)
                        .getText().toString());
                SearchActivity.getPatientAdapter(activity).setKeyword(SearchActivity.getSearchEdit(activity)
                        .getText().toString());
                SearchActivity.getPublicContactAdapter(activity).setKeyword(SearchActivity.getSearchEdit(activity)
                        .getText().toString());
                SearchActivity.getAboutGroupChatAdapter(activity).setKeyword(SearchActivity.getSearchEdit(activity)
                        .getText().toString());
                SearchActivity.getMedicineAdapter(activity).setKeyword(SearchActivity.getSearchEdit(activity)
                        .getText().toString());
                SearchActivity.getGuideAdapter(activity).setKeyword(SearchActivity.getSearchEdit(activity)
                        .getText().toString());
                SearchActivity.getInspectionAdapter(activity).setKeyword(SearchActivity.getSearchEdit(activity)
                        .getText().toString());
                SearchActivity.getCalculatorAdapter(activity).setKeyword(SearchActivity.getSearchEdit(activity)
                        .getText().toString());
                SearchActivity.getCaseAdapter(activity).setKeyword(SearchActivity.getSearchEdit(activity).getText()
                    .toString());
                SearchActivity.getDownloadAdapter(activity).setKeyword(SearchActivity.getSearchEdit(activity)
                        .getText().toString());
               // Phone contacts are derived from the local contact matches that SearchRunnable
               // stored.
               SearchActivity.setPhoneContacts(
                    activity, SearchActivity.toPhoneContacts(SearchActivity.getContacts(activity)));
                // The doctor list is cleared and then refilled from the server's type 1 contacts,
                // so a null source leaves it empty.
                SearchActivity.getSearchDoctors(activity).clear();
                if (SearchActivity.getSearchDoctorContacts(activity) != null) {
                    SearchActivity.getSearchDoctors(activity).addAll(
                        SearchActivity.getSearchDoctorContacts(activity));
                }
                // The remaining result lists are applied only when present, so a null list leaves
                // that adapter with its previous items.
                if (SearchActivity.getSearchPatientContacts(activity) != null) {
                    SearchActivity.getPatientAdapter(activity).clearItems();
                    SearchActivity.getPatientAdapter(activity).addItems(
                        SearchActivity.getSearchPatientContacts(activity));
                }
                // Public contacts come from the type 8 contacts that SearchResultCallback stores
                // in the doctors list.
                if (SearchActivity.getDoctors(activity) != null) {
                    SearchActivity.getPublicContactAdapter(activity).clearItems();
                    SearchActivity.getPublicContactAdapter(activity).addItems(
                        SearchActivity.getDoctors(activity));
                }
                if (SearchActivity.getAboutGroupChats(activity) != null) {
                    SearchActivity.getAboutGroupChatAdapter(activity).setData(
                        SearchActivity.getAboutGroupChats(activity));
                }
                if (SearchActivity.getMedicines(activity) != null) {
                    SearchActivity.getMedicineAdapter(activity).setMedicines(
                        SearchActivity.getMedicines(activity));
                }
                // Guides, inspections and calculators come from the local search in SearchRunnable
                // rather than from the server response.
                if (SearchActivity.getGuides(activity) != null) {
                    SearchActivity.getGuideAdapter(activity).setGuides(SearchActivity.getGuides(activity));
                }
                if (SearchActivity.getInspections(activity) != null) {
                    SearchActivity.getInspectionAdapter(activity).setInspections(
                        SearchActivity.getInspections(activity));
                }
                if (SearchActivity.getCalculators(activity) != null) {
                    SearchActivity.getCalculatorAdapter(activity).setCalculators(
                        SearchActivity.getCalculators(activity));
                }
                // The case adapter reads the good cases list, which SearchResultCallback
                // fills with good cases.
                if (SearchActivity.getGoodCases(activity) != null) {
                    SearchActivity.getCaseAdapter(activity).setCases(
                        SearchActivity.getGoodCases(activity));
                }
                if (SearchActivity.getDownloads(activity) != null) {
                    SearchActivity.getDownloadAdapter(activity).addItems(
                        SearchActivity.getDownloads(activity));
                }
                // Runs after every list above is filled, so it reflects this search's data.
                SearchActivity.refreshEmptyView(activity);
                // Every adapter is notified, including those whose data was skipped above, so a
                // keyword change alone still redraws them.
                SearchActivity.getPatientAdapter(activity).notifyDataSetChanged();
                SearchActivity.getDoctorAdapter(activity).notifyDataSetChanged();
                SearchActivity.getContactAdapter(activity).notifyDataSetChanged();
                SearchActivity.getChatRecordAdapter(activity).notifyDataSetChanged();
                SearchActivity.getGroupChatAdapter(activity).notifyDataSetChanged();
                SearchActivity.getPublicContactAdapter(activity).notifyDataSetChanged();
                SearchActivity.getAboutGroupChatAdapter(activity).notifyDataSetChanged();
                SearchActivity.getMedicineAdapter(activity).notifyDataSetChanged();
                SearchActivity.getGuideAdapter(activity).notifyDataSetChanged();
                SearchActivity.getInspectionAdapter(activity).notifyDataSetChanged();
                SearchActivity.getCalculatorAdapter(activity).notifyDataSetChanged();
                SearchActivity.getCaseAdapter(activity).notifyDataSetChanged();
                SearchActivity.getDownloadAdapter(activity).notifyDataSetChanged();
                // The loading dialog is dismissed 3000 ms after the results are applied, through
                // code 3 on this same handler.
                SearchActivity.getHandler(activity).sendEmptyMessageDelayed(3, 3000);
            }
        }
    }
}
