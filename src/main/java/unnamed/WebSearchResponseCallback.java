package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.WebDrugEx;
import com.cyvodex.ruyi.doctor.ui.activity.pubNum.WebSearchActivity;
import com.google.gson.Gson;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses the drug search response and updates the result list of WebSearchActivity.
 */
public class WebSearchResponseCallback extends ApiClient.DefaultRequestListener {

    final WebSearchActivity searchActivity;

    public WebSearchResponseCallback(WebSearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    @Override
    public void parseJsonData(String jsonData) throws JSONException {
        // A finishing activity or an empty body returns early and leaves drugList as it was.
        if (searchActivity.isFinishing() || TextUtils.isEmpty(jsonData)) {
            return;
        }
        Gson gson = GsonUtils.createDefaultGson();
        JSONObject response = new JSONObject(jsonData);
        // Extract the list of WebDrugEx objects from the "data" field
        dataJson = response.optString("data");
        // Gson gives null for missing or empty data, and processData treats null as no new
        // results.
        drugList = gson.fromJson(dataJson, new DrugListTypeToken(this).getType());
    }

    @Override
    public void processData(String jsonData) {
        // The history is cleared first. A null drug list therefore empties the names, and the
        // adapter that wraps them is told so the list view drops the old rows.
        WebSearchActivity.getHistory(searchActivity).clear();
        if (drugList != null) {
            WebSearchActivity.setDrugs(searchActivity, drugList);
            for (int i = 0; i < drugList.size(); i++) {
                // Names go in drug-list order, which WebSearchItemClickListener relies on to map
                // positions back to drugs.
                WebSearchActivity.getHistory(searchActivity).add(drugList.get(i).getName());
            }
            if (WebSearchActivity.getHistory(searchActivity).size() == 0) {
                WebSearchActivity.getResultList(searchActivity).setVisibility(View.GONE);
                WebSearchActivity.getEmptyText(searchActivity).setVisibility(View.VISIBLE);
            } else {
                WebSearchActivity.getEmptyText(searchActivity).setVisibility(View.GONE);
            }
            // The adapter wraps the history list itself, so it is created once and later results
            // only need a refresh.
            if (WebSearchActivity.getResultAdapter(searchActivity) == null) {
                WebSearchActivity.setResultAdapter(searchActivity, new ArrayAdapter<String>(searchActivity, R.layout.view_websearch_item, WebSearchActivity.getHistory(searchActivity)));
                WebSearchActivity.getResultList(searchActivity).setAdapter(WebSearchActivity.getResultAdapter(searchActivity));
            }
            WebSearchActivity.getResultAdapter(searchActivity).notifyDataSetChanged();
        } else if (WebSearchActivity.getResultAdapter(searchActivity) != null) {
            WebSearchActivity.getResultAdapter(searchActivity).notifyDataSetChanged();
        }
    }

    /**
     * Set in parseJsonData; processData reads only drugList.
     */
    String dataJson;
    String keywordUnused;
    List<WebDrugEx> drugList;
}
