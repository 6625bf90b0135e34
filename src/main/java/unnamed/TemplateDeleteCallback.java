/*
 * Handles the delete-template response. parseJsonData keeps the "message" field, and processData
 * removes the template at position from both activity lists only when that message is "OK", in any
 * case.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.account.TemplateListActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class TemplateDeleteCallback extends ApiClient.DefaultRequestListener {
    String message;
    final TemplateListActivity activity;
    final int position;

    public TemplateDeleteCallback(TemplateListActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void parseJsonData(String json) throws JSONException {
        // getString throws JSONException if the "message" key is missing.
        this.message = new JSONObject(json).getString("message");
    }

    @Override
    public void processData(String data) {
        if ("OK".equalsIgnoreCase(message)) {
            // Templates and names are parallel lists that TemplateListCallback fills together, so
            // removing from both at the same index keeps them aligned.
            TemplateListActivity.getTemplates(activity).remove(position);
            TemplateListActivity.getTemplateNames(activity).remove(position);
            TemplateListActivity.getAdapter(activity).notifyDataSetChanged();
        }
    }
}
