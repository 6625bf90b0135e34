/*
 * Backs a search-result list of inspections, each drawn as one title label that is passed through
 * ContactSearchAdapter.highlightKeyword whenever a keyword is set. The caller supplies the list
 * through the constructor, setInspections or addItems, and may set the keyword and showAll.
 * Because these setters never notify the list, refresh must be called afterwards. getCount uses
 * showAll to choose between the whole list and a cap of three, while getItemCount returns the real
 * size.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbInspection;

import java.util.ArrayList;
import java.util.List;

public class InspectionSearchAdapter extends BaseAdapter implements ListDataSource<TbInspection>,View.OnClickListener {

	private List<TbInspection> inspections;
	private Context context;

	private String keyword;

	/**
	 * Overwritten in every getView call with the holder of the row being bound.
	 */
	private InspectionHolder holder ;
	
	private int mode = MODE_LIMITED;
	public static final int MODE_ALL = 0;
	public static final int MODE_LIMITED = 1;
	
	private boolean showAll = true;
	
	private boolean finished = false;


	public InspectionSearchAdapter(Context context) {
		super();
		this.context = context;
	}
	public InspectionSearchAdapter(Context context,List<TbInspection> inspections) {
		super();
		this.context = context;
		this.inspections = inspections;	
	}

	public void setShowAll(boolean showAll) {
		this.showAll = showAll;
	}
	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}
	public void markFinished() {
		finished = true;
	}	

	@Override
	public int getCount() {
		// The default is the cap. showAll true returns the real size; with showAll false a list of
		// three or fewer returns its size, and a longer one returns 3.
		int count = 3;
		if(showAll == true){
			count = inspections.size();
		}else{
			if(inspections.size() <= 3){
				count = inspections.size();
			}
		}
		return count;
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
		// Inflates and looks up the label only for new rows; recycled rows bring their holder back
		// through the tag.
		if(convertView == null){
			holder = new InspectionHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.view_contact_search_pharmacopoeia_listview_item, null);

			holder.label = (TextView) convertView.findViewById(R.id.search_pharmacopoeia_contact);	

			convertView.setTag(holder);
		}else{
			holder = (InspectionHolder) convertView.getTag();
		}	
		
		TbInspection inspection = inspections.get(position);

		// An empty title blanks the label in both branches so a recycled row does not keep its old
		// title.
		if(keyword != null){
			if(TextUtils.isEmpty(inspection.getTitle())){
				holder.label.setText("");
			}else {
				holder.label.setText(ContactSearchAdapter.highlightKeyword(inspection.getTitle(), keyword));
			}
		}else {
			if(TextUtils.isEmpty(inspection.getTitle())){
				holder.label.setText("");
			}else {
				holder.label.setText(inspection.getTitle());
			}
		}

		return convertView;
	}

	/**
	 * Replaces the current list with items rather than appending.
	 */
	@Override
	public void addItems(ArrayList<TbInspection> items) {
		inspections = null;
		inspections = items;
	}
	/**
	 * Keeps the caller's list itself, not a copy, so clearItems later empties that same list.
	 */
	public void setInspections(List<TbInspection> inspections){
		this.inspections = null;
		this.inspections = inspections;
	}

	@Override
	public void clearItems() {
		inspections.clear();
	}

	@Override
	public int getItemCount() {
		return inspections.size();
	}

	@Override
	public boolean hasItemId(int position) {
		// False for any position past the end; otherwise true when the inspection's id is
		// non-null.
		if(getItemCount()-1 >= position){
			return inspections.get(position).getId()==null?false:true;
		}else {
			return false;
		}
	}
	/**
	 * Call after changing the list, keyword or showAll, since those setters never notify the list.
	 */
	public void refresh(){
		notifyDataSetChanged();
	}
	class InspectionHolder{
		private TextView label;
	}
	@Override
	public void onClick(View v) {

	}
}
