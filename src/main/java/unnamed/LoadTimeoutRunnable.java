package unnamed;

import com.alipay.sdk.app.H5AuthActivity;

/**
 * Posted when a page starts loading and removed when it finishes: if the page takes longer, the
 * loading dialog is closed so the user can leave the page.
 */
public class LoadTimeoutRunnable implements Runnable {
    final H5AuthActivity activity;

    public LoadTimeoutRunnable(H5AuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        H5AuthActivity.dismissLoading(activity);
    }
}
