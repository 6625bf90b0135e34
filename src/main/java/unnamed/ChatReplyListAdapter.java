/*
 * Shows chat replies as list rows, building each row once through ContactHelper from the reply,
 * its attached news items and the search keyword, then serving it from a per-reply cache. Calling
 * notifyDataSetChanged empties the cache so every row is rebuilt with the current data and
 * keyword.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.cyvodex.ruyi.doctor.domain.TbNews;
import com.cyvodex.ruyi.doctor.domain.TbReply;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatReplyListAdapter extends BaseAdapter {
	private Context context;
	private List<TbReply> replies;
	private Map<String, List<TbNews>> newsByReplyId;
	private String searchKeyword = "";
	/**
	 * Built rows are keyed by reply and convertView is never used, so each reply keeps its own
	 * view until the cache is cleared.
	 */
	private Map<TbReply, View> viewCache = new HashMap<TbReply, View>();
	private boolean compact;
	
	public ChatReplyListAdapter(Context context, List<TbReply> replies, Map<String, List<TbNews>> newsByReplyId, boolean compact) {
		this.context = context;
		this.replies = replies;
		this.newsByReplyId = newsByReplyId;
		this.compact = compact;
	}
	
	public ChatReplyListAdapter(Context context, List<TbReply> replies, Map<String, List<TbNews>> newsByReplyId, String keyword, boolean compact) {
        this(context, replies, newsByReplyId, compact);
        this.searchKeyword = keyword;
        this.compact = compact;
    }

    /**
     * Rows already in the cache keep the old keyword until notifyDataSetChanged clears the cache.
     */
    public void setKeyword(String keyword) {
        this.searchKeyword = keyword;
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
	    TbReply reply = replies.get(position);
	    return ContactHelper.getReplyType(reply);
	}
	
	@Override
	public int getViewTypeCount() {
	    // Every type returned by ContactHelper.getReplyType has to fall in 0 to 99, because the
	    // list only accepts view types below this count.
	    return 100;
	}

    @Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TbReply reply = replies.get(position);
		View view = viewCache.get(reply);
		
		if (view == null) {
			// News lists are looked up by the reply id as a string, and a reply with no entry gets
			// an empty list.
			List<TbNews> newsList = newsByReplyId.get(String.valueOf(reply.getId()));
			if (newsList == null) {
				newsList = new ArrayList<TbNews>();
			}
			view = ContactHelper.buildReplyView(context, reply, searchKeyword, newsList, compact);
			viewCache.put(reply, view);
		}
		
		return view;
	}

	
}
