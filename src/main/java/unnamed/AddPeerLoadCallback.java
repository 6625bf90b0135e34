/*
 * Parses the add-peer load response into a ContactGroupEx list, then hands it to the activity
 * through deliverContacts. Both steps return early once the activity is finishing.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.contact.AddPeerActivity;
import com.cyvodex.ruyi.model.ex.ContactGroupEx;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONException;

public class AddPeerLoadCallback extends ApiClient.JsonResponseHandler {
    ArrayList<ContactGroupEx> peers;

    final AddPeerActivity activity;

    public AddPeerLoadCallback(AddPeerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void parseJsonData(String jsonData) throws JSONException {
        // When the activity is finishing, peers keeps its earlier value, and processData also
        // returns, so nothing is delivered.
        if (this.activity.isFinishing())
            return;
        Gson gson = GsonUtils.createDefaultGson();
        // The whole body is parsed as a JSON array, with no envelope object around it.
        peers = gson.fromJson(jsonData, new AddPeerListTypeToken(this).getType());
    }

    @Override
    public void processData(String target) {
        if (this.activity.isFinishing())
            return;
        AddPeerActivity.deliverContacts(this.activity, peers);
    }
}
