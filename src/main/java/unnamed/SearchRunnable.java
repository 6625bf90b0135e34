/*
 * Runs one search of the local database under the activity's lock, passing page 1 and a count of 4
 * to the contact, group chat, calculator, guide, inspection and message record queries, then hands
 * the query to the server search.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.ui.activity.contact.SearchActivity;

/**
 * 执行搜索
 */
public class SearchRunnable implements Runnable {
    final SearchActivity activity;
    final CharSequence query;

    public SearchRunnable(SearchActivity activity, CharSequence query) {
        this.activity = activity;
        this.query = query;
    }

    @Override
    public void run() {
        // Holding the lock while every setter runs keeps another search from interleaving its
        // results into the same lists.
        synchronized (SearchActivity.getLock(activity)) {
            final int count = 4;
            SearchActivity.setContacts(activity, ChatDao.searchContactsByName(query.toString(), 1, count));
            // 群聊天
            SearchActivity.setGroupChats(activity, ChatDao.searchGroupContacts(query.toString(), 1, count));
            // 统计未读消息数
            for (TbContact tbContact : SearchActivity.getGroupChats(activity)) {
                // Each group chat's unread count is the size of its group list fetched with the
                // false flag, stored as a string.
                tbContact.setUnreadMessageCnt(String.valueOf(ChatDao
                        .getContactGroups(tbContact.getId(), false).size()));
            }
            SearchActivity.setCalculators(activity, ChatDao.searchCalculators(query.toString(), 1, count));
            SearchActivity.setGuides(activity, ChatDao.searchGuideNews(query.toString(), 1, count));
            SearchActivity.setInspections(activity, ChatDao.searchInspections(query.toString(), 1, count));

            SearchActivity.setChatRecords(activity, ChatDao.searchContactsByContent(query.toString(), 1, count));

            SearchActivity.requestSearch(activity, query.toString());
        }
    }
}
