/*
 * List adapter for phone income details, one row per IncomeDailyPhoneBean with phone number,
 * amount, time and a colored order-status label. getView reuses a recycled row when given one and
 * otherwise inflates view_incomedaily_item2. It keeps the row's TextViews in a holder set as the
 * view's tag, then binds them from the bean at the position.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.IncomeDailyPhoneBean;

import java.util.ArrayList;

/**
 * @file IncomeDailyPhoneAdapter.java
 * 
 * @brief 电话收入明细
 */
public class IncomeDailyPhoneAdapter extends BaseAdapter {
    private Context context;
    private IncomeDailyPhoneHolder holder;
    /**
     * Kept by reference from the caller, so later list edits appear after notifyDataSetChanged;
     * null makes getCount throw.
     */
    private ArrayList<IncomeDailyPhoneBean> phones;

    public IncomeDailyPhoneAdapter(Context context, ArrayList<IncomeDailyPhoneBean> phones) {
        this.context = context;
        this.phones = phones;
    }

    @Override
    public int getCount() {
        return phones.size();
    }

    @Override
    public Object getItem(int position) {
        return phones.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position itself is the id, so ids change as rows move.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Replaced by the view's tag on recycle; only newly inflated rows keep this holder.
        holder = new IncomeDailyPhoneHolder();
        if (convertView == null) {
            // Inflated with no parent, so root layout params from the item layout are dropped.
            convertView = LayoutInflater.from(context).inflate(R.layout.view_incomedaily_item2, null);
            holder.phoneText = ((TextView) convertView.findViewById(R.id.text_incomedaily_item_Telephone));
            holder.moneyText = ((TextView) convertView.findViewById(R.id.text_incomedaily_item_Price));
            holder.timeText = ((TextView) convertView.findViewById(R.id.text_incomedaily_item_date));
            holder.statusText = ((TextView) convertView.findViewById(R.id.text_incomedaily_item_orderStatus));
            convertView.setTag(holder);
        }
        else {
            holder = (IncomeDailyPhoneHolder) convertView.getTag();
        }
        // Bean fields are set directly; a null field shows as empty text.
        holder.phoneText.setText((phones.get(position)).phoneNum);
        holder.moneyText.setText((phones.get(position)).dealMoney);
        holder.timeText.setText((phones.get(position)).dealTime);
        // Only the exact strings "1", "2" and "4" map to the in-progress, completed and suspended
        // labels and colors; any other status, null included, falls through to failed, e.g. "3"
        // shows failed in red.
        if ("1".equalsIgnoreCase(phones.get(position).orderStatus)) {
            holder.statusText.setText("进行中");
            holder.statusText.setTextColor(context.getResources().getColor(R.color.text_color_70cdfd));
        }
        else if ("2".equalsIgnoreCase(phones.get(position).orderStatus)) {
            holder.statusText.setText("已完成");
            holder.statusText.setTextColor(context.getResources().getColor(R.color.text_color_58e09b));
        }
        else if ("4".equalsIgnoreCase(phones.get(position).orderStatus)) {
            holder.statusText.setText("订单挂起");
            holder.statusText.setTextColor(context.getResources().getColor(R.color.text_color_ffc872));
        }
        else {
            holder.statusText.setText("失败");
            holder.statusText.setTextColor(context.getResources().getColor(R.color.text_color_f75555));
        }

        return convertView;
    }

    /**
     * Holds the four TextViews of a row so they are looked up only once per inflated view.
     */
    public class IncomeDailyPhoneHolder {
        private TextView phoneText;
        private TextView moneyText;
        private TextView timeText;
        private TextView statusText;
    }
}
