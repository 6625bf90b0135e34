package unnamed;

import com.cyvodex.ruyi.doctor.domain.TbReply;

/**
 * 门诊红点：本地最新的回复与上次打开门诊时记下的（redOutPatientId）不同，即有新回复。
 */
public class OutPatientReplyChecker {

	public boolean hasRecentOutPatientReply() {
		TbReply latestReply = ChatDao.getLatestReply();
		if (latestReply == null) {
			return false;
		}
		String seen = AppStorageUtil.getPref(AppConfig.loadDoctor().getId() + "redOutPatientId");
		return !GsonUtils.createDefaultGson().toJson(latestReply).equals(seen);
	}
}
