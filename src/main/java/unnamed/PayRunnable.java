/*
 * Runs one payment through the Alipay SDK and forwards its raw result to the view's handler.
 */
package unnamed;

import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.cyvodex.ruyi.doctor.ui.control.PaymentView;

public class PayRunnable implements Runnable {
    final PaymentView paymentView;
    public PayRunnable(PaymentView paymentView) {
    	this.paymentView = paymentView;
    }

    @Override
    public void run() {
        PayTask pt = new PayTask(PaymentView.getActivity(paymentView));

        // PayTask.pay blocks until the payment flow ends, so this runnable belongs on a background
        // thread; true asks the SDK to show its loading indicator.
        String ret = pt.pay(PaymentView.getPayData(paymentView),true);

        Message msg = new Message();
        // what = 1 is the case PayResultHandler parses for resultStatus.
        msg.what = 1;
        msg.obj = ret;        
        paymentView.handler.sendMessage(msg);
    }
}
