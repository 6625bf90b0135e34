/*
 * Backs a search-result list of calculator entries and draws each row as one title label, with the
 * keyword's characters tinted through ContactSearchAdapter.highlightKeyword. The list, keyword and
 * showAll flag are set from outside and read on every getCount and getView call. None of the
 * setters redraw the list, so refresh has to follow them. The list must be supplied through the
 * constructor, setCalculators or addItems before rows are requested.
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
import com.cyvodex.ruyi.doctor.domain.TbCalculatorNew;

import java.util.ArrayList;
import java.util.List;

public class CalculatorSearchAdapter extends BaseAdapter implements ListDataSource<TbCalculatorNew>,View.OnClickListener{
	
	private List<TbCalculatorNew> calculators;
	private Context context;
	
	private String keyword;
	
	/**
	 * Shared by every getView call and overwritten with the holder of whichever row is being
	 * bound, so it only means something inside a single getView call.
	 */
	private CalculatorHolder holder ;
	
	private int mode = MODE_LIMITED;
	public static final int MODE_ALL = 0;
	public static final int MODE_LIMITED = 1;
	
	private boolean showAll = true;
	
	private boolean finished = false;
	
	
	public CalculatorSearchAdapter(Context context) {
		super();
		this.context = context;
	}
	public CalculatorSearchAdapter(Context context,List<TbCalculatorNew> calculators) {
		super();
		this.context = context;
		this.calculators = calculators;	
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
		// Starts at the cap of three. With showAll true the full size is used; otherwise the size
		// replaces the cap only when it is three or fewer. Seven entries with showAll false give
		// 3, and two give 2.
		int count = 3;
		if(showAll == true){
			count = calculators.size();
		}else{
			if(calculators.size() <= 3){
				count = calculators.size();
			}
		}
		return count;
	}

	@Override
	public Object getItem(int position) {
		return calculators.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row already carries its holder as its tag, so inflation and the view lookup
		// happen only for new rows.
		if(convertView == null){
			holder = new CalculatorHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.view_contact_search_pharmacopoeia_listview_item, null);
			
			holder.label = (TextView) convertView.findViewById(R.id.search_pharmacopoeia_contact);	
			
			convertView.setTag(holder);
		}else{
			holder = (CalculatorHolder) convertView.getTag();
		}	
		
		TbCalculatorNew calculator = calculators.get(position);
		
		if(keyword != null){
			if(TextUtils.isEmpty(calculator.getTitle())){
				holder.label.setText("");
			}else {
				holder.label.setText(ContactSearchAdapter.highlightKeyword(calculator.getTitle(), keyword));
			}
		}else {
			if(TextUtils.isEmpty(calculator.getTitle())){
				holder.label.setText("");
			}else {
				holder.label.setText(calculator.getTitle());
			}
		}
		
		return convertView;
	}

	/**
	 * Replaces the stored list with items instead of appending, so earlier results are dropped.
	 */
	@Override
	public void addItems(ArrayList<TbCalculatorNew> items) {
		calculators = null;
		calculators = items;
	}
	public void setCalculators(List<TbCalculatorNew> calculators){
		this.calculators = null;
		this.calculators = calculators;
	}

	@Override
	public void clearItems() {
		// Empties the very list object the adapter was handed, since it keeps that reference
		// rather than a copy, so the caller's list is emptied too.
		calculators.clear();
	}

	@Override
	public int getItemCount() {
		return calculators.size();
	}

	@Override
	public boolean hasItemId(int position) {
		// True only for a position inside the list whose entry has a non-null ID.
		if(getItemCount()-1 >= position){
			return calculators.get(position).getID()==null?false:true;
		}else {
			return false;
		}
		
		
	}
	/**
	 * Needed after setCalculators, addItems, setKeyword or setShowAll, because those only change
	 * fields and never notify the list.
	 */
	public void refresh(){
		notifyDataSetChanged();
	}
	class CalculatorHolder{
		private TextView label;
	}

	@Override
	public void onClick(View v) {
		
	}
	
	
}
