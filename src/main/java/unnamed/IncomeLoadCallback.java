/*
 * Loads one page of monthly settlements together with the month's total income and the account
 * balance, then shows them on the income screen. parseJsonData keeps the total and the page in
 * fields of this callback and puts the balance in static state on IncomeActivity. processData
 * reads all three back, so it needs parseJsonData to have run first.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.clinic.IncomeActivity;
import com.cyvodex.ruyi.model.ex.MonthSettlement;

import java.math.BigDecimal;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class IncomeLoadCallback extends ApiClient.DefaultRequestListener {
    final IncomeActivity activity;
    BigDecimal totalAmount;
    List<MonthSettlement> settlements;

    public IncomeLoadCallback(IncomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void parseJsonData(String data) throws JSONException {
        JSONObject object = new JSONObject(data);
        // getString throws JSONException when a key is absent, so a missing totalAmount,
        // accountTotal or list fails the whole parse.
        totalAmount = new BigDecimal(object.getString("totalAmount"));
        IncomeActivity.setBalance(new BigDecimal(object.getString("accountTotal")));
        settlements = GsonUtils.createDefaultGson().fromJson(object.getString("list"),
                new MonthSettlementListType(this).getType());
    }

    @Override
    public void processData(String data) {
        BigDecimal roundedTotal = new BigDecimal(String.valueOf(totalAmount))
                .setScale(2, BigDecimal.ROUND_HALF_UP);
        IncomeActivity.getMonthlyIncomeText(activity).setText(roundedTotal + "");

        IncomeActivity.getDoctorBalanceText(activity).setText(String.valueOf(IncomeActivity.getBalance()));

        // The first page replaces the list; later pages append to it.
        if (IncomeActivity.getPageNum(activity) == 1) {
            IncomeActivity.getSettlements(activity).clear();
        }

        IncomeActivity.getSettlements(activity).addAll(settlements);
        IncomeActivity.getAdapter(activity).notifyDataSetChanged();
        // A page shorter than the page size ends paging. With a page size of 10, a page of 7
        // disables load more, while exactly 10 keeps it on until a shorter page arrives.
        if (settlements.size() < IncomeActivity.getPageSize(activity)) {
            IncomeActivity.getListView(activity).setLoadMoreEnabled(false);
        } else {
            IncomeActivity.getListView(activity).setLoadMoreEnabled(true);
        }
    }
}
