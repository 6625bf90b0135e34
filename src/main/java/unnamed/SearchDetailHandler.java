/*
 * Turns search data that the activity's fields hold into list contents and a count line. Message 0
 * means a response or a failure has arrived. On a refresh it first empties every result list.
 * Then, by the activity's search type 0 to 12, it appends the fetched batch to the matching result
 * list and writes a count sentence with the keyword into the empty view. After that it refreshes
 * the adapter and the list header and decides from the batch size whether pull-to-load-more stays
 * enabled. Message 1 shows a loading dialog unless a refresh is under way.
 * SearchDetailJsonCallback fills the fetched buffers and sends message 0.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.domain.TbDownloadInfo;
import com.cyvodex.ruyi.doctor.ui.activity.contact.SearchActivity;
import com.cyvodex.ruyi.doctor.ui.activity.contact.SearchDetailActivity;
import com.cyvodex.ruyi.model.ClinicalPath;


public class SearchDetailHandler extends Handler {
    /**
     * Every branch reads and writes this activity's result lists, adapters and list view through
     * its static accessors.
     */
    final SearchDetailActivity activity;

    public SearchDetailHandler(SearchDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Message 0 comes from both processData and onFailure in SearchDetailJsonCallback. Each
        // earlier message 0 clears the fetched buffer it used at the end of this path, so a
        // failure message finds that buffer empty and appends nothing twice.
        if (msg.what == 0) {

            // A refresh replaces the list instead of extending it. For example, 10 contacts are
            // shown and a pull-to-refresh returns the same 10: the lists are cleared first, so 10
            // remain, not 20. Every result list of every type is cleared, and each only if it is
            // non-null.
            if (SearchDetailActivity.isRefreshing(this.activity)) {
                if (SearchDetailActivity.getDoctorResults(this.activity) != null)
                    SearchDetailActivity.getDoctorResults(this.activity).clear();
                if (SearchDetailActivity.getUserResults(this.activity) != null)
                    SearchDetailActivity.getUserResults(this.activity).clear();
                if (SearchDetailActivity.getSubscriptionResults(this.activity) != null)
                    SearchDetailActivity
                            .getSubscriptionResults(this.activity).clear();
                if (SearchDetailActivity.getGroupResults(this.activity) != null)
                    SearchDetailActivity.getGroupResults(this.activity).clear();
                if (SearchDetailActivity.getContacts(this.activity) != null)
                    SearchDetailActivity.getContacts(this.activity).clear();
                if (SearchDetailActivity.getMedicineResults(this.activity) != null)
                    SearchDetailActivity
                            .getMedicineResults(this.activity).clear();
                if (SearchDetailActivity.getGuideResults(this.activity) != null)
                    SearchDetailActivity.getGuideResults(this.activity).clear();
                if (SearchDetailActivity.getInspectionResults(this.activity) != null)
                    SearchDetailActivity
                            .getInspectionResults(this.activity).clear();
                if (SearchDetailActivity
                        .getCalculatorResults(this.activity) != null)
                    SearchDetailActivity.getCalculatorResults(this.activity)
                            .clear();
                if (SearchDetailActivity.getDownloadResults(this.activity) != null)
                    SearchDetailActivity.getDownloadResults(this.activity)
                            .clear();
                if (SearchDetailActivity.getGoodCaseResults(this.activity) != null)
                    SearchDetailActivity.getGoodCaseResults(this.activity)
                            .clear();
                // The flag is reset here, so later page loads append to the lists instead of
                // clearing them again.
                SearchDetailActivity.setRefreshing(this.activity, false);
            }
            // The search type decides which fetched buffer feeds which displayed list. Types 0 to
            // 2 share the contacts list and the contacts-fetched buffer. Types 3 to 6 all draw
            // from the ContactEx results. Types 7 to 12 each have their own source.
            switch (SearchDetailActivity.getSearchType(this.activity)) {
                case 0:
                    // Contact search: the fetched contacts are appended to the shown contacts
                    // before the count is built, so the count already includes them.
                    SearchDetailActivity.getContacts(this.activity).addAll(
                            SearchDetailActivity
                                    .getContactsFetched(this.activity));
                    // The count is the size of the whole accumulated list with the keyword quoted.
                    // After a second page of 10 following a first page of 10 it reads 20.
                    SearchDetailActivity
                            .getEmptyView(this.activity)
                            .setText(
                                    "共"
                                            + SearchDetailActivity
                                            .getContacts(
                                                    this.activity)
                                            .size()
                                            + "条与 \""
                                            + SearchDetailActivity.getKeyword(this.activity)
                                            + "\"相关的联系人");
                    // A phone-contact form of the list is rebuilt from the full contacts list on
                    // every message, so it stays in step with what was just appended.
                    SearchDetailActivity.setPhoneContacts(
                            this.activity,
                            SearchActivity
                                    .toPhoneContacts(SearchDetailActivity.getContacts(this.activity)));
                    break;
                case 1:
                    // Chat-group search: before appending, each fetched contact's unread count is
                    // overwritten with the number of contact groups ChatDao returns for its id,
                    // stored as a string. Three groups, for example, give "3".
                    for (TbContact contact : SearchDetailActivity.getContactsFetched(this.activity)) {
                        contact.setUnreadMessageCnt(String
                                .valueOf(ChatDao
                                        .getContactGroups(
                                                contact.getId(), false)
                                        .size()));
                    }
                    SearchDetailActivity.getContacts(this.activity).addAll(
                            SearchDetailActivity.getContactsFetched(this.activity));
                    // The same count sentence as type 0, with a chat-group label.
                    SearchDetailActivity
                            .getEmptyView(this.activity)
                            .setText(
                                    "共"
                                            + SearchDetailActivity
                                            .getContacts(
                                                    this.activity)
                                            .size()
                                            + "条与 \""
                                            + SearchDetailActivity.getKeyword(this.activity)
                                            + "\"相关的聊天群");
                    break;
                case 2:

                    // Chat-record search also reuses the contacts list; only the label differs
                    // from types 0 and 1, and no phone-contact list or unread count is touched.
                    SearchDetailActivity.getContacts(this.activity).addAll(
                            SearchDetailActivity
                                    .getContactsFetched(this.activity));
                    SearchDetailActivity
                            .getEmptyView(this.activity)
                            .setText(
                                    "共"
                                            + SearchDetailActivity
                                            .getContacts(
                                                    this.activity)
                                            .size()
                                            + "条与\""
                                            + SearchDetailActivity.getKeyword(this.activity)
                                            + "\"相关的聊天记录");
                    break;
                case 3:
                    // Types 3 to 6 all take the same ContactEx batch. They differ only in which
                    // result list receives it and in the label: doctors, patients, subscription
                    // accounts or group chats.
                    SearchDetailActivity.getDoctorResults(this.activity).addAll(
                            SearchDetailActivity
                                    .getContactExResults(this.activity));
                    // The counted list is the doctor results, so the number covers every page
                    // loaded since the last refresh.
                    SearchDetailActivity
                            .getEmptyView(this.activity)
                            .setText(
                                    "共"
                                            + SearchDetailActivity
                                            .getDoctorResults(
                                                    this.activity)
                                            .size()
                                            + "条与\""
                                            + SearchDetailActivity.getKeyword(this.activity)
                                            + "\"相关的医生");
                    break;
                case 4:
                    // Patient search appends the same ContactEx batch to the user results instead.
                    SearchDetailActivity.getUserResults(this.activity).addAll(
                            SearchDetailActivity
                                    .getContactExResults(this.activity));
                    SearchDetailActivity
                            .getEmptyView(this.activity)
                            .setText(
                                    "共"
                                            + SearchDetailActivity
                                            .getUserResults(this.activity)
                                            .size()
                                            + "条与\""
                                            + SearchDetailActivity.getKeyword(this.activity)
                                            + "\"相关的患者");
                    break;
                case 5:
                    // Subscription search appends the ContactEx batch to the subscription results.
                    SearchDetailActivity
                            .getSubscriptionResults(this.activity)
                            .addAll(
                                    SearchDetailActivity
                                            .getContactExResults(this.activity));
                    SearchDetailActivity
                            .getEmptyView(this.activity)
                            .setText(
                                    "共"
                                            + SearchDetailActivity
                                            .getSubscriptionResults(
                                                    this.activity)
                                            .size()
                                            + "条与\""
                                            + SearchDetailActivity.getKeyword(this.activity)
                                            + "\"相关的订阅号");
                    break;
                case 6:
                    // Group-chat search appends the ContactEx batch to the group results.
                    SearchDetailActivity.getGroupResults(this.activity).addAll(
                            SearchDetailActivity
                                    .getContactExResults(this.activity));
                    SearchDetailActivity
                            .getEmptyView(this.activity)
                            .setText(
                                    "共"
                                            + SearchDetailActivity
                                            .getGroupResults(this.activity)
                                            .size()
                                            + "条与\""
                                            + SearchDetailActivity.getKeyword(this.activity)
                                            + "\"相关的群聊");
                    break;
                case 7:
                    // Medicine search reads its batch straight from the activity's medicines
                    // field, which SearchDetailJsonCallback replaces with each parsed page.
                    SearchDetailActivity
                            .getMedicineResults(this.activity)
                            .addAll(this.activity.medicines);
                    SearchDetailActivity
                            .getEmptyView(this.activity)
                            .setText(
                                    "共"
                                            + SearchDetailActivity
                                            .getMedicineResults(
                                                    this.activity)
                                            .size()
                                            + "条与\""
                                            + SearchDetailActivity.getKeyword(this.activity)
                                            + "\"相关的药典");
                    break;
                case 8:
                    // Guide, inspection and calculator searches also pass the whole accumulated
                    // list to their own adapter. Those adapters therefore hold every page loaded
                    // so far, not just the new batch.
                    SearchDetailActivity
                            .getGuideResults(this.activity)
                            .addAll(
                                    SearchDetailActivity
                                            .getGuideFetched(this.activity));
                    // The guide adapter gets the full guide results after the append, so its
                    // contents match the count written below.
                    SearchDetailActivity.getGuideAdapter(this.activity).setGuides(
                            SearchDetailActivity.getGuideResults(this.activity));
                    SearchDetailActivity
                            .getEmptyView(this.activity)
                            .setText(
                                    "共"
                                            + SearchDetailActivity
                                            .getGuideResults(this.activity)
                                            .size()
                                            + "条与\""
                                            + SearchDetailActivity.getKeyword(this.activity)
                                            + "\"相关的医学指南");
                    break;
                case 9:
                    SearchDetailActivity
                            .getInspectionResults(this.activity)
                            .addAll(
                                    SearchDetailActivity
                                            .getInspectionFetched(this.activity));
                    // The inspection adapter is given the full accumulated inspection results,
                    // like the guide case.
                    SearchDetailActivity.getInspectionAdapter(this.activity)
                            .setInspections(
                                    SearchDetailActivity
                                            .getInspectionResults(
                                                    this.activity));
                    SearchDetailActivity
                            .getEmptyView(this.activity)
                            .setText(
                                    "共"
                                            + SearchDetailActivity
                                            .getInspectionResults(
                                                    this.activity)
                                            .size()
                                            + "条与\""
                                            + SearchDetailActivity.getKeyword(this.activity)
                                            + "\"相关的检验手册");
                    break;
                case 10:
                    SearchDetailActivity
                            .getCalculatorResults(this.activity)
                            .addAll(
                                    SearchDetailActivity
                                            .getCalculatorFetched(this.activity));
                    // The calculator adapter is given the full accumulated calculator results.
                    SearchDetailActivity.getCalculatorAdapter(this.activity)
                            .setCalculators(
                                    SearchDetailActivity
                                            .getCalculatorResults(
                                                    this.activity));
                    SearchDetailActivity.getEmptyView(this.activity).setText(
                            "共"
                                    + SearchDetailActivity.getCalculatorResults(
                                    this.activity)
                                    .size() + "条与\""
                                    + SearchDetailActivity.getKeyword(this.activity)
                                    + "\"相关的计量工具");
                    break;
                case 11:
                    // Good-case search reads its batch from the activity's goodCases field, which
                    // the JSON callback assigns from the parsed array.
                    SearchDetailActivity
                            .getGoodCaseResults(this.activity)
                            .addAll(this.activity.goodCases);
                    SearchDetailActivity
                            .getEmptyView(this.activity)
                            .setText(
                                    "共"
                                            + SearchDetailActivity
                                            .getGoodCaseResults(
                                                    this.activity)
                                            .size()
                                            + "条与\""
                                            + SearchDetailActivity.getKeyword(this.activity)
                                            + "\"相关的优秀病例");
                    break;
                case 12:
                    // Clinical paths are turned into download records so each row can show its
                    // download state. An empty batch skips the conversion but still rewrites the
                    // count from the existing download list.
                    if (this.activity.clinicalPaths.size() > 0) {
                        for (int i = 0; i < this.activity.clinicalPaths
                                .size(); i++) {
                            ClinicalPath clinicalPath = this.activity.clinicalPaths
                                    .get(i);

                            // The path's id is stored as a string, and its title, URL and creation
                            // time are copied. The department ID fills both DepartID and Code, and
                            // the department name goes into FirstName.
                            TbDownloadInfo info = new TbDownloadInfo();
                            info.setId(String.valueOf(clinicalPath.getId()));
                            info.setClinicalTitle(clinicalPath
                                    .getClinicalTitle());
                            info.setFileUrl(clinicalPath.getClinicalUrl());
                            info.setDepartID(clinicalPath.getDepartID());
                            info.setCode(clinicalPath.getDepartID());
                            info.setFirstName(clinicalPath.getDepartName());
                            info.setCreateTime(clinicalPath.getCreateTime());
                            // A saved download is looked up by the clinical URL. When one exists,
                            // its file length, saved name and path, current length and state are
                            // copied over, so an already downloaded or paused file keeps its
                            // status.
                            TbDownloadInfo local = ChatDao
                                    .getDownloadInfo(String
                                            .valueOf(clinicalPath
                                                    .getClinicalUrl()));
                            if (local != null) {
                                info.setFileLength(local.getFileLength());
                                info.setFileSaveName(local.getFileSaveName());
                                info.setFileSavePath(local.getFileSavePath());
                                info.setCurrentLength(local.getCurrentLength());
                                info.setState(local.getState());
                            }
                            // A record already in the list is skipped. The match uses
                            // TbDownloadInfo's equals, so whether a path seen on an earlier page
                            // counts as a duplicate depends on that method.
                            if (!SearchDetailActivity
                                    .getDownloadResults(this.activity)
                                    .contains(info)) {
                                SearchDetailActivity.getDownloadResults(
                                        this.activity).add(info);
                            }
                        }
                        // After the loop the whole accumulated download list, not only this page's
                        // records, is handed to the clinical-path adapter.
                        SearchDetailActivity.getClinicalPathAdapter(
                                this.activity).addItems(
                                SearchDetailActivity
                                        .getDownloadResults(this.activity));
                    }
                    // The count is written whether or not this batch had any paths, using the size
                    // of the accumulated download list.
                    SearchDetailActivity.getEmptyView(this.activity).setText(
                            "共"
                                    + SearchDetailActivity.getDownloadResults(
                                    this.activity)
                                    .size() + "条与\""
                                    + SearchDetailActivity.getKeyword(this.activity)
                                    + "\"相关的临床路径");
                    break;
            }
            // The shared adapter is notified only when one exists. The type-specific adapters were
            // already given their data above.
            if (SearchDetailActivity.getAdapter(this.activity) != null)
                SearchDetailActivity.getAdapter(this.activity)
                        .notifyDataSetChanged();
            // 停止更新
            SearchDetailActivity.getListView(this.activity).stopRefresh();
            // Both the header and the footer spinner are stopped, whichever one started the
            // request. The header's last-refresh time is then set to the current time.
            SearchDetailActivity.getListView(this.activity).stopLoadMore();
            SearchDetailActivity.getListView(this.activity).setRefreshTime(
                    DateUtils.getCurrentTime());
            // Loading dialogs are closed once the data is shown, including one opened by message
            // 1.
            LoadingDialogUtil.dismissAll();
            // 是否还有下一页服务器加载数据
            if (SearchDetailActivity.getSearchType(this.activity) == 0
                    || SearchDetailActivity.getSearchType(this.activity) == 1
                    || SearchDetailActivity.getSearchType(this.activity) == 2) {
                // For each type, a batch of fewer than 10 items means no further page, so
                // load-more is turned off; 10 or more keeps it on. For example, 7 fetched contacts
                // disable it and 10 enable it. For types 0 to 2, a null buffer falls back to the
                // accumulated contacts list with a threshold of 100.
                if (SearchDetailActivity.getContactsFetched(this.activity) == null) {
                    if (SearchDetailActivity.getContacts(this.activity).size() < 100)
                        SearchDetailActivity.getListView(this.activity)
                                .setPullLoadEnable(false);
                    else
                        SearchDetailActivity.getListView(this.activity)
                                .setPullLoadEnable(true);
                } else {
                    if (SearchDetailActivity.getContactsFetched(this.activity).size() < 10)
                        SearchDetailActivity.getListView(this.activity)
                                .setPullLoadEnable(false);
                    else
                        SearchDetailActivity.getListView(this.activity)
                                .setPullLoadEnable(true);
                    // The buffer is emptied after counting, so a later message 0, such as one from
                    // onFailure, does not append this batch again.
                    SearchDetailActivity.getContactsFetched(this.activity)
                            .clear();
                }
            }

            if (SearchDetailActivity.getSearchType(this.activity) == 3
                    || SearchDetailActivity.getSearchType(this.activity) == 4
                    || SearchDetailActivity.getSearchType(this.activity) == 5
                    || SearchDetailActivity.getSearchType(this.activity) == 6) {
                if (SearchDetailActivity.getContactExResults(this.activity) == null) {
                    if (SearchDetailActivity.getContacts(this.activity).size() < 100)
                        SearchDetailActivity.getListView(this.activity).setPullLoadEnable(
                                false);
                    else
                        SearchDetailActivity.getListView(this.activity).setPullLoadEnable(
                                true);
                } else {
                    if (SearchDetailActivity.getContactExResults(
                            this.activity).size() < 10)
                        SearchDetailActivity.getListView(this.activity).setPullLoadEnable(
                                false);
                    else
                        SearchDetailActivity.getListView(this.activity).setPullLoadEnable(
                                true);
                    // The ContactEx buffer is emptied after the size check for the same reason,
                    // and the JSON callback also clears it before each parse.
                    SearchDetailActivity.getContactExResults(this.activity).clear();
                }
            }

            // Medicines, good cases and clinical paths are activity fields rather than accessor
            // lists. A null field turns load-more off, and otherwise the same rule of 10 applies.
            if (SearchDetailActivity.getSearchType(this.activity) == 7) {
                if (this.activity.medicines == null)
                    SearchDetailActivity.getListView(this.activity).setPullLoadEnable(false);
                else {
                    if (this.activity.medicines.size() < 10)
                        SearchDetailActivity.getListView(this.activity)
                                .setPullLoadEnable(false);
                    else
                        SearchDetailActivity.getListView(this.activity)
                                .setPullLoadEnable(true);
                    // Clearing the medicines field after use keeps a failure message from
                    // re-adding the last page.
                    this.activity.medicines.clear();
                }
            }

            // The guide buffer follows the same rule: null or fewer than 10 disables load-more,
            // and the buffer is then emptied.
            if (SearchDetailActivity.getSearchType(this.activity) == 8) {
                if (SearchDetailActivity.getGuideFetched(this.activity) == null) {
                    SearchDetailActivity.getListView(this.activity).setPullLoadEnable(false);
                } else {
                    if (SearchDetailActivity.getGuideFetched(this.activity).size() < 10)
                        SearchDetailActivity.getListView(this.activity)
                                .setPullLoadEnable(false);
                    else
                        SearchDetailActivity.getListView(this.activity).setPullLoadEnable(
                                true);
                    SearchDetailActivity.getGuideFetched(this.activity).clear();
                }
            }
            if (SearchDetailActivity.getSearchType(this.activity) == 9) {
                if (SearchDetailActivity.getInspectionFetched(this.activity) == null) {
                    SearchDetailActivity.getListView(this.activity).setPullLoadEnable(false);
                } else {
                    if (SearchDetailActivity.getInspectionFetched(this.activity)
                            .size() < 10)
                        SearchDetailActivity.getListView(this.activity)
                                .setPullLoadEnable(false);
                    else
                        SearchDetailActivity.getListView(this.activity).setPullLoadEnable(
                                true);
                    SearchDetailActivity.getInspectionFetched(this.activity)
                            .clear();
                }
            }
            if (SearchDetailActivity.getSearchType(this.activity) == 10) {
                if (SearchDetailActivity.getCalculatorFetched(this.activity) == null) {
                    SearchDetailActivity.getListView(this.activity).setPullLoadEnable(false);
                } else {
                    if (SearchDetailActivity.getCalculatorFetched(this.activity)
                            .size() < 10)
                        SearchDetailActivity.getListView(this.activity)
                                .setPullLoadEnable(false);
                    else
                        SearchDetailActivity.getListView(this.activity).setPullLoadEnable(
                                true);
                    SearchDetailActivity.getCalculatorFetched(this.activity)
                            .clear();
                }
            }
            if (SearchDetailActivity.getSearchType(this.activity) == 11) {
                // The good-case field follows the same rule of 10 and is cleared after the check.
                if (this.activity.goodCases == null)
                    SearchDetailActivity.getListView(this.activity).setPullLoadEnable(false);
                else {
                    if (this.activity.goodCases.size() < 10)
                        SearchDetailActivity.getListView(this.activity).setPullLoadEnable(
                                false);
                    else
                        SearchDetailActivity.getListView(this.activity).setPullLoadEnable(
                                true);
                    this.activity.goodCases.clear();
                }
            }

            if (SearchDetailActivity.getSearchType(this.activity) == 12) {
                if (this.activity.clinicalPaths == null) {
                    SearchDetailActivity.getListView(this.activity).setPullLoadEnable(false);
                } else {
                    if (this.activity.clinicalPaths.size() < 10) {
                        SearchDetailActivity.getListView(this.activity).setPullLoadEnable(
                                false);
                    } else {
                        SearchDetailActivity.getListView(this.activity).setPullLoadEnable(
                                true);
                    }
                    // The clinical-path buffer is cleared after both the conversion and the size
                    // check, so it holds at most the latest page.
                    this.activity.clinicalPaths.clear();
                }
            }
        } else if (msg.what == 1) {
            // Message 1 shows the loading dialog only when no pull-to-refresh is running. A
            // refresh has its own header spinner, which message 0 stops.
            if (!SearchDetailActivity.isRefreshing(this.activity))
                LoadingDialogUtil.showLoading(SearchDetailActivity.contextOf(this.activity), null, null);
        }
    }
}
