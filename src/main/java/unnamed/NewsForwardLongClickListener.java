/*
 * A long press on a news card opens the forward menu for the first news item's link. Returning
 * true consumes the press so no click follows.
 */
package unnamed;

import android.view.View;


class NewsForwardLongClickListener implements View.OnLongClickListener {
    final NewsSingleView outer;

    NewsForwardLongClickListener(NewsSingleView outer) {
        this.outer = outer;
    }

    @Override
    public boolean onLongClick(View v) {
        NewsSingleView.forwardNews(outer.context, outer.newsList.get(0).getLinkUrl(), outer.reply);
        return true;
    }
}
