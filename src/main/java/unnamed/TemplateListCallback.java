/*
 * Loads a page of doctor templates into TemplateListActivity. parseJsonData decodes the page and
 * clears the activity's template and name lists on page 1. It then appends each template and its
 * getTemplates() text, so both lists stay index-aligned. processData uses the decoded page to
 * refresh the adapter, switch between the prompt and the list, and set load-more.
 */
package unnamed;

import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.account.TemplateListActivity;
import com.cyvodex.ruyi.model.DoctorTemplate;

import java.util.List;

import org.json.JSONException;

public class TemplateListCallback extends ApiClient.DefaultRequestListener {
    List<DoctorTemplate> templates;
    final TemplateListActivity activity;

    public TemplateListCallback(TemplateListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void parseJsonData(String jsonString) throws JSONException {
        // The decoded page is kept in templates for processData, which reads its size after this
        // method returns.
        templates = (List<DoctorTemplate>) GsonUtils.createDefaultGson().fromJson(jsonString, new DoctorTemplateListToken(this).getType());
        if (TemplateListActivity.getPageNum(activity) == 1) {
            TemplateListActivity.getTemplates(activity).clear();
            TemplateListActivity.getTemplateNames(activity).clear();
        }
        TemplateListActivity.getTemplates(activity).addAll(templates);
        // Names are added in the same order as the templates, so index i in both lists refers to
        // the same template; TemplateDeleteCallback relies on this.
        for (DoctorTemplate t : templates) {
            TemplateListActivity.getTemplateNames(activity).add(t.getTemplates());
        }
    }

    @Override
    public void processData(String data) {
        // Every page notifies. On a later page, an empty result shows "暂无更多".
        TemplateListActivity.getAdapter(activity).notifyDataSetChanged();
        if (TemplateListActivity.getPageNum(activity) != 1 && templates.size() == 0) {
            activity.showToast("暂无更多");
        }
        // A non-empty combined list shows the list view; an empty one shows the prompt layout
        // instead.
        if (TemplateListActivity.getTemplates(activity).size() > 0) {
            TemplateListActivity.getPromptLayout(activity).setVisibility(View.GONE);
            TemplateListActivity.getListView(activity).setVisibility(View.VISIBLE);
        } else if (TemplateListActivity.getTemplates(activity).size() == 0) {
            TemplateListActivity.getPromptLayout(activity).setVisibility(View.VISIBLE);
            TemplateListActivity.getListView(activity).setVisibility(View.GONE);
        }
        // A page shorter than the page size, such as 7 of 10, disables load-more; a full page
        // keeps it enabled.
        if (templates == null || templates.size() < TemplateListActivity.getPageSize(activity)) {
            TemplateListActivity.getListView(activity).setLoadMoreEnabled(false);
        } else {
            TemplateListActivity.getListView(activity).setLoadMoreEnabled(true);
        }
    }
}
