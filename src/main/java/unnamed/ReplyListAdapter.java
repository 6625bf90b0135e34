/*
 * Adapts a list of replies to a list view. It builds one view per reply according to the reply's
 * comment type, pairing it with the news entries cached under the reply's id. Built views are kept
 * in a map keyed by reply and reused until notifyDataSetChanged clears the map, so convertView is
 * never used.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.cyvodex.ruyi.doctor.domain.TbNews;
import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReplyListAdapter extends BaseAdapter {

	private List<TbReply> replies;
	private Map<String, List<TbNews>> newsMap;
	private Context context;

	public ReplyListAdapter(Context context,  List<TbReply> replies, Map<String, List<TbNews>> newsMap) {
		this.context = context;
		this.replies = replies;
		this.newsMap = newsMap;
	}

	@Override
	public void notifyDataSetChanged() {
		// Clearing the cache first forces every row to be rebuilt from current data on the next
		// getView.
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
		// With 100 view types declared, ContactHelper.getReplyType must return a value from 0 to
		// 99.
		return ContactHelper.getReplyType(replies.get(position));
	}
	
	@Override
	public int getViewTypeCount() {
		return 100;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TbReply reply = replies.get(position);
		// Views are built once per reply and cached until the data changes
		View cachedView = viewCache.get(reply);
		if (cachedView == null) {
			List<TbNews> newses = newsMap.get(String.valueOf(reply.getId()));
			if (newses == null) {
				newses = new ArrayList<TbNews>();
			}
			
			// Comment types "3", "2" and "1" select the news-list, single-news and image views;
			// any other type becomes a chat message view.
			if("3".equals(reply.getCommentType())){
				cachedView = new NewsListView(reply, newses).createView(context);
			}else if("2".equals(reply.getCommentType())){
				cachedView = new NewsSingleView(reply, newses).createView(context);
			}else if("1".equals(reply.getCommentType())){
				cachedView = new NewsImageChatView(reply, newses).createView(context);
			}else{
				// For type "0", the first news title overwrites the content of the TbReply held in
				// the list itself.
				if("0".equals(reply.getCommentType())){
					if(newses!=null && newses.size()>0)
						reply.setContent(newses.get(0).getTitle());
				}
				cachedView = new ChatMessageView(reply, "", ChatActivity.isGroupChat, false).createView(context);
			}
			viewCache.put(reply, cachedView);
		}
		return cachedView;
	}
	private Map<TbReply, View> viewCache = new HashMap<TbReply, View>();
}
