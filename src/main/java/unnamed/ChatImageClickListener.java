/*
 * Opens PictureBrowseActivity for the first news item. The "bigImgUrl" extra is its icon URL with
 * ".original.jpg" appended.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.qa.PictureBrowseActivity;

class ChatImageClickListener implements View.OnClickListener {
    final Context context;
    final NewsImageChatView outer;
    ChatImageClickListener(NewsImageChatView outer, Context context) {
        this.outer = outer;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        // The list is read at click time, so it reflects outer.newsList as it is when tapped.
        context.startActivity(new Intent(context, PictureBrowseActivity.class).putExtra("bigImgUrl", outer.newsList.get(0).getIconUrl() + ".original.jpg"));
    }
}
