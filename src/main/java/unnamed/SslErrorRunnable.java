package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

import com.alipay.sdk.app.H5AuthActivity;

/**
 * Asks the user whether to go on loading a page whose certificate failed. Going on proceeds with
 * this load only; leaving cancels the load and closes the page
 * with the "quit" result.
 */
public class SslErrorRunnable implements Runnable {
    final H5AuthActivity.AuthWebViewClient client;
    final SslErrorHandler handler;

    public SslErrorRunnable(H5AuthActivity.AuthWebViewClient client, SslErrorHandler handler) {
        this.client = client;
        this.handler = handler;
    }

    @Override
    public void run() {
        final H5AuthActivity activity = client.getActivity();
        new AlertDialog.Builder(activity)
                .setTitle("证书错误")
                .setMessage("该网站的安全证书无法验证，是否继续访问？")
                .setCancelable(false)
                .setPositiveButton("继续", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        handler.proceed();
                    }
                })
                .setNegativeButton("退出", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        handler.cancel();
                        AuthResultHolder.result = AuthResultHolder.quitResult();
                        activity.finish();
                    }
                })
                .show();
    }
}
