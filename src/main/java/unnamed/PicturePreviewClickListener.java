/*
 * Opens the picture preview for a sent image reply, passing its topic, official and reply ids as
 * strings along with the reply itself.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cyvodex.ruyi.patient.ui.activitys.qa.image.PicturePreviewActivity;

class PicturePreviewClickListener implements View.OnClickListener {
    final ChatMessageView owner;
    final Context context;

    PicturePreviewClickListener(ChatMessageView owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        // String.valueOf turns a null id into the text "null". The attaching code checks topic id
        // and id for null, but not the official id.
        context.startActivity(new Intent(context, PicturePreviewActivity.class)
                .putExtra("topicId", String.valueOf(owner.reply.getTopicId()))
                .putExtra("contactId", String.valueOf(owner.reply.getOfficialId()))
                .putExtra("reply", owner.reply)
                .putExtra("replyId", String.valueOf(owner.reply.getId())));
    }
}
