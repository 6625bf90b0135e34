/*
 * Request listener for the medicine detail page that passes the raw reply to the activity's
 * renderDetail while parsing; processData only defers to the base listener.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.home.CommonMedicinesPageActivity;

import org.json.JSONException;

public class MedicinesPageDetailCallback extends ApiClient.DefaultRequestListener {
    final CommonMedicinesPageActivity activity;

    public MedicinesPageDetailCallback(CommonMedicinesPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void processData(String json) {
        super.processData(json);
    }

    @Override
    public void parseJsonData(String json) throws JSONException {
        CommonMedicinesPageActivity.renderDetail(this.activity, json);
    }
}
