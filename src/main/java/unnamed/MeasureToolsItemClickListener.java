/*
 * Item click listener for a tool category's calculator list that opens the tapped calculator as a
 * web page in WebViewActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.cyvodex.ruyi.doctor.domain.TbCalculatorNew;
import com.cyvodex.ruyi.doctor.ui.activity.WebViewActivity;
import com.cyvodex.ruyi.doctor.ui.activity.home.MeasureToolsItemActivity;

public class MeasureToolsItemClickListener implements AdapterView.OnItemClickListener {

    final MeasureToolsItemActivity activity;

    public MeasureToolsItemClickListener(MeasureToolsItemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        // Sharing is switched off with the string "false", not a boolean. The page address is a
        // fixed base plus the calculator's ID and .html, so ID 15 gives a page named 15.html. The
        // calculator's title is passed as the screen title.
        intent.putExtra("showShareIcon", "false");
        intent.putExtra("url", "http://download.clinic-tools.example/calc/" + ((TbCalculatorNew) MeasureToolsItemActivity.getCalculators(activity).
                get(position)).getID() + ".html");
        intent.putExtra("title", ((TbCalculatorNew) MeasureToolsItemActivity.getCalculators(activity).get(position)).getTitle());
        activity.startActivity(intent);
    }
}
