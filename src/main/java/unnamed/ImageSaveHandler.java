package unnamed;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.cyvodex.ruyi.doctor.ui.activity.qa.chatview.PraiseChartActivity;

/**
 * On message 1, compresses the picked image into the media path, stores a ".original.jpg" copy
 * beside it, then sends. A failure is logged, the loading dialog dismissed and a toast shown.
 */
public class ImageSaveHandler extends Handler {
    final PraiseChartActivity activity;

    public ImageSaveHandler(PraiseChartActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            try {
                LoadingDialogUtil.showLoading(activity, "",
                        "");
                // Compression must finish first, because the copy reads the compressed file at the
                // media path.
                ImageCompressor.compressFile(activity.imagePath, PraiseChartActivity.getMediaPath(activity));
                AppStorageUtil.copyFile(PraiseChartActivity.getMediaPath(activity), PraiseChartActivity.getMediaPath(activity) + ".original.jpg");
                PraiseChartActivity.sendText(activity, "");
            } catch (Exception e) {
                Log.e(PraiseChartActivity.getTagName(activity), e.getMessage(), e);
                LoadingDialogUtil.dismissAll();
                activity.showToast("图片发送失败");
            }
        }
    }
}
