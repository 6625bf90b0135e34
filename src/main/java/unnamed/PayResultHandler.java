/*
 * Android Handler that reads the string returned by the payment SDK and acts on its resultStatus.
 * Status 9000 sets the view's pending state to 3 and calls confirmPaySuccess. Any other status is
 * mapped through the view's error-message table when it has an entry, formatted into the MSGE1005
 * text, shown as a toast and logged, and then cancelPayRecord is called. Each message first
 * re-enables the pay button.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.control.PaymentView;

import java.text.MessageFormat;

 public class PayResultHandler extends Handler {
	 final PaymentView paymentView;
		public PayResultHandler(PaymentView paymentView) {
			super();
			this.paymentView = paymentView;
		}

	    @Override
	    public void handleMessage(Message msg) {
	    	PaymentView.getPayButton(paymentView).setEnabled(true);
	        switch (msg.what) 
	        {
	            // Message what 1 carries the raw pay result string in obj, as sent by PayRunnable.
	            case 1: {
	                String ret = (String) msg.obj;
	                if(!TextUtils.isEmpty(ret)){
	                	// pull the status code out of "resultStatus={...};memo="
	                	int start = ret.indexOf("resultStatus=");
	                	int end = ret.indexOf("};memo=");
	                	// Takes the text between "resultStatus={" and "};memo=": for
	                	// "resultStatus={6001};memo={...}" this yields "6001". The string must
	                	// contain both markers, or indexOf returns -1 and substring throws.
	                	ret = ret.substring(start + "resultStatus={".length(), end);
	                    
	                    if("9000".equals(ret))            {
	                        Log.e(PaymentView.getLogTag(paymentView), paymentView.getResources().getString(R.string.MSGE1004));
	                        // Pending state 3 is set before confirmPaySuccess runs, so that call
	                        // sees the updated state.
	                        PaymentView.setPendingState(paymentView, 3);
	        				paymentView.confirmPaySuccess();
	        				
	                    }else{
	                    	if (PaymentView.getErrorMessages(paymentView)
	        						.containsKey(ret)) {
	        					// Codes without a table entry are shown as the raw code, so the
	        					// toast still says which status came back.
	        					ret = PaymentView.getErrorMessages(paymentView)
	        							.get(ret);
	        				}
	                        // MessageFormat fills the code or its message into MSGE1005's {0}
	                        // placeholder.
	                        ret = MessageFormat.format(paymentView.getResources().getText(R.string.MSGE1005).toString(), ret);
	                        LoadingDialogUtil.showToast(PaymentView.getActivity(paymentView), ret);
	                        Log.d(PaymentView.getLogTag(paymentView), "status=" + ret +", tn" + PaymentView.getPayData(paymentView));
	                        paymentView.cancelPayRecord();
	                    }
	                }
	            }
	            break;
	            case 120:
	            	PaymentView.getPayButton(paymentView).setEnabled(true);
	            	break;
	        }
	    }
	};
