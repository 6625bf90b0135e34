/*
 * Feeds a list of replies to a ListView. Each row is built once through ReplyUtils.createView with
 * the current keyword and doctor, and the built view is kept per reply until the data set changes.
 * Rows are never recycled from convertView; the cache takes the place of recycling. It is emptied
 * in notifyDataSetChanged so that changed replies are rebuilt.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.model.ex.DoctorEx;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatListAdapter extends BaseAdapter {
    private String keyword;
    private List<TbReply> replies;
    private Context context;
    /**
     * Keyed by the reply object, and cleared before every data-set change so that stale rows are
     * not reused.
     */
    private Map<TbReply, View> viewCache = new HashMap<TbReply, View>();

    private DoctorEx doctor;

    public ChatListAdapter(Context context, List<TbReply> replies,DoctorEx doctor) {
        super();
        this.keyword = "";
        this.context = context;
        this.replies = replies;
        setDoctor(doctor);
    }

    public ChatListAdapter(Context context, List<TbReply> replies, String keyword,DoctorEx doctor) {
        this(context, replies,doctor);
        this.keyword = keyword;
        setDoctor(doctor);
    }

    /**
     * Affects only views built later. Cached rows keep the old keyword until notifyDataSetChanged
     * clears the cache.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void notifyDataSetChanged() {
        viewCache.clear();
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return replies.size();
    }

    @Override
    public Object getItem(int position) {
        return replies.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the reply's message type code, so rows of different kinds are counted
        // as separate types.
        return ReplyUtils.getMsgTypeCode(replies.get(position));
    }

    @Override
    public int getViewTypeCount() {
        // A fixed upper bound on view types. It must stay above the largest code getMsgTypeCode
        // returns, which is 16.
        return 100;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TbReply reply = replies.get(position);
        View cacheView = viewCache.get(reply);
        if (cacheView == null) {
            cacheView = ReplyUtils.createView(context, reply, keyword, getDoctor());
            viewCache.put(reply, cacheView);
        }
        return cacheView;
    }

    public DoctorEx getDoctor() {
        return doctor;
    }

    public void setDoctor(DoctorEx doctor) {
        this.doctor = doctor;
    }
}
