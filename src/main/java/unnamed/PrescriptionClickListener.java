/*
 * Opens the picture browser for a prescription reply, whose picture URL starts with "CF:". The
 * part after that three-character prefix is passed as the large image URL, so "CF:a.jpg" sends
 * "a.jpg".
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.qa.PictureBrowseActivity;

/**
 * 点击查看处方
 */
class PrescriptionClickListener implements View.OnClickListener {

    final ReplyItemView owner;
    final Context context;

    PrescriptionClickListener(ReplyItemView replyItemView, Context context) {
        owner = replyItemView;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        context.startActivity(new Intent(context, PictureBrowseActivity.class).putExtra("bigImgUrl", owner.reply
                .getPicUrl().substring(3)));
    }
}
