/*
 * Loads the doctor's saved templates and shows them as a tappable list. parseJsonData turns the
 * JSON array into DoctorTemplate objects through the type token and passes them through
 * nonNullTemplates. It then builds one map per template under the "templet" key. processData
 * either shows a toast when there are no items, or binds the maps to the template ListView, wires
 * TemplateItemClickListener, scrolls the chat to the bottom and makes the given view visible.
 */
package unnamed;

import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.qa.chatview.PraiseChartActivity;
import com.cyvodex.ruyi.model.DoctorTemplate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

public class TemplateListHandler extends ApiClient.DefaultRequestListener {

    final PraiseChartActivity activity;
    final View view;
    List<DoctorTemplate> templates;
    /**
     * Rows for SimpleAdapter. Each row maps "templet" to one template's text, which is bound to
     * the templet_item text view.
     */
    private List<Map<String, String>> items = new ArrayList<Map<String, String>>();

    public TemplateListHandler(PraiseChartActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void parseJsonData(String data) throws JSONException {
        templates = GsonUtils.createDefaultGson().fromJson(data, new PraiseChartTemplateListTypeToken(this).getType());
        templates = PraiseChartActivity.nonNullTemplates(activity, templates);
        for (DoctorTemplate dt : templates) {
            Map<String, String> map = new HashMap<String, String>();
            map.put("templet", dt.getTemplates());
            items.add(map);
        }
    }

    @Override
    public void processData(String state) {
        // An empty result only shows a notice; the visibility of the given view is left as it was.
        if (items.size() == 0) {
            activity.showToast(activity.getResources().getString(R.string.ChatActivity033));
        } else {
            if (templates != null) {
                ListView listView = (ListView) activity.findViewById(R.id.plus_templet_lv);
                SimpleAdapter adapter = new SimpleAdapter(PraiseChartActivity.getChatContext(activity), items,
                        R.layout.view_qa_templet_list_item, new String[] {"templet"}, new int[] {
                        R.id.templet_item});
                listView.setAdapter(adapter);
                listView.setOnItemClickListener(new TemplateItemClickListener(this));
                PraiseChartActivity.scrollToBottom(activity);
            }
            view.setVisibility(View.VISIBLE);
        }

    }
}
