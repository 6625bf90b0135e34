/*
 * Handles the server's reply to a contact request made while a payment is in progress on a
 * PaymentView. An OK reply saves the returned contact, sends the view's update message and deducts
 * the balance. Any other reply, or a network failure, retries while the view's pending state is
 * above zero: it calls confirmPaySuccess again after two seconds. Once that state is zero or
 * below, it sends the update message and shows an error toast.
 */
package unnamed;

import android.os.Handler;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.control.PaymentView;

import org.json.JSONException;
import org.json.JSONObject;

public class ContactRetryCallback extends ApiClient.DefaultRequestListener{
	        final PaymentView view;
	        /**
	         * Set by parseJsonData and read by processData, so processData relies on parseJsonData
	         * having parsed the same response first; if parsing never set it, processData takes
	         * the non-OK branch.
	         */
	        String message;
        
	        public ContactRetryCallback(PaymentView view){
	                this.view = view;
	        }

	        @Override
			public boolean onFailure(Throwable t,String er){
	        	if (PaymentView.getPendingState(view) > 0 ) {
	        		// new Handler() binds to the calling thread's Looper, so this must run on a
	        		// thread that has one; FirstRetryTask calls confirmPaySuccess after 2000 ms.
	        		new Handler().postDelayed(new FirstRetryTask(this), 2 * 1000);
	        	} else {
	        		PaymentView.sendUpdateMessage(view);
					LoadingDialogUtil.showLongToast(
							PaymentView.getActivity(view), R.string.MSGE1006);
				}	
				// Returns true both when it schedules a retry and when it gives up.
				return true;
			}
	        
	        @Override
		    public void parseJsonData(String data) throws JSONException{

		    	JSONObject jb = new JSONObject(data);
		    	message = jb.getString("message");
		    	if("OK".equalsIgnoreCase(message)){
		    		JSONObject result = jb.optJSONObject("result");
		    		if (result != null) {
		    			// Only an OK reply whose "result" object is present saves the contact; a
		    			// missing "contact" key saves optString's empty string.
		    			PaymentView.saveContact(view,result.optString("contact"));
		    		}
		    	}

		    }
	 
			@Override
			public void processData(String responseString) {
				if("OK".equalsIgnoreCase(message)){
					PaymentView.sendUpdateMessage(view);
					PaymentView.deductBalance(view);
				} else {
					if (PaymentView.getPendingState(view) > 0) {
						LoadingDialogUtil.showLoading(
								PaymentView.getActivity(view), "", "");
						// Same two-second retry as in onFailure, but a loading dialog with empty
						// title and text is shown first.
						new Handler().postDelayed(new SecondRetryTask(this), 2 * 1000);
					} else {
						PaymentView.sendUpdateMessage(view);
						LoadingDialogUtil.showLongToast(
								PaymentView.getActivity(view), R.string.MSGE1006);
					}
				}
			}
	}
