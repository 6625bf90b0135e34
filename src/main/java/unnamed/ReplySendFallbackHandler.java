/*
 * Handles the send response on the hand-out screen. On OK it saves the returned reply, returns it
 * as the activity result and closes the screen. On any other message it closes the loading dialogs
 * and shows the server's messageContent. processData is empty, so all the work happens in
 * parseJsonData.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.doctor.ui.activity.qa.HandOutRedPacketActivity;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class ReplySendFallbackHandler extends ApiClient.DefaultRequestListener {
	final HandOutRedPacketActivity activity;

	public ReplySendFallbackHandler(HandOutRedPacketActivity activity) {
		this.activity = activity;
	}

	@Override
	public void parseJsonData(String responseData)
			throws JSONException {
		// A null response does nothing and leaves the screen open.
		if (responseData != null) {
			JSONObject json = new JSONObject(responseData);
			final String message = json.optString("message");
			if ("OK".equals(message)) {
				JSONObject resultObj = json.getJSONObject("result");
				// With a topic id, only the reply is read. Without one, the result must also carry
				// a contact, which is saved if newer before the reply. Both paths use getString,
				// so a missing key throws JSONException.
				if (HandOutRedPacketActivity.getTopicId(activity) != null) {
					String nReplyStr = resultObj.getString("reply");
					Gson gson = GsonUtils.createDefaultGson();
					TbReply newReply = gson.fromJson(nReplyStr, TbReply.class);
					ChatDao.saveReply(newReply);
					Intent intent = new Intent();
					intent.putExtra("reply", newReply);
					activity.setResult(Activity.RESULT_OK, intent);
					activity.finish();
				} else {
					String contactStr = resultObj.getString("contact");
					Gson gson = GsonUtils.createDefaultGson();
					TbContact contact = gson.fromJson(contactStr,
							TbContact.class);
					ChatDao.saveContactIfNewer(contact);
					String nReplyStr = resultObj.getString("reply");
					TbReply newReply = gson.fromJson(nReplyStr, TbReply.class);
					ChatDao.saveReply(newReply);
					Intent intent = new Intent();
					intent.putExtra("reply", newReply);
					activity.setResult(Activity.RESULT_OK, intent);
					activity.finish();
				}
			} else {
				LoadingDialogUtil.dismissAll();
				Toast.makeText(HandOutRedPacketActivity.getActivityContext(activity),
						json.optString("messageContent"), Toast.LENGTH_SHORT)
						.show();
			}
		}
	}

	@Override
	public void processData(String content) {
	}
}
