/*
 * Routes named actions through one lazily created instance. The actions join the given group, open
 * the forward-choice screen in image mode with a file path, or open the group community screen.
 */
package unnamed;

import android.content.Intent;

import com.cyvodex.ruyi.doctor.ui.activity.DoctorApplication;
import com.cyvodex.ruyi.doctor.ui.activity.MainActivity;
import com.cyvodex.ruyi.doctor.ui.activity.contact.GroupCommunityActivity;
import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatForwardChoiceActivity;

public class MessageRouter {

	private static MessageRouter instance;
	public static final String ACTION_GROUP_CHAT = "groupchat", ACTION_SEND_IMAGE = "sendImage", ACTION_DONATE = "donate";

	private MessageRouter() {

	}

	public static MessageRouter getInstance() {
		if (instance == null)
			instance = new MessageRouter();
		return instance;
	}

	/**
	 * params[0] must be a String for the group and image actions, and a missing first parameter
	 * makes them do nothing. Unknown actions are ignored. The image and donate branches start
	 * activities from MainActivity.instance, which must be set.
	 */
	public void dispatch(String action, Object... params) {
		if (ACTION_GROUP_CHAT.equals(action)) {
			if (params != null && params.length>0)
				ContactManager.addSelfToGroup((String)params[0], DoctorApplication.getInstance(), null);
		} else if (ACTION_SEND_IMAGE.equals(action)) {
			if (params != null && params.length>0) {
				Intent i = new Intent(MainActivity.instance,ChatForwardChoiceActivity.class);
				i.putExtra("SHOWMODE", ChatForwardChoiceActivity.MODE_SEND_IMAGE);
				i.putExtra("path", (String) params[0]);
				MainActivity.instance.startActivity(i);
			}
		} else if (ACTION_DONATE.equals(action)) {
			Intent i = new Intent(MainActivity.instance, GroupCommunityActivity.class);
			MainActivity.instance.startActivity(i);
		}

	}

}
