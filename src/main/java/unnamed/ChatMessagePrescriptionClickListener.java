/*
 * Handles taps on a prescription ("CF:") image: a non-empty first extra item opens as a web page,
 * otherwise the picture opens in the full-size browser.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.WebViewActivity;
import com.cyvodex.ruyi.doctor.ui.activity.qa.PictureBrowseActivity;

class ChatMessagePrescriptionClickListener implements View.OnClickListener {
    final ChatMessageView owner;
    final Context context;

    ChatMessagePrescriptionClickListener(ChatMessageView owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        if (!StringUtils.isEmpty(owner.reply.getExtraItem1())) {
            Intent it = new Intent(context, WebViewActivity.class);
            // The page URL is built from the logged-in doctor's id, a fixed "1" and the extra
            // item.
            String url = UrlBuilder.buildUrl(String.valueOf(AppConfig.loadDoctor().getId()), "1", owner.reply.getExtraItem1());
            it.putExtra("url", url);
            context.startActivity(it);
        } else {
            // The picture path is the URL without its three-character prefix, and the reply and
            // contact go along as extras.
            context.startActivity(new Intent(context, PictureBrowseActivity.class)
                    .putExtra("bigImgUrl", owner.reply.getPicUrl().substring(3))
                    .putExtra("reply", owner.reply)
                    .putExtra("contact", owner.contact));
        }
    }
}
