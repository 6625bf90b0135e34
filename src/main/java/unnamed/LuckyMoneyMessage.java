/*
 * Renders a lucky money chat message and drives what a tap does. createView sizes the bubble to a
 * share of the screen width, shows the reply's first extra item, and picks a label by whether the
 * reply is the user's own. A tap, unless a guest dialog appears, posts a request for the packet's
 * open list. OpenLuckyMoneyCallback then fills openContact and calls launchActivity.
 * launchActivity packs the parsed LuckyMoneyData, reply id and topic id into a bundle and starts
 * the chosen screen.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.LuckyMoneyData;
import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.doctor.ui.activity.qa.RedPacketDetailActivity;
import com.cyvodex.ruyi.doctor.ui.activity.qa.activity.OpenRedWalletActivity;
import com.cyvodex.ruyi.model.ex.ContactEx;
import com.lidroid.xutils.http.RequestParams;

import org.json.JSONObject;

public class LuckyMoneyMessage implements View.OnClickListener {
    /**
     * Filled in by OpenLuckyMoneyCallback just before it calls launchActivity, which reads this
     * contact's type.
     */
    TbContact openContact;
    ContactEx contactEx;
    private LuckyHolder holder;
    private Context context;
    TbReply reply;
    TbContact contact;

    public LuckyMoneyMessage(Context context, TbReply reply) {
        this.context = context;
        this.reply = reply;
        this.contact = ContactHelper.getContact(reply);
        if (contact == null) {
            contact = new TbContact();
        }
        holder = new LuckyHolder();

    }

    public View createView() {
        LuckyHolder holder = new LuckyHolder();
        View view = LayoutInflater.from(context).inflate(R.layout.chat_msg_luck_money, null, false);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Example: on a 1080-pixel-wide display the bubble is (int)(1080 * 0.54) = 583 pixels
        // wide, and its height wraps the content.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) (wm.getDefaultDisplay().getWidth() * 0.54), ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        holder.contentText = (TextView) view.findViewById(R.id.chat_msg_luck_money_content_tv);
        holder.typeText = (TextView) view.findViewById(R.id.chat_msg_luck_money_type_tv);
        holder.contentText.setText(reply.getExtraItem1());
        if (ReplyViewHelper.isSelfReply(reply, null)) {
            holder.typeText.setText("查看红包");
        } else {
            holder.typeText.setText("领取红包");
        }
        view.setOnClickListener(this);
        return view;
    }

    final void launchActivity(Class<?> cls, JSONObject json, TbContact contact) {
        Intent intent = new Intent(context, cls);
        Bundle bundle = new Bundle();
        // The nested luckyMoneyData object is read as a string and turned into LuckyMoneyData by
        // Gson, then passed as the data extra.
        bundle.putSerializable("data", GsonUtils.createDefaultGson().fromJson(json.optString("luckyMoneyData"), LuckyMoneyData.class));
        bundle.putString("replyId", reply.getId() + "");
        bundle.putString("topicId", reply.getTopicId() + "");

        // Callers pass null to leave out the type extra.
        if (contact != null) {
            bundle.putString("type", contact.getType());
        }
        // isMySelf is set only for the user's own packet when the opened contact's type is not
        // "3"; the callback also treats type "3" on its own path.
        if (ReplyViewHelper.isSelfReply(reply, null) && !"3".equals(openContact.getType())) {
            bundle.putBoolean("isMySelf", true);
        }
        intent.putExtras(bundle);
        // The target class name picks the start mode. The open screen is started for a result with
        // RedPacketDetailActivity's request code; any other screen is started plainly.
        String mClassName = intent.getComponent().getClassName();
        if (!TextUtils.isEmpty(mClassName) && mClassName.contains("OpenRedWalletActivity")) {
            ((Activity) this.context).startActivityForResult(intent, RedPacketDetailActivity.requestCode);
        } else {
            this.context.startActivity(intent);
        }
        // The transition animation is turned off for the open screen only.
        if (cls.equals(OpenRedWalletActivity.class)) {
            ((Activity) this.context).overridePendingTransition(0, 0);
        }
    }

    @Override
    public void onClick(View v) {
        if (!DialogHelper.showGuestDialogIfNeeded(context)) {
            RequestParams params = new RequestParams();
            params.addBodyParameter("replyId", reply.getId() + "");
            // Asks for the first page with up to 10 entries.
            params.addBodyParameter("pageNum", "1");
            params.addBodyParameter("pageSize", "10");
            params.addBodyParameter("topicId", reply.getTopicId() + "");
            ApiClient.postData(context, "doctorLuckyMoney_getOpenLuckyMoneyList.action", params, new OpenLuckyMoneyCallback(this));
        }
    }

    class LuckyHolder {
        TextView contentText;
        TextView typeText;
    }

}
