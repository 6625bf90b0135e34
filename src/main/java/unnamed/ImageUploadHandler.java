package unnamed;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import com.cyvodex.ruyi.doctor.ui.activity.BaseDiseaseCourseImageUploadActivity;

/**
 * Redraws the upload grid for each step UploadProgressRunnable posts (what=1).
 */
@SuppressLint("HandlerLeak")
public class ImageUploadHandler extends Handler {
    final BaseDiseaseCourseImageUploadActivity.ImageAdapter adapter;

    public ImageUploadHandler(BaseDiseaseCourseImageUploadActivity.ImageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            adapter.notifyDataSetChanged();
        }
    }
}
