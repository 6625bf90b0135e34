/*
 * Lists inspection records, showing each record's departments text as a single label. A blank or
 * null department shows a fixed placeholder instead. The list starts empty, and setInspections
 * swaps in the caller's list without notifying observers.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbInspection;

import java.util.ArrayList;
import java.util.List;

public class InspectionDepartmentAdapter extends BaseAdapter {
	
	private Context context;
	
	private List<TbInspection> inspections;
	
	public InspectionDepartmentAdapter(Context context){
		this.context = context;
		inspections = new ArrayList<TbInspection>();
	}
	
	public void setInspections(List<TbInspection> inspections){
		this.inspections = inspections;
	}
	
	@Override
	public int getCount() {
		return inspections.size();
	}

	@Override
	public Object getItem(int position) {
		return inspections.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		DepartmentViewHolder holder;
        if(convertView == null)
        {
        	holder = new DepartmentViewHolder();
			convertView = View.inflate(context, R.layout.inspection_manual_item, null);
            holder.label = (TextView)convertView.findViewById(R.id.tv_inspecion);
            convertView.setTag(holder);
        }
        else
        	holder = (DepartmentViewHolder) convertView.getTag();
        
        // The check trims the value first, so whitespace-only text also gets the placeholder. The
        // displayed value itself is not trimmed.
        if(inspections.get(position).getDepartments() != null && inspections.get(position).getDepartments().trim().length() > 0){
        	// The label's tag holds the same text it shows, and both are reset on every bind so a
        	// recycled row never keeps an old value.
        	holder.label.setTag(inspections.get(position).getDepartments());
        	holder.label.setText(inspections.get(position).getDepartments());
    	}else{
    		holder.label.setTag("(其他)");
    		holder.label.setText("(其他)");
    	}
        		
        return convertView;
	}

	class DepartmentViewHolder{
		private TextView label;
	}
}
