/*
 * Handles one page of praise results for PraiseListActivity. parseJsonData decodes the JSON array
 * into Praise objects and appends them to the shared AppConfig.praiseList. It turns off load-more
 * once a page comes back empty or short. processData then asks the activity to refresh its items.
 */
package unnamed;

import com.cyvodex.ruyi.model.Praise;
import com.cyvodex.ruyi.patient.ui.activitys.qa.PraiseListActivity;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONException;

public class PraiseListDataHandler extends ApiClient.DefaultRequestListener {

    final PraiseListActivity activity;

    public PraiseListDataHandler(PraiseListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void parseJsonData(String data) throws JSONException {
        // The type token carries the generic ArrayList<Praise> type that Gson needs to build a
        // typed list.
        Type type = new PraiseListTypeToken(this).getType();

        Gson gson = GsonUtils.createDefaultGson();
        ArrayList<Praise> respList = gson.fromJson(data, type);
        if (respList.size() == 0) {
            PraiseListActivity.getListView(activity).setLoadMoreEnabled(false);
        } else {
            for (int i = 0; i < respList.size(); i++) {
                AppConfig.praiseList.add(respList.get(i));
            }
            // For example, with a page size of 10, a reply of 7 items is appended and load-more is
            // turned off, while 10 items leaves it on.
            if (respList.size() < PraiseListActivity.getPageSize(activity)) {
                PraiseListActivity.getListView(activity).setLoadMoreEnabled(false);
            }
        }
    }

    @Override
    public void processData(String data) {
        PraiseListActivity.refreshItems(activity);
    }
}
