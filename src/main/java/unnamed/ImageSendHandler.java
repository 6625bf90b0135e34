package unnamed;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatActivity;

/**
 * Message 1 comes after the camera wrote the photo to the media path: a copy is kept beside it,
 * then the photo is sent.
 */
public class ImageSendHandler extends Handler {
    final ChatActivity activity;

    public ImageSendHandler(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            try {
                AppStorageUtil.copyFile(ChatActivity.getMediaPath(activity), ChatActivity.getMediaPath(activity) + ".original.jpg");
                Log.i(ChatActivity.getTag(activity), "发送图片:" + ChatActivity.getMediaPath(activity));
                ChatActivity.sendMessage(activity, "", null);
            } catch (Exception e) {
                Log.e(ChatActivity.getTag(activity), e.getMessage(), e);
            }
        }
    }
}
