/*
 * Runnable that rebuilds the home group chat list's adapter from the activity's current group
 * chats, then resets the list view's height.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.home.HomeActivity;

public class HomeSetAdapterTask implements Runnable {

    final HomeActivity activity;

    public HomeSetAdapterTask(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        HomeActivity.getGroupChatListView(activity).setAdapter(new GroupChatAdapter(activity, HomeActivity.getGroupChats(activity)));
        AppUtils.setListViewHeight(HomeActivity.getGroupChatListView(activity));
    }
}
