/*
 * Request listener for the red-packet screen's send request. On an OK response it saves the
 * returned reply, and also the returned contact when the activity has no topic id. It then returns
 * the reply with RESULT_OK and finishes the screen. Any other message dismisses all loading
 * dialogs and shows messageContent in a toast. All the work happens in parseJsonData, and
 * processData does nothing.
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

public class ReplySendHandler extends ApiClient.DefaultRequestListener {
	final HandOutRedPacketActivity activity;

	public ReplySendHandler(HandOutRedPacketActivity activity) {
		this.activity = activity;
	}

	@Override
	public void parseJsonData(String responseData)
			throws JSONException {
		// A null or empty response is ignored, so the screen and any loading dialog stay as they
		// are.
		if (null != responseData && !"".equals(responseData)) {
			JSONObject json = new JSONObject(responseData);
			final String message = json.optString("message");
			if ("OK".equals(message)) {
				// getJSONObject and getString throw JSONException if result, reply or contact is
				// missing.
				JSONObject resultObj = json.getJSONObject("result");
				// With a topic id, only the reply is read. Without one, the result must also carry
				// a contact, which is saved before the reply.
				if (null != HandOutRedPacketActivity.getTopicId(activity)) {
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
