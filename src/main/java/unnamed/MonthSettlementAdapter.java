/*
 * List adapter for monthly settlements, one row per MonthSettlement with month, total amount and
 * order count. getView inflates view_incomedaily_item only when there is no recycled view, caches
 * its three TextViews in a holder tagged on the view, and fills them from the settlement's getters
 * at each position.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.model.ex.MonthSettlement;

import java.util.ArrayList;

/**
 * @file MonthSettlementAdapter.java
 * 
 * @brief 月结适配器
 */
public class MonthSettlementAdapter extends BaseAdapter {
    private Context context;
    private MonthSettlementHolder holder;
    /**
     * Stored by reference, so the caller's edits show after notifyDataSetChanged; a null list
     * makes getCount throw.
     */
    private ArrayList<MonthSettlement> settlements;

    public MonthSettlementAdapter(Context context, ArrayList<MonthSettlement> settlements) {
        this.context = context;
        this.settlements = settlements;
    }

    @Override
    public int getCount() {
        return settlements.size();
    }

    @Override
    public Object getItem(int position) {
        return settlements.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are row positions and change when rows shift.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view's tagged holder replaces this one, so it is only kept for new rows.
        holder = new MonthSettlementHolder();
        if (convertView == null) {
            // The layout's text views are reused under other meanings: the month goes into the
            // view named for a telephone, the order count into the view named for a date.
            convertView = LayoutInflater.from(context).inflate(R.layout.view_incomedaily_item, null);
            holder.dateText = ((TextView) convertView.findViewById(R.id.text_incomedaily_item_Telephone));
            holder.moneyText = ((TextView) convertView.findViewById(R.id.text_incomedaily_item_Price));
            holder.ordersText = ((TextView) convertView.findViewById(R.id.text_incomedaily_item_date));
            convertView.setTag(holder);
        }
        else {
            holder = (MonthSettlementHolder) convertView.getTag();
        }
        // Values are set directly from the getters; a null value shows as empty text.
        holder.dateText.setText((settlements.get(position)).getDate());
        holder.moneyText.setText((settlements.get(position)).getMoney());
        holder.ordersText.setText((settlements.get(position)).getOrders());
        return convertView;
    }

    public class MonthSettlementHolder {
        private TextView dateText;// 月份
        private TextView moneyText;// 总金额
        private TextView ordersText;// 单量
    }
}
