/*
 * Handles the reply to the contact-group fetch sent by ContactManager.fetchContactGroup.
 * parseJsonData reads message; on ok it turns the result's contact and reply into objects, and on
 * err it toasts the server text. processData then saves the reply, stores the contact, syncs the
 * add status in the scan-to-add flow and opens the contact detail screen. The static
 * ContactManager.isAddingFriend flag is cleared on a request failure, on a parse error and at the
 * end of processData.
 */
package unnamed;

import android.app.Activity;
import android.widget.Toast;

import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.model.ex.ContactEx;

import org.json.JSONException;
import org.json.JSONObject;

final class ContactGroupFetchCallback extends ApiClient.DefaultRequestListener {
    final Activity activity;
    String message;
    JSONObject resultJson;
    ContactEx contact;
    TbReply reply;
    ContactGroupFetchCallback(Activity activity) {
        this.activity = activity;
    }
    
    /**
     * Clearing here keeps a failed scan-to-add request from marking the next fetch as one.
     */
    @Override public boolean onFailure(Throwable error, String content) {
    	ContactManager.isAddingFriend = false;
    	return super.onFailure(error, content);
    }
    
    @Override
    public void parseJsonData(String strData) throws JSONException {
    	try {
    		JSONObject json = new JSONObject(strData);
            // A missing message or result throws. The catch clears the flag and passes the
            // error on to the failure path.
            message = json.getString("message");
            if ("ok".equalsIgnoreCase(message)) {
                resultJson = json.getJSONObject("result");
                // A missing contact throws, unlike a missing reply, which becomes null through
                // optString and Gson.
                JSONObject contactJson = resultJson.getJSONObject("contact");
                reply = GsonUtils.createDefaultGson().fromJson(resultJson.optString("reply"), TbReply.class);
                contact = GsonUtils.createDefaultGson().fromJson(contactJson.toString(), ContactEx.class);
            } else if ("err".equalsIgnoreCase(message)) {
                //异常情况：提示异常信息
                Toast.makeText(activity, json.optString("messageContent"), Toast.LENGTH_SHORT).show();
            }
    	} catch (Exception e) {
    		ContactManager.isAddingFriend = false;
    		// JSONExceptions pass through as they are. Others, such as Gson errors, are wrapped,
    		// and String.valueOf turns a missing message into the text null.
    		if (e instanceof JSONException) {
    			throw (JSONException) e;
    		}
    		throw new JSONException(String.valueOf(e.getMessage()));
    	}
       
    }

    @Override
    public void processData(String strData) {
    	try {
        	if ("ok".equalsIgnoreCase(message)) {
                // 保存群组相对应的会话消息
                if (reply != null) {
                    ChatDao.saveReply(reply);
                }

                // 处理联系人
                if (contact != null) {
                    TbContact tbContact = ChatDao.findContactByTypeAndId(contact.getType(), "" + contact.getId());
                    TbContact newContact = null;
                    // An existing row is saved back as it is; the server's copy is used only when
                    // nothing is stored.
                    if(tbContact == null) {
                    	newContact = GsonUtils.createDefaultGson().fromJson(GsonUtils.createDefaultGson().toJson(contact, ContactEx.class), TbContact.class);
                    }else {
                    	newContact = tbContact;
                    }
                    ChatDao.saveContactIfNewer(newContact);
                    
                    // 只改变客户通过状态
                    if (ContactManager.isAddingFriend && "1".equals(contact.getAddStatus())) {
                    	ContactManager.syncContactStatus(contact);
                	}

                    //跳转到详情页面
                    ContactManager.openContactDetail(activity, contact);
                }
            }
    	} finally {
    		// Runs even when saving or opening the screen throws.
    		ContactManager.isAddingFriend = false;
    	}
        
    }
}
