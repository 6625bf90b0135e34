/*
 * Lists medicine search results by remark and shows a remind button on entries flagged as selling.
 * Row taps are reported through OnRemindListener. Each bind attaches a new DrugRemindClickListener
 * that holds that row's medicine and calls back through the adapter's listener field.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbMedicine;

import java.util.List;

public class SearchDrugAdapter extends BaseAdapter {

    private Context context;
    private List<TbMedicine> medicines;

    public SearchDrugAdapter(Context context, List<TbMedicine> medicines) {
        this.context = context;
        this.medicines = medicines;
    }

    /**
     * Replaces only the list reference; the view redraws with the new data after
     * notifyDataSetChanged.
     */
    public void setMedicines(List<TbMedicine> medicines) {
        this.medicines = medicines;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows.
        return medicines == null ? 0 : medicines.size();
    }

    @Override
    public Object getItem(int position) {
        return medicines.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SearchDrugHolder holder = null;
        // A new row inflates the layout and keeps its name view and button in a holder on the tag;
        // a recycled row reuses that holder.
        if (convertView == null) {
            holder = new SearchDrugHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_account_search_drug, null);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_medicine_name);
            holder.remindBtn = (Button) convertView.findViewById(R.id.remind_btn);
            convertView.setTag(holder);
        } else {
            holder = (SearchDrugHolder) convertView.getTag();
        }
        final TbMedicine medicine = medicines.get(position);
        holder.nameView.setText(medicine.getRemark());
        // The click listener is replaced on every bind, so a recycled row reports its current
        // medicine, not the one it showed before.
        convertView.setOnClickListener(new DrugRemindClickListener(this, medicine));
        // Only a selling value of "1" shows the button; GONE also frees its space. Both branches
        // are set because recycled rows keep their previous visibility.
        if ("1".equals(medicine.getSelling())) {
            holder.remindBtn.setVisibility(View.VISIBLE);
        } else {
            holder.remindBtn.setVisibility(View.GONE);
        }
        return convertView;
    }


    /**
     * Package-private so DrugRemindClickListener can read it; it stays unset until setListener is
     * called.
     */
    OnRemindListener listener;

    public void setListener(OnRemindListener listener) {
        this.listener = listener;
    }

    public interface OnRemindListener {
        void onRemind(TbMedicine medicine);
    }

    class SearchDrugHolder {
        private TextView nameView;
        private Button remindBtn;
    }
}
