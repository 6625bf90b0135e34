/*
 * Main-thread handler for the chat activity that acts on two message codes. Code 1 copies the
 * compressed image to a path ending in .original.jpg and then sends an empty message through
 * triggerSendMessage. Code 0 shows or hides the shop entry according to the stored shop flag.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.pubNum.ChatPubNumActivity;

public class ChatMessageHandler extends Handler {
	
	final ChatPubNumActivity activity;
	
	public ChatMessageHandler(ChatPubNumActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 1) {
			try {
				// A failed copy is only logged, so the send still goes ahead.
				try {
					AppStorageUtil.copyFile(ChatPubNumActivity.getCompressImgPath(activity), ChatPubNumActivity.getCompressImgPath(activity) + ".original.jpg");
				} catch (Exception e) {
					Log.e(ChatPubNumActivity.getLogTag(activity), e.getMessage(), e);
				}
				Log.i(ChatPubNumActivity.getLogTag(activity), "发送图片:" + ChatPubNumActivity.getCompressImgPath(activity));
				ChatPubNumActivity.triggerSendMessage(activity,"", null);
			} catch (Exception e) {
				Log.e(ChatPubNumActivity.getLogTag(activity), e.getMessage(), e);
			}
		} else if (msg.what == 0) {
			// OfficialInfoHandler posts code 0 after it stores this flag. Only the exact string
			// "1" shows the entry and makes the activity its click listener; any other value,
			// including null, hides it.
			if ("1".equals(ChatPubNumActivity.getShopOpenFlag(activity))) {
				activity.findViewById(R.id.view_qa_his_shop_linear).setVisibility(View.VISIBLE);
				activity.findViewById(R.id.view_qa_his_shop_linear).setOnClickListener(activity);
			} else {
				activity.findViewById(R.id.view_qa_his_shop_linear).setVisibility(View.GONE);
			}
		}
	}

}
