/*
 * Lists departments grouped by sort letter and shows a letter header above the first row of each
 * group. A row's section is the char code of the first character of its sort letter.
 * getPositionForSection scans for the first row whose uppercased letter matches that code, and
 * both getView and the side bar listener rely on it. The list is held by reference and replaced
 * with setDepartments. Rows need to be sorted by letter for each group to sit under its one
 * header.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.ExcellentCaseDepartment;

import java.util.List;

public class DepartmentAdapter extends BaseAdapter implements View.OnClickListener, SectionIndexer {

	@Override
	public Object getItem(int position) {           
		return getDepartment(position);
	}

	private List<ExcellentCaseDepartment> departments;
	private Context context;

	public DepartmentAdapter(Context context, List<ExcellentCaseDepartment> departments) {

		this.context = context;
		this.departments = departments;		
	}

	@Override
	public int getCount() {
		// A null list reports zero rows, so the list view never asks getView for one.
		return departments == null ? 0 : departments.size();
	}

	public ExcellentCaseDepartment getDepartment(int position) {
		return departments.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		DepartmentViewHolder holder = null;
		if (convertView == null) {
			holder = new DepartmentViewHolder();
			convertView = View.inflate(context, R.layout.activity_home_department_case_item, null);				
			holder.catalogView = (TextView) convertView.findViewById(R.id.case_item_catalog);				
			holder.nameView = (TextView) convertView.findViewById(R.id.department_item_name);				
			convertView.setTag(holder);
		} else {
			holder = (DepartmentViewHolder) convertView.getTag();
		}
		int section = getSectionForPosition(position);	
		ExcellentCaseDepartment section_department = departments.get(position);			
		holder.nameView.setText(section_department.getName());
		// Example: letters A, A, B give section 65 to rows 0 and 1. getPositionForSection(65)
		// returns 0, so row 0 shows header "A", row 1 hides it, and row 2 shows "B".
		if (position == getPositionForSection(section)) {              
			holder.catalogView.setVisibility(View.VISIBLE);
			holder.catalogView.setText(section_department.getSortLetters());
		} else {
			holder.catalogView.setVisibility(View.GONE);
		}

		return convertView;
	}

	@Override
	public Object[] getSections() {

		return null;
	}

	@Override
	public int getPositionForSection(int section) {
		for (int i = 0; i < getCount(); i++) {
			String sortStr = departments.get(i).getSortLetters();
			char firstChar = sortStr.toUpperCase().charAt(0);
			// The int section is compared with the uppercased first char, so 'B' matches section
			// 66. If no row matches, the method returns -1.
			if (firstChar == section) {
				return i;
			}
		}
		return -1;
	}
	@Override
	public int getSectionForPosition(int position) {

		return departments.get(position).getSortLetters().charAt(0);
	}

	static class DepartmentViewHolder {
		TextView catalogView;
		TextView nameView;
	}

	@Override
	public void onClick(View v) {
		

	}
	public void setDepartments(List<ExcellentCaseDepartment> datas) {
		this.departments = datas;
	}
}
