/*
 * List adapter that shows outpatient orders as rows with a name, an order time and a status
 * button. Each row is inflated once and then reused through a ViewHolder kept in the view's tag,
 * and getView rebinds the text and button state from the order at that position. The data comes
 * from outside through setOutpatients, and a null list gives zero rows.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.OutpatientAll;

import java.util.List;

public class OutpatientAdapter extends BaseAdapter {

    private Context context;
    List<OutpatientAll> outpatients;

    public OutpatientAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return outpatients == null ? 0 : outpatients.size();
    }

    public void setOutpatients(List<OutpatientAll> outpatients) {
        this.outpatients = outpatients;
    }

    public List<OutpatientAll> getOutpatients() {
        return outpatients;
    }

    @Override
    public Object getItem(int position) {
        // Orders are not returned here; callers read them from getOutpatients() by position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null) {
            holder = new ViewHolder();
            view = View.inflate(context, R.layout.adapter_clinic_outpatient_item, null);
            holder.nameView = (TextView) view.findViewById(R.id.tv_name);
            holder.timeView = (TextView) view.findViewById(R.id.tv_time);
            holder.contentView = (TextView) view.findViewById(R.id.tv_content);
            holder.actionButton = (TextView) view.findViewById(R.id.button1);
            // The button's inflated background and text are saved so that status "0" can restore
            // them on a recycled row.
            holder.defaultBackground = holder.actionButton.getBackground();
            holder.defaultText = holder.actionButton.getText();
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        OutpatientAll outpatient = outpatients.get(position);
        String name = outpatient.getName();
        // Names longer than 11 characters are cut to their first 10 plus "...", so a 12-character
        // name shows as 10 characters and an ellipsis, while an 11-character name is kept whole.
        if (outpatient.getName().length() > 11){
            name = name.substring(0, 10) + "...";
        }
        holder.nameView.setText(name);
        holder.timeView.setText(outpatient.getOrderTime());
        String status = outpatient.getOrderStatus();
        // Every branch sets both the background and the text, because a recycled row still shows
        // the previous order's state. "1" and any unknown status show red pending, "2" shows green
        // agreed and "3" shows grey refused.
        if (!"0".equals(status)){
            if ("1".equals(status)) {
                holder.actionButton.setBackgroundResource(R.drawable.button_outpatient_red);
                holder.actionButton.setText("待确认");
            } else if ("2".equals(status)) {
                holder.actionButton.setBackgroundResource(R.drawable.button_outpatient_green);
                holder.actionButton.setText("已同意");
            } else if ("3".equals(status)) {
                holder.actionButton.setBackgroundResource(R.drawable.button_outpatient_grey);
                holder.actionButton.setText("已拒绝");
            }  else {
                holder.actionButton.setBackgroundResource(R.drawable.button_outpatient_red);
                holder.actionButton.setText("待确认");
            }
        } else {
            holder.actionButton.setBackgroundDrawable(holder.defaultBackground);
            holder.actionButton.setText(holder.defaultText);
        }
        return view;
    }

    /**
     * Holds a row's views and the button's original look so that reused rows skip the view
     * lookups.
     */
    static class ViewHolder{
        private TextView nameView;
        private TextView timeView;
        private TextView contentView;
        private TextView actionButton;
        private Drawable defaultBackground;
        private CharSequence defaultText;
    }
}
