/*
 * Receives the result of answering a friend request for one list row, updates that request's add
 * status, refreshes the row's buttons and the whole list, then defers to the inherited handling.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.domain.TbNewFriend;
import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.doctor.ui.activity.contact.NewFriendsActivity;
import com.cyvodex.ruyi.model.ex.ContactEx;

/**
 * 好友申请处理结果回调
 */
public class FriendRequestCallback extends ContactManager.NoOpCallback {
    final NewFriendsActivity.FriendAdapter adapter;
    final TbNewFriend friend;
    final NewFriendsActivity.ViewHolder holder;
    final int position;

    public FriendRequestCallback(NewFriendsActivity.FriendAdapter adapter,
            TbNewFriend friend, NewFriendsActivity.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.friend = friend;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public boolean interceptAdd(ContactEx result, TbReply tbReply) {
        // A null result sets the status to 1 and leaves the request unread; otherwise the returned
        // status is copied and the request is marked read.
        if (result == null) {
            friend.setAddStatus("1");
        } else {
            friend.setAddStatus(result.getAddStatus());
            ChatDao.markFriendRead(friend);
        }
        NewFriendsActivity.refreshButtonsOf(adapter, holder, position);
        NewFriendsActivity.getAdapter(adapter.activity).notifyDataSetChanged();
        return super.interceptAdd(result, tbReply);
    }
}
