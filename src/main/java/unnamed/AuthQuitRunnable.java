package unnamed;

import com.alipay.sdk.app.H5AuthActivity;

/**
 * Closes the authorisation page once its result is stored.
 */
public class AuthQuitRunnable implements Runnable {
    final H5AuthActivity.AuthWebViewClient client;

    public AuthQuitRunnable(H5AuthActivity.AuthWebViewClient client) {
        this.client = client;
    }

    @Override
    public void run() {
        client.getActivity().finish();
    }
}
