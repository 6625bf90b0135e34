/*
 * Handles the answer to a lucky money open-list request and picks which screen the tapped message
 * opens. On an OK message it reads resultType from the nested luckyMoneyData and looks up the
 * topic's contact into the owner's openContact. It then branches on whether that contact has type
 * "3", then on whether the reply is the user's own, and maps each resultType to a launchActivity
 * call. Any other message, or a resultType not listed in a branch, opens nothing.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.qa.RedPacketDetailActivity;
import com.cyvodex.ruyi.doctor.ui.activity.qa.activity.OpenRedWalletActivity;

import org.json.JSONException;
import org.json.JSONObject;

class OpenLuckyMoneyCallback extends ApiClient.DefaultRequestListener {
    final LuckyMoneyMessage owner;
    String message;

    OpenLuckyMoneyCallback(LuckyMoneyMessage owner) {
        this.owner = owner;
    }

    @Override
    public void parseJsonData(String data) throws JSONException {
        super.parseJsonData(data);
        JSONObject json = new JSONObject(data);
        message = json.optString("message");
        if ("OK".equals(message)) {
            JSONObject result = json.getJSONObject("result");
            // resultType arrives as text and is parsed to an int to choose a case below.
            int resultType = Integer.parseInt(result.optJSONObject("luckyMoneyData").optString("resultType"));
            // Stored on the owner because launchActivity reads openContact's type while building
            // its bundle.
            owner.openContact = ChatDao.findContact(String.valueOf(owner.reply.getTopicId()), owner.reply.getOfficialId());
            if ("3".equals(owner.openContact.getType())) {
                // Example: resultType 3 opens the open screen here with the contact, but in the
                // two branches below it hits default and opens nothing.
                switch (resultType) {
                    case 1:
                    case 3:
                        owner.launchActivity(OpenRedWalletActivity.class, result, owner.openContact);
                        return;
                    case 2:
                        owner.launchActivity(RedPacketDetailActivity.class, result, null);
                        return;
                    case 4:
                        owner.launchActivity(OpenRedWalletActivity.class, result, null);
                        return;
                    default:
                        return;
                }
            } else if (ReplyViewHelper.isSelfReply(owner.reply, null)) {
                // For the user's own packet, results 1, 2 and 4 all open the detail screen without
                // a contact.
                switch (resultType) {
                    case 1:
                        owner.launchActivity(RedPacketDetailActivity.class, result, null);
                        return;
                    case 2:
                        owner.launchActivity(RedPacketDetailActivity.class, result, null);
                        return;
                    case 4:
                        owner.launchActivity(RedPacketDetailActivity.class, result, null);
                        return;
                    default:
                        return;
                }
            } else {
                switch (resultType) {
                    case 1:
                        owner.launchActivity(OpenRedWalletActivity.class, result, owner.openContact);
                        return;
                    case 2:
                        owner.launchActivity(RedPacketDetailActivity.class, result, null);
                        return;
                    case 4:
                        owner.launchActivity(OpenRedWalletActivity.class, result, null);
                        return;
                    default:
                        return;
                }
            }
        }
    }
}
