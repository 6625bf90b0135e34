/*
 * Renders recharge amount buttons from a list of maps. Each map gives a background drawable id, a
 * text color resource id and an amount. getView parses the two ids from the map values and shows
 * the amount followed by "元".
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;

import java.util.ArrayList;
import java.util.HashMap;

public class RechargeAdapter extends BaseAdapter{

    private Context context;
    private ArrayList<HashMap<String, Object>> items;
    private RechargeHolder holder;

    public RechargeAdapter(ArrayList<HashMap<String, Object>> items, Context context) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // The list must not be null, since size() is called on it directly.
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row inflates the layout and keeps the button in a holder on its tag; a recycled
        // row reuses that holder.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.view_account_recharge_item, null);
            holder = new RechargeHolder();
            holder.rechargeBtn = (TextView) convertView.findViewById(R.id.btn_recharge_money);
            convertView.setTag(holder);
        } else {
            holder = (RechargeHolder) convertView.getTag();
        }
        // The "textBack" value is turned into a string and parsed as an int resource id, so it may
        // be stored as an Integer or as a numeric String. A missing key or a non-numeric value
        // throws.
        holder.rechargeBtn.setBackgroundResource(Integer.valueOf(items.get(position).get("textBack").toString()));
        // "textColor" is parsed the same way, then looked up in the resources to get the actual
        // color.
        holder.rechargeBtn.setTextColor(context.getResources().getColor(Integer.valueOf(items.get(position).get("textColor").toString()).intValue()));
        // An entry whose "money" value is 50 shows "50元".
        holder.rechargeBtn.setText(items.get(position).get("money").toString() + "元");
        return convertView;
    }

    class RechargeHolder{
        TextView rechargeBtn;
    }
}
