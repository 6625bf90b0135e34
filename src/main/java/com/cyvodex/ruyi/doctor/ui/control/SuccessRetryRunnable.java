/*
 * Posted with a two-second delay by PaySuccessCallback.onFailure to send the payment confirmation
 * again.
 */
package com.cyvodex.ruyi.doctor.ui.control;

class SuccessRetryRunnable implements Runnable {

    private final PaySuccessCallback callback;

    SuccessRetryRunnable(PaySuccessCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run()
    {
        callback.webPayment.confirmPaySuccess();
    }

}
