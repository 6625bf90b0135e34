/*
 * Handles the server reply to an add-contact request from TitleBarController. parseJsonData
 * records the message and saves any returned contact when it is newer; processData then shows a
 * success toast chosen by contact type and notifies the controller's handler, or shows the
 * server's error text.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbContact;

import org.json.JSONException;
import org.json.JSONObject;


class TitleBarAddContactCallback extends ApiClient.DefaultRequestListener{
	 
		String result = null;
	/**
	 * Set by parseJsonData and compared in processData, so both must run on the same response in
	 * that order.
	 */
	String message = null;
	final TitleBarController owner;
		final String contactType;
		TitleBarAddContactCallback(TitleBarController owner,String contactType){
			super();
			this.owner = owner;
			this.contactType = contactType;
		}
		
	 @Override
	    public void parseJsonData(String data) throws JSONException{
	    	JSONObject jb = new JSONObject(data);	    	
	    	message = jb.getString("message");
	    	if(!StringUtils.isEmpty(jb.optString("result"))){
	    		result = jb.getString("result");
	    		// Only a non-empty "result" is parsed into a TbContact and passed on to
	    		// saveContactIfNewer.
	    		ChatDao.saveContactIfNewer(GsonUtils.createDefaultGson().fromJson(result,
	    			TbContact.class));
	    	}	    	
		}
	 
			@Override
			public void processData(String responseString) { 
				if("OK".equalsIgnoreCase(message)){
					// Contact type "1" gets MainActivity105; any other type gets MainActivity107.
					if ("1".equals(contactType)) {
						LoadingDialogUtil.showToast(owner.activity,R.string.MainActivity105);
					} else {
						LoadingDialogUtil.showToast(owner.activity,R.string.MainActivity107);
					}
					if (owner.handler != null) {
            			// what 1 tells the controller's handler the contact was added; no message
            			// is sent when the controller was built without a handler.
            			owner.handler.sendEmptyMessage(1);
            		}
				}else if("ERR".equalsIgnoreCase(message)){					
					try {
						// The raw response is parsed again because parseJsonData keeps only the
						// message; a parse failure is printed and no toast is shown.
						JSONObject jb = new JSONObject(responseString);
						String messageContent = jb.getString("messageContent");
						LoadingDialogUtil.showToast(owner.activity, messageContent);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}
	}
