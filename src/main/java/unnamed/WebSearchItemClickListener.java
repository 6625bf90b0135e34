/*
 * Handles a tap on a drug search result by copying the drug's name into the search box and
 * starting the web view activity with the drug's URL as the "url" extra. The "isShare" extra is
 * true only when that URL contains "goods-".
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.cyvodex.ruyi.doctor.ui.activity.pubNum.MyShopingWebViewActivity;
import com.cyvodex.ruyi.doctor.ui.activity.pubNum.WebSearchActivity;

/**
 * Opens the selected search result in MyShopingWebViewActivity.
 */
public class WebSearchItemClickListener implements AdapterView.OnItemClickListener {

    final WebSearchActivity searchActivity;

    public WebSearchItemClickListener(WebSearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes the activity's drug list directly, so that list must match the rows
        // shown; setting the text also fires any text watcher attached to the box.
        WebSearchActivity.getSearchEdit(searchActivity).setText(WebSearchActivity.getDrugs(searchActivity).get(position).getName());
        Intent intent = new Intent(searchActivity, MyShopingWebViewActivity.class)
                .putExtra("url", WebSearchActivity.getDrugs(searchActivity).get(position).getUrl());
        if (WebSearchActivity.getDrugs(searchActivity).get(position).getUrl().contains("goods-")) {
            intent.putExtra("isShare", true);
        } else {
            intent.putExtra("isShare", false);
        }
        searchActivity.startActivity(intent);
    }
}
