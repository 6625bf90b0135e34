package unnamed;

import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatActivity;

import java.util.ArrayList;

/**
 * The chat's reply list. A single added reply goes in after the last reply that is not newer than
 * it (by postTime), so a late answer still shows in time order; replies without a time go last.
 */
public class SortedReplyList extends ArrayList<TbReply> {
    final ChatActivity activity;

    public SortedReplyList(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean add(TbReply reply) {
        String time = reply == null ? null : reply.getPostTime();
        if (time == null || time.length() == 0) {
            return super.add(reply);
        }
        int index = size();
        while (index > 0) {
            TbReply prev = get(index - 1);
            String prevTime = prev == null ? null : prev.getPostTime();
            if (prevTime == null || prevTime.length() == 0 || prevTime.compareTo(time) <= 0) {
                break;
            }
            index--;
        }
        super.add(index, reply);
        return true;
    }
}
