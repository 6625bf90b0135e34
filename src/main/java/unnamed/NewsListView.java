/*
 * Builds a chat row for a set of news items. Index 0 of newsList is the headline, and a
 * SearchListView shows the list through NewsListAdapter. Tapping the headline or a list row opens
 * WebViewActivity with that item's link, title, summary and icon, plus the serialized reply and
 * the contact's last topic id and name. Long presses forward the item's link through
 * NewsSingleView.forwardNews. List rows map to newsList at position + 1.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.domain.TbNews;
import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.doctor.ui.activity.WebViewActivity;
import com.cyvodex.ruyi.doctor.ui.control.SearchListView;

import java.util.List;

public class NewsListView implements ViewFactory {

    private NewsViewHolder holder;

    /**
     * Set in createView and read by the inner listeners, so they depend on createView having run.
     */
    private Context context;

    TbReply reply;

    /**
     * Never null after construction, because the constructor falls back to an empty TbContact.
     */
    TbContact contact;

    List<TbNews> newsList;

    /**
     * Holds the views found in createView. There is one holder per instance, so a second
     * createView replaces its references.
     */
    private class NewsViewHolder {
        private TextView sendTimeView;

        private LinearLayout sendTimeLayout;

        private FrameLayout newsOneLayout;

        private ImageView newsImage;

        private TextView newsTitle;

        private SearchListView newsListView;

    }

    public NewsListView(TbReply reply, List<TbNews> newsList) {
        this.reply = reply;
        this.newsList = newsList;
        this.contact = ContactHelper.getContact(reply);

        if (this.contact == null) {
            this.contact = new TbContact();
        }

        holder = new NewsViewHolder();
    }

    @Override
    public View createView(Context context, Object... params) {
        this.context = context;

        View view = LayoutInflater.from(context).inflate(R.layout.view_qa_chat_news_layout, null, false);
        holder.sendTimeView = (TextView) view.findViewById(R.id.webView_tv_sendtime);
        holder.sendTimeLayout = (LinearLayout) view.findViewById(R.id.webView_ll_sendtime);
        holder.newsListView = (SearchListView) view.findViewById(R.id.listview_news);
        holder.newsOneLayout = (FrameLayout) view.findViewById(R.id.news_one_layout);
        holder.newsImage = (ImageView) view.findViewById(R.id.news_one_img);
        holder.newsTitle = (TextView) view.findViewById(R.id.news_one_tv);
        LinearLayout newsllTrans = (LinearLayout) view.findViewById(R.id.news_transparent_back);

        if (reply.getPostTime() != null) {
            holder.sendTimeView.setText(ReplyTimeFormatter.formatReplyTime(context, reply.getPostTime(), false));
        } else {
            holder.sendTimeView.setVisibility(View.GONE);
            holder.sendTimeLayout.setVisibility(View.GONE);
        }

        // Each item whose orderIndex reads as "0" triggers the headline fill, which always uses
        // index 0. For orderIndex values [0, 1, 2] it runs once; with no such item the headline is
        // left unfilled.
        for (int i = 0; i < newsList.size(); i++) {
            if ("0".equals(String.valueOf(newsList.get(i).getOrderIndex()))) {
                // 加载头条的图片
                ImageLoaderHelper.loadImage(holder.newsImage, newsList.get(0).getIconUrl(), newsList.get(0).getIconUrl(), null,
                        ImageLoaderHelper.OPTIONS_NEWS_THUMB);

                if (!StringUtils.isEmpty(newsList.get(0).getTitle())) {
                    holder.newsTitle.setText(newsList.get(0).getTitle());
                } else {
                    // With no title, the translucent strip becomes INVISIBLE and still keeps its
                    // space.
                    newsllTrans.setVisibility(View.INVISIBLE);
                }
            }
        }

        // The listener gets the list; reply, contact and context come from this instance at click
        // time.
        holder.newsOneLayout.setOnClickListener(new NewsLayoutClickListener(newsList));

        NewsListAdapter newsListAdapter = new NewsListAdapter(context, newsList);

        holder.newsListView.setAdapter(newsListAdapter);
        newsListAdapter.notifyDataSetChanged();

        holder.newsListView.setOnItemClickListener(new NewsItemClickListener(newsList));
        holder.newsListView.setOnItemLongClickListener(new NewsItemLongClickListener(newsList));
        holder.newsOneLayout.setOnLongClickListener(new NewsOneLongClickListener(this, context));

        return view;
    }

    /**
     * Opens the headline item, index 0, in WebViewActivity. The switch acts only on clicks from
     * news_one_layout.
     */
    class NewsLayoutClickListener implements View.OnClickListener {

        private List<TbNews> newsList;

        public NewsLayoutClickListener(List<TbNews> newsList) {
            this.newsList = newsList;
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.news_one_layout:
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("reply", reply);

                    Intent intent = new Intent(context, WebViewActivity.class);
                    // "showShareIcon" is passed as the text "true", not as a boolean.
                    intent.putExtra("showShareIcon", "true");
                    intent.putExtra("url", newsList.get(0).getLinkUrl());
                    intent.putExtra("title", newsList.get(0).getTitle());
                    intent.putExtra("description", newsList.get(0).getSummary());
                    intent.putExtra("imageUrl", newsList.get(0).getIconUrl());

                    if (contact != null) {
                        intent.putExtra("topicId", contact.getLastTopicId());
                        intent.putExtra("name", contact.getName());
                    }

                    // putExtras adds the bundle's "reply" alongside the extras set above.
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                    break;
            }
        }

    }

    /**
     * Opens the tapped list row's news item in WebViewActivity, with the same extras as the
     * headline.
     */
    class NewsItemClickListener implements AdapterView.OnItemClickListener {

        private List<TbNews> newsList;

        public NewsItemClickListener(List<TbNews> newsList) {
            this.newsList = newsList;
        }

        @Override
        public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("reply", reply);

            // Rows are offset by one: tapping the third row (position 2) opens newsList.get(3).
            int pos = position + 1;
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("showShareIcon", "true");
            intent.putExtra("url", newsList.get(pos).getLinkUrl());
            intent.putExtra("title", newsList.get(pos).getTitle());
            intent.putExtra("description", newsList.get(pos).getSummary());
            intent.putExtra("imageUrl", newsList.get(pos).getIconUrl());

            if (contact != null) {
                intent.putExtra("topicId", contact.getLastTopicId());
                intent.putExtra("name", contact.getName());
            }

            intent.putExtras(bundle);
            context.startActivity(intent);
        }

    }

    /**
     * Forwards the long-pressed row's link. Returning true consumes the press, so no click
     * follows.
     */
    class NewsItemLongClickListener implements AdapterView.OnItemLongClickListener {

        private List<TbNews> newsList;

        public NewsItemLongClickListener(List<TbNews> newsList) {
            this.newsList = newsList;
        }

        @Override
        public boolean onItemLongClick(AdapterView<?> adapter, View view, int position, long id) {
            // Same one-step offset as clicks: position 0 forwards newsList.get(1).
            int pos = position + 1;
            NewsSingleView.forwardNews(context, newsList.get(pos).getLinkUrl(), reply);
            return true;
        }

    }
}
