/*
 * VoiceCallback subclass bound to the given activity; it invokes the inner class's constructor
 * through the activity with null and stores the activity.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.pubNum.ChatPubNumActivity;

public class VoiceRecordCallback extends ChatPubNumActivity.VoiceCallback{
	
	final ChatPubNumActivity activity;

	public VoiceRecordCallback(ChatPubNumActivity activity) {
		activity.super(null);
		this.activity = activity;
	}

}
