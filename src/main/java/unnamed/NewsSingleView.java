/*
 * Builds the chat view for a news reply from the first item of its news list only: icon, title,
 * time, summary, and either a vote area or a read-more label. Tapping the card opens the item's
 * link in a web view with share data. A long press offers forwarding through forwardNews.
 * createView sets context, which both listeners read, so they work only after the view is built.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.domain.TbNews;
import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.doctor.ui.activity.WebViewActivity;

import java.util.List;

public class NewsSingleView implements ViewFactory {
	
	TbReply reply;
	List<TbNews> newsList;
	Context context;
	TbContact contact;
	
	private NewsViewHolder holder;
	
	public NewsSingleView(TbReply reply, List<TbNews> newsList) {
		this.reply = reply;
		this.newsList = newsList;
		this.contact = ContactHelper.getContact(reply);
		// A reply with no known contact gets an empty TbContact.
		if(contact == null) {
			contact = new TbContact();
		}
		this.holder = new NewsViewHolder();
	}

	@Override
	public View createView(Context context, Object... args) {
		this.context = context;
		
		View view = LayoutInflater.from(context).inflate(R.layout.view_qa_chat_news_single_layout, null, false);
		
		holder.sendTimeView = (TextView) view.findViewById(R.id.news_single_tv_sendtime);
        holder. sendTimeLayout = (LinearLayout)view.findViewById(R.id.news_single_ll_sendtime);
		holder.newsLayout = (LinearLayout) view.findViewById(R.id.news_single_layout);
		holder.iconView = (ImageView) view.findViewById(R.id.news_single_iconUrl);
		holder.titleView = (TextView) view.findViewById(R.id.news_single_title);
		holder.timeView = (TextView) view.findViewById(R.id.news_single_time);
		holder.summaryView = (TextView) view.findViewById(R.id.news_single_summary);
		holder.voteLayout = (LinearLayout) view.findViewById(R.id.news_center_vote);
		holder.readMoreView = (TextView) view.findViewById(R.id.tv_read_more);
		
		// Unlike chat messages, the time shows whenever a post time exists, with no flag check.
		if(reply.getPostTime() != null) {
			String time = ReplyTimeFormatter.formatReplyTime(context, reply.getPostTime(), false);
			holder.sendTimeView.setText(time);
		} else {
			holder.sendTimeView.setVisibility(View.GONE);
			holder.sendTimeLayout.setVisibility(View.GONE);
		}
		
		// If the list is null, empty or starts with null, nothing is filled and no listeners are
		// attached, so the card stays as inflated.
		if(newsList != null && newsList.size() > 0 && newsList.get(0) != null) {
			String iconUrl = newsList.get(0).getIconUrl();
            ImageLoaderHelper.displayImage(holder.iconView, iconUrl, iconUrl, null, ImageLoaderHelper.NEWS_ICON_OPTIONS);
			holder.titleView.setText(newsList.get(0).getTitle());
			// The displayed time is the news item's own post time, not the reply's.
			String timeString = ReplyTimeFormatter.formatReplyTime(context, newsList.get(0).getPostTime(), false);
			holder.timeView.setText(timeString);
			holder.summaryView.setText(newsList.get(0).getSummary());
			
			//0:默认无投票信息，1:有投票
			int voteFlag = newsList.get(0).getVoteFlag();
			// A voteFlag other than 0 or 1 leaves both views as inflated.
			if(0 == voteFlag){
				holder.voteLayout.setVisibility(View.GONE);
				holder.readMoreView.setVisibility(View.VISIBLE);
			} else if(1 == voteFlag) {
				holder.voteLayout.setVisibility(View.VISIBLE);
				holder.readMoreView.setVisibility(View.GONE);
			}
			
			holder.newsLayout.setOnClickListener(new NewsClickListener(newsList));
			holder.newsLayout.setOnLongClickListener(new NewsForwardLongClickListener(this));
		}
		
		return view;
	}
	
	/**
	 * Static so the long-press listener can call it. It shows a two-item menu whose second label
	 * is empty, with ForwardChoiceAction handling the selection.
	 */
	public static void forwardNews(Context context, String newsUrl, TbReply reply) {
		MenuDialogs.showTwoItemMenu(context, "小如新闻", "转发", "", new ForwardChoiceAction(context, reply, newsUrl));
	}
	
	class NewsViewHolder {
		private LinearLayout newsLayout;
		private ImageView iconView;
		private TextView titleView;
		private TextView timeView;
		private TextView summaryView;
		private LinearLayout voteLayout;
		private TextView readMoreView;
		public TextView sendTimeView;
        public LinearLayout sendTimeLayout;
	}
	
	/**
	 * Acts only on the card's id and ignores any other view. It reads the outer reply, context and
	 * contact at tap time.
	 */
	class NewsClickListener implements View.OnClickListener {
		private List<TbNews> news;
		
		public NewsClickListener(List<TbNews> news) {
			this.news = news;
		}

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
				case R.id.news_single_layout:
					Bundle b = new Bundle();
					// The reply goes in serialized under "reply". The contact's last topic id and
					// name are added as well.
					b.putSerializable("reply", reply);
					
					Intent it = new Intent(context, WebViewActivity.class);
					it.putExtra("showShareIcon", "true");
					it.putExtra("url", news.get(0).getLinkUrl());
					it.putExtra("title", news.get(0).getTitle());
					it.putExtra("description", news.get(0).getSummary());
					it.putExtra("imageUrl", news.get(0).getIconUrl());
					if(contact != null) {
						it.putExtra("topicId", contact.getLastTopicId());
						it.putExtra("name", contact.getName());
					}
					it.putExtras(b);
					context.startActivity(it);
					break;
				default:
					break;
			}
		}
	}

}
