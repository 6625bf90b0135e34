/*
 * Holds the shown chat history as TbReply items kept in ascending id order, and refuses an id
 * already present. Single-argument add calls go through addSorted.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.doctor.ui.activity.contact.ChatHistoryShowActivity;

import java.util.ArrayList;

public class ChatHistoryShowList extends ArrayList {
    final ChatHistoryShowActivity activity;

    public ChatHistoryShowList(ChatHistoryShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean add(Object object) {
        return addSorted((TbReply) object);
    }

    public boolean addSorted(TbReply item) {
        // Items with a null or negative id are appended without ordering.
        if (null == item.getId() || item.getId() < 0)
            return super.add(item);
        // Walks backwards to the last item with a usable id, and returns false on a matching id.
        // For ids [2, 7] plus 5, the scan passes 7, stops at 2, and inserts 5 at index 1.
        for (int i = size() - 1; i >= 0; i--) {
            TbReply old = (TbReply) get(i);
            if (null == old.getId() || old.getId() < 0)
                continue;
            if (old.getId().longValue() == item.getId().longValue())
                return false;
            if (old.getId() < item.getId()) {
                // Inserts in front of the next item with a positive id. If no such item follows,
                // the loop breaks and the item is appended.
                for (int k = i + 1; k < size(); k++) {
                    TbReply next = (TbReply) get(k);
                    if (null == next.getId() || next.getId() <= 0)
                        continue;
                    super.add(k, item);
                    return true;
                }
                break;
            } else if (i == 0) {
                super.add(0, item);
                return true;
            }
        }
        return super.add(item);
    }
}
