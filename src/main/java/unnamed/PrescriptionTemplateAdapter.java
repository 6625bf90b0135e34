/*
 * Shows each PrescriptionTemplate as a row that holds only its description text, reusing row views
 * through a holder kept on the view tag. The list is kept by reference, so the caller's changes to
 * it appear after notifyDataSetChanged.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.model.PrescriptionTemplate;

import java.util.ArrayList;

/**
 * 处方模板列表适配器
 */
public class PrescriptionTemplateAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<PrescriptionTemplate> templates;
    private PrescriptionTemplateHolder holder;

    public PrescriptionTemplateAdapter(Context context, ArrayList<PrescriptionTemplate> items) {
        this.context = context;
        this.templates = items;
    }

    @Override
    public int getCount() {
        // The list must not be null, since size() is called on it directly.
        return templates.size();
    }

    @Override
    public Object getItem(int position) {
        return templates.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The first use of a row inflates the layout and stores the holder in its tag; a recycled
        // row retrieves that holder instead.
        if (convertView == null) {
            holder = new PrescriptionTemplateHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.view_prescription_template_listview_item, null);
            holder.nameView = (TextView) convertView.findViewById(R.id.box_PrescriptionTemplateAdapter_name);
            convertView.setTag(holder);
        } else {
            holder = (PrescriptionTemplateHolder) convertView.getTag();
        }
        // The row text comes from the template's description.
        holder.nameView.setText(templates.get(position).getDescription());
        return convertView;
    }

    class PrescriptionTemplateHolder {
        private TextView nameView;
    }
}
