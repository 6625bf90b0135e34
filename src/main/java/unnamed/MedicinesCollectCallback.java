/*
 * Reads whether a medicine is collected from the server's reply and sets the page's collect button
 * and the next request path to match. parseJsonData keeps the reply's message field, and
 * processData then turns it into collected or not collected.
 */
package unnamed;

import android.view.View;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.home.CommonMedicinesPageActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class MedicinesCollectCallback extends ApiClient.DefaultRequestListener {
    final CommonMedicinesPageActivity activity;
    /**
     * Set by parseJsonData and read by processData; while it is null, processData treats the
     * medicine as not collected.
     */
    String message;

    public MedicinesCollectCallback(CommonMedicinesPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void processData(String json) {
        // The match ignores case, so "ok" also counts as collected, and in that case the next
        // request path is the cancel action.
        if ("OK".equalsIgnoreCase(this.message)) {
            CommonMedicinesPageActivity.setCollected(this.activity, true);
            CommonMedicinesPageActivity.getCollectButton(this.activity).setText(this.activity.getResources().getString(R.string.CommonMedicinesPageActivity010));
            CommonMedicinesPageActivity.setLastValue(this.activity, "user_drugCancel.action?canceledDrugId=" + CommonMedicinesPageActivity.getMedicineId(this.activity));
        } else {
            CommonMedicinesPageActivity.setCollected(this.activity, false);
            CommonMedicinesPageActivity.getCollectButton(this.activity).setText(this.activity.getResources().getString(R.string.CommonMedicinesPageActivity009));
            CommonMedicinesPageActivity.setLastValue(this.activity, "user_drugCollection.action?collectedDrugId=" + CommonMedicinesPageActivity.getMedicineId(this.activity));
        }
        // The content area is made visible in both branches, only after the state is known.
        this.activity.findViewById(R.id.drugs_content_ll).setVisibility(View.VISIBLE);
    }

    @Override
    public void parseJsonData(String json) throws JSONException {
        // getString throws JSONException when the reply has no "message" key.
        this.message = new JSONObject(json).getString("message");
    }
}
