/*
 * Posted with a two-second delay by PaySuccessCallback.processData after a non-OK reply, to resend
 * the payment confirmation.
 */
package com.cyvodex.ruyi.doctor.ui.control;

class SuccessRetryRunnableAlt implements Runnable {

    private final PaySuccessCallback callback;

    SuccessRetryRunnableAlt(PaySuccessCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run()
    {
        callback.webPayment.confirmPaySuccess();
    }

}
