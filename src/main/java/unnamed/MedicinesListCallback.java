/*
 * Loads the medicine list for a tree node from the server and caches the raw reply. parseJsonData
 * turns the JSON into a list of Medicine and saves the same JSON in the preferences under
 * cacheKey. processData then passes that list and the selected node to the activity for rendering.
 */
package unnamed;

import android.content.SharedPreferences;

import com.cyvodex.ruyi.doctor.ui.activity.home.CommonMedicinesListActivity;
import com.cyvodex.ruyi.model.Medicine;

import java.util.List;

import org.json.JSONException;

public class MedicinesListCallback extends ApiClient.DefaultRequestListener {
    final CommonMedicinesListActivity activity;
    final SharedPreferences preferences;
    final String cacheKey;
    final TreeNode selectedNode;
    List<Medicine> medicines;

    public MedicinesListCallback(CommonMedicinesListActivity activity, SharedPreferences preferences, String cacheKey, TreeNode selectedNode) {
        this.activity = activity;
        this.preferences = preferences;
        this.cacheKey = cacheKey;
        this.selectedNode = selectedNode;
    }

    @Override
    public void parseJsonData(String json) throws JSONException {
        this.medicines = GsonUtils.createDefaultGson().fromJson(json, new MedicinesListTypeToken(this).getType());
        // The cache is written only after parsing returns without throwing, and commit() writes
        // synchronously.
        this.preferences.edit().putString(this.cacheKey, json).commit();
    }

    @Override
    public void processData(String json) {
        CommonMedicinesListActivity.renderMedicines(this.activity, this.medicines, this.selectedNode);
    }
}
