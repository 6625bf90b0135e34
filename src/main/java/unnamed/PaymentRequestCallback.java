/*
 * Handles the server reply to a payment request and starts the chosen payment channel.
 * parseJsonData stores the status and, on OK, saves the contact, the transaction number, the pay
 * record and any reply into the view and ChatDao. processData then shows an error toast for ERR
 * statuses or, on OK, dispatches on the view's pay method. A network failure resubmits the pay
 * record while the view's pending state is above zero.
 */
package unnamed;

import android.text.TextUtils;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.doctor.ui.control.PaymentView;
import com.cyvodex.ruyi.model.Payrecord;

import org.json.JSONException;
import org.json.JSONObject;

public  class PaymentRequestCallback extends ApiClient.DefaultRequestListener{
        /**
         * Filled by parseJsonData and read by processData, which therefore depends on
         * parseJsonData having run on the same response first.
         */
        String status = null;
        String messageContent = null;
                final PaymentView view;
        public PaymentRequestCallback(PaymentView view){
                this.view = view;
        }
        
    @Override
	public boolean onFailure(Throwable t,String er){
    	boolean handled = false;
		if (PaymentView.getPendingState(view) > 0) {
			PaymentView.submitPayRecord(view);
			handled = true;
		}
		// False when nothing was resubmitted, leaving the failure to the default handling.
		return handled;
	}

	 @Override
	    public void parseJsonData(String data) throws JSONException{		    	
	    	JSONObject jb = new JSONObject(data);

	    	status = jb.getString("message");
	    	messageContent = jb.optString("messageContent");
	    	// ERR statuses skip all saving here; processData alone reacts to them.
	    	if(!status.startsWith("ERR")){
	    	if(status.startsWith("NG")){
	    		// NG shows the server's messageContent and saves nothing; getString throws
	    		// JSONException if that key is absent.
	    		LoadingDialogUtil.showToast(PaymentView.getActivity(view), jb.getString("messageContent"));
	    	}else if("OK".equals(status)){
	    		PaymentView.saveContact(view,jb.optString("contact"));
                PaymentView.setPayData(view, jb.optString("tn"));
                final Payrecord payResult = GsonUtils.createDefaultGson().fromJson(
                		jb.getString("payRecord"), Payrecord.class);
                PaymentView.setPayRecord(view, payResult);
        		
        		String r = jb.optString("reply");
        		if(!TextUtils.isEmpty(r)){
        			TbReply reply = GsonUtils.createDefaultGson().fromJson(r, TbReply.class);
        			ChatDao.saveReply(reply);

        			if (reply != null) {
        				// Failed replies are reset for the saved reply's topic id, converted to a
        				// string by concatenation.
        				ChatDao.resetFailedReplies("" + reply.getTopicId());
        			}
        		}
	    		
	    	}
	    	}
    	
	    }

	@Override
	public void processData(String responseString){

		if ("ERR1".equals(status)) {
			LoadingDialogUtil.showToast(PaymentView.getActivity(view),
					R.string.MSGE1007);
			PaymentView.sendUpdateMessage(view);
		} else if ("ERR2".equals(status)) {
			LoadingDialogUtil.showToast(PaymentView.getActivity(view),
					R.string.MSGE1009);
			PaymentView.sendUpdateMessage(view);
		} else if ("ERR3".equals(status)) {
			LoadingDialogUtil.showToast(PaymentView.getActivity(view),
					R.string.MSGE1010);
			PaymentView.sendUpdateMessage(view);
		} else if (status.startsWith("ERR")) {
			LoadingDialogUtil.showToast(PaymentView.getActivity(view),
					messageContent);
		} else {
			if ("OK".equals(status)) {
				// Pay methods 1 and 4 start polling, 2 and 5 start UnionPay, 6 and 9 start WeChat
				// Pay, 3 deducts balance; any other value, 0 included, starts nothing here.
				switch (PaymentView
						.getPayMethod(view)) {
				case 1:
					view.startPolling();
					break;
				case 2:
					PaymentView.startUnionPay(view);
					break;
				case 3:
					PaymentView.deductBalance(view);
					break;
				case 4:
					view.startPolling();
					break;
				case 6:
					PaymentView.startWxPay(view);
					break;
				case 5:
					PaymentView.startUnionPay(view);
					break;
				case 9:
					PaymentView.startWxPay(view);
					break;
				}
			}
			// Method 0 reaches the listener for every status that does not start with "ERR", NG
			// included.
			if (PaymentView.getPayMethod(view) == 0) {
				if (view.getListener() != null) {
					view.getListener().onPaymentRequested();
				}
			}
		} 
	}
}
