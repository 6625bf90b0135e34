/*
 * Parses the day's income detail payload into the activity's daily data and then fills the detail
 * screen from it. parseJsonData stores the parsed result on the activity, and processData reads it
 * back through the activity's static accessors, so processData depends on parseJsonData having run
 * first. The withdrawal record in tixian drives the summary row. Each of the three lists
 * (imageText, phone, privatee) either gets a fresh adapter or has its section hidden. The day's
 * total income is shown last.
 */
package unnamed;

import android.view.View;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.clinic.IncomeDailyActivity;

import java.math.BigDecimal;

import org.json.JSONException;

public class IncomeDailyDetailCallback extends ApiClient.DefaultRequestListener {
    /**
     * Screen whose views and daily data this callback reads and writes; every accessor call passes
     * it in.
     */
    final IncomeDailyActivity activity;

    public IncomeDailyDetailCallback(IncomeDailyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void parseJsonData(String data) throws JSONException {
        // The result is kept on the activity because processData reads only from the activity, not
        // from this callback.
        IncomeDailyActivity.setDailyData(activity, IncomeDailyActivity.parseDailyDataOf(activity, data));
    }

    @Override
    public void processData(String data) {
        // When no daily data was parsed, nothing on the screen changes, including the income total
        // below.
        if (IncomeDailyActivity.getDailyData(activity) != null) {
            if (IncomeDailyActivity.getDailyData(activity).tixian != null) {
                IncomeDailyActivity.getItemNameText(activity).setText(IncomeDailyActivity.getDailyData(activity).tixian.sellerName);
                //进行中：1 已完成：2 已挂起：4
                if ("1".equalsIgnoreCase(IncomeDailyActivity.getDailyData(activity).tixian.orderStatus)) {
                    IncomeDailyActivity.getOrderStatusText(activity).setText("进行中");
                    IncomeDailyActivity.getOrderStatusText(activity).setTextColor(IncomeDailyActivity.getContext(activity).getResources().getColor(R.color.text_color_70cdfd));
                } else if ("2".equalsIgnoreCase(IncomeDailyActivity.getDailyData(activity).tixian.orderStatus)) {
                    IncomeDailyActivity.getOrderStatusText(activity).setText("已完成");
                    IncomeDailyActivity.getOrderStatusText(activity).setTextColor(IncomeDailyActivity.getActivityContext(activity).getResources().getColor(R.color.text_color_58e09b));
                } else if ("4".equalsIgnoreCase(IncomeDailyActivity.getDailyData(activity).tixian.orderStatus)) {
                    IncomeDailyActivity.getOrderStatusText(activity).setText("订单挂起");
                    IncomeDailyActivity.getOrderStatusText(activity).setTextColor(IncomeDailyActivity.getWindowContext(activity).getResources().getColor(R.color.text_color_ffc872));
                } else {
                    IncomeDailyActivity.getOrderStatusText(activity).setText("失败");
                    IncomeDailyActivity.getOrderStatusText(activity).setTextColor(IncomeDailyActivity.getThemeContext(activity).getResources().getColor(R.color.text_color_f75555));
                }
                // The amount is shown as money going out by prefixing a minus sign, so a dealMoney
                // of 50.00 displays as -50.00.
                IncomeDailyActivity.getPriceText(activity).setText("-" + IncomeDailyActivity.getDailyData(activity).tixian.dealMoney);
                IncomeDailyActivity.getItemDateText(activity).setText(IncomeDailyActivity.getDailyData(activity).tixian.dealTime);
                IncomeDailyActivity.getTotalLayout(activity).setVisibility(View.VISIBLE);
                IncomeDailyActivity.getSummaryLayout(activity).setVisibility(View.VISIBLE);
            } else {
                // Without a withdrawal record, both the total and summary sections are hidden
                // rather than left showing earlier values.
                IncomeDailyActivity.getTotalLayout(activity).setVisibility(View.GONE);
                IncomeDailyActivity.getSummaryLayout(activity).setVisibility(View.GONE);
            }
            // Every response builds a new adapter over a non-empty list; an empty list hides its
            // whole section instead.
            if (IncomeDailyActivity.getDailyData(activity).imageText.size() > 0) {
                IncomeDailyActivity.setImageTextAdapter(activity, new IncomeDailyImageTextAdapter(activity, IncomeDailyActivity.getDailyData(activity).imageText));
                IncomeDailyActivity.getImageTextListView(activity).setAdapter(IncomeDailyActivity.getImageTextAdapter(activity));
                IncomeDailyActivity.getImageTextAdapter(activity).notifyDataSetChanged();
                IncomeDailyActivity.getImageTextLayout(activity).setVisibility(View.VISIBLE);
            } else {
                IncomeDailyActivity.getImageTextLayout(activity).setVisibility(View.GONE);
            }
            if (IncomeDailyActivity.getDailyData(activity).phone.size() > 0) {
                IncomeDailyActivity.setPhoneAdapter(activity, new IncomeDailyPhoneAdapter(activity, IncomeDailyActivity.getDailyData(activity).phone));
                IncomeDailyActivity.getPhoneListView(activity).setAdapter(IncomeDailyActivity.getPhoneAdapter(activity));
                IncomeDailyActivity.getPhoneAdapter(activity).notifyDataSetChanged();
                IncomeDailyActivity.getPhoneLayout(activity).setVisibility(View.VISIBLE);
            } else {
                IncomeDailyActivity.getPhoneLayout(activity).setVisibility(View.GONE);
            }

            if (IncomeDailyActivity.getDailyData(activity).privatee.size() > 0) {
                IncomeDailyActivity.setPrivateAdapter(activity, new IncomeDailyImageTextSecondAdapter(activity, IncomeDailyActivity.getDailyData(activity).privatee));
                IncomeDailyActivity.getPrivateListView(activity).setAdapter(IncomeDailyActivity.getPrivateAdapter(activity));
                IncomeDailyActivity.getPrivateAdapter(activity).notifyDataSetChanged();
                IncomeDailyActivity.getPrivateLayout(activity).setVisibility(View.VISIBLE);
            } else {
                IncomeDailyActivity.getPrivateLayout(activity).setVisibility(View.GONE);
            }

            // Going through String.valueOf keeps the digits as printed rather than the exact
            // binary value a double carries. HALF_UP then rounds to cents, so a total of 12.345
            // shows 12.35 and 7 shows 7.00.
            BigDecimal totalIncome = new BigDecimal(String.valueOf(IncomeDailyActivity.getTotalIncome(activity)))
                    .setScale(2, BigDecimal.ROUND_HALF_UP);
            IncomeDailyActivity.getDayIncomeText(activity).setText(totalIncome + "");
        }
    }
}
