/*
 * Parses a peer search response into a ContactGroupEx list and passes it to the activity, showing
 * a toast when the search found nothing.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.contact.AddPeerActivity;
import com.cyvodex.ruyi.model.ex.ContactGroupEx;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONException;

public class AddPeerSearchCallback extends ApiClient.JsonResponseHandler {
    ArrayList<ContactGroupEx> peers;

    final AddPeerActivity activity;

    public AddPeerSearchCallback(AddPeerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void parseJsonData(String jsonData) throws JSONException {
        Gson gson = GsonUtils.createDefaultGson();
        this.peers = gson.fromJson(jsonData, new AddPeerSearchTypeToken(this).getType());
    }

    @Override
    public void processData(String target) {
        // A null list and an empty list both trigger the no-result toast. The list, even when
        // null, is still delivered afterwards.
        if (null == peers || 0 == peers.size()) {
            activity.showToast("按指定条件搜索不到同行 ");
        }
        AddPeerActivity.deliverContacts(activity, peers);
    }
}
