/*
 * Android Handler that turns a payment result code into a PaymentView result string. Each message
 * first re-enables the pay button; what 0, -1 and -2 map to "success", "fail" and "cancel", and
 * any other value only re-enables the button.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.cyvodex.ruyi.doctor.ui.control.PaymentView;

public class PayCallbackHandler extends Handler{
	final PaymentView paymentView; 
	public PayCallbackHandler(PaymentView paymentView){ 
		super();
		this.paymentView = paymentView; 
	} 

	@Override 
	public void handleMessage(Message msg) {
		// Runs before the code check, so the button comes back even for unknown codes.
		PaymentView.getPayButton(paymentView).setEnabled(true);
		if(msg.what == 0){
			PaymentView.handlePayResult(paymentView, "success");
		}else if(msg.what == -1){
			PaymentView.handlePayResult(paymentView, "fail");
		}else if(msg.what == -2){
			PaymentView.handlePayResult(paymentView, "cancel");
		}
	} 		
};
