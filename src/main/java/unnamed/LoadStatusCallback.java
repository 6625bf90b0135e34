/*
 * Reacts to a status request for WithdrawSelectActivity. An OK message sets loaded, and any other
 * message clears the card-manager flag. Once loaded, processData returns the selection unless the
 * card-manager flag is set, in which case it only clears that flag.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.clinic.WithdrawSelectActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class LoadStatusCallback extends ApiClient.DefaultRequestListener {
    /**
     * Set only by parseJsonData; it stays false on a null, non-OK or unparsable reply, so
     * processData then does nothing.
     */
    boolean loaded;
    final WithdrawSelectActivity activity;

    public LoadStatusCallback(final WithdrawSelectActivity activity) {
        super();
        this.loaded = false;
        this.activity = activity;
    }

    @Override
    public void parseJsonData(String json) throws JSONException {
        if (json != null) {
            if ("OK".equals(new JSONObject(json).getString("message"))) {
                this.loaded = true;
            }
            else {
                WithdrawSelectActivity.setFromCardManager(activity, false);
            }
        }

    }

    @Override
    public void processData(String data) {

        if (this.loaded) {
            if (!WithdrawSelectActivity.isFromCardManager(activity)) {
                WithdrawSelectActivity.returnSelection(activity);
            }
            else {
                WithdrawSelectActivity.setFromCardManager(activity, false);
            }
        }
    }
}
