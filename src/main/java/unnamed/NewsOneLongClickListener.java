/*
 * Long-pressing the headline forwards the first news item's link with the row's reply through
 * NewsSingleView.forwardNews. Returning true consumes the press.
 */
package unnamed;

import android.content.Context;
import android.view.View;


class NewsOneLongClickListener implements View.OnLongClickListener {
    final NewsListView outer;
    final Context context;
    NewsOneLongClickListener(NewsListView outer, Context context) {
        this.outer = outer;
        this.context = context;
    }

    @Override
    public boolean onLongClick(View view) {
        NewsSingleView.forwardNews(context, outer.newsList.get(0).getLinkUrl(), outer.reply);
        return true;
    }
}
