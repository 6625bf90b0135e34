/*
 * Parses the day's full income list onto the activity and shows it through a new
 * IncomeDailyAllAdapter, hiding the all-types section when the list is empty. The activity's
 * image-text list view hosts this adapter. The screen ends by showing the day's total income,
 * rounded half up to two decimals.
 */
package unnamed;

import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.clinic.IncomeDailyActivity;

import java.math.BigDecimal;

import org.json.JSONException;

public class IncomeDailyLoadCallback extends ApiClient.DefaultRequestListener {
    final IncomeDailyActivity activity;

    public IncomeDailyLoadCallback(IncomeDailyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void parseJsonData(String data) throws JSONException {
        // processData reads the parsed list back through getAllDetails on the activity, not from a
        // field of this callback.
        IncomeDailyActivity.parseAllDetailsOf(activity, data);
    }

    @Override
    public void processData(String data) {
        if (IncomeDailyActivity.getAllDetails(activity).size() > 0) {
            IncomeDailyAllAdapter adapter = new IncomeDailyAllAdapter(activity, IncomeDailyActivity.getAllDetails(activity));
            IncomeDailyActivity.getImageTextListView(activity).setAdapter(adapter);
            adapter.notifyDataSetChanged();
            IncomeDailyActivity.getAllTypeLayout(activity).setVisibility(View.VISIBLE);
        } else {
            IncomeDailyActivity.getAllTypeLayout(activity).setVisibility(View.GONE);
        }

        BigDecimal totalIncome = new BigDecimal(String.valueOf(IncomeDailyActivity.getTotalIncome(activity)))
                .setScale(2, BigDecimal.ROUND_HALF_UP);
        IncomeDailyActivity.getDayIncomeText(activity).setText(totalIncome + "");
    }
}
