/*
 * Backs a search-result list of good cases and draws each row as one label holding the case name,
 * highlighted through ContactSearchAdapter.highlightKeyword when a keyword is set. getCount and
 * getView read the list, keyword and showAll flag on every call, but the setters do not redraw, so
 * refresh has to follow them. showAll decides whether getCount reports the whole list or at most
 * three rows; getItemCount always reports the full size. The list must be supplied through the
 * constructor, setCases or addItems before rows are requested.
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
import com.cyvodex.ruyi.model.GoodCase;

import java.util.ArrayList;
import java.util.List;

public class GoodCaseSearchAdapter extends BaseAdapter implements ListDataSource<GoodCase>,View.OnClickListener{
	
	private List<GoodCase> cases;
	private Context context;
	
	private String keyword;
	
	/**
	 * Overwritten in every getView call with the holder of the row being bound.
	 */
	private GoodCaseHolder holder ;
	
	private int mode = MODE_LIMITED;
	public static final int MODE_ALL = 0;
	public static final int MODE_LIMITED = 1;
	
	private boolean showAll = true;
	
	private boolean finished = false;
	
	
	public GoodCaseSearchAdapter(Context context) {
		super();
		this.context = context;
	}
	public GoodCaseSearchAdapter(Context context,List<GoodCase> cases) {
		super();
		this.context = context;
		this.cases = cases;	
	}
	
	public void setShowAll(boolean showAll) {
		this.showAll = showAll;
	}
	public void setKeyword(String keywork) {
		this.keyword = keywork;
	}
	public void markFinished() {
		finished = true;
	}	

	@Override
	public int getCount() {
		// Three is the cap. With showAll true, ten cases give 10; with showAll false, ten give 3
		// and two give 2.
		int count = 3;
		if(showAll == true){
			count = cases.size();
		}else{
			if(cases.size() <= 3){
				count = cases.size();
			}
		}
		return count;
	}

	@Override
	public Object getItem(int position) {
		return cases.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if(convertView == null){
			holder = new GoodCaseHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.view_contact_search_pharmacopoeia_listview_item, null);
			
			holder.label = (TextView) convertView.findViewById(R.id.search_pharmacopoeia_contact);	
			
			convertView.setTag(holder);
		}else{
			holder = (GoodCaseHolder) convertView.getTag();
		}	
		
		GoodCase gc = cases.get(position);
		
		// A null keyword shows the name as plain text. An empty name blanks the label in both
		// branches, so a recycled row does not keep its old text.
		if(keyword != null){
			if(TextUtils.isEmpty(gc.getCaseName())){
				holder.label.setText("");
			}else {
				holder.label.setText(ContactSearchAdapter.highlightKeyword(gc.getCaseName(), keyword));
			}
		}else {
			if(TextUtils.isEmpty(gc.getCaseName())){
				holder.label.setText("");
			}else {
				holder.label.setText(gc.getCaseName());
			}
		}
		
		return convertView;
	}

	/**
	 * Replaces the current list with items instead of appending to it.
	 */
	@Override
	public void addItems(ArrayList<GoodCase> items) {
		cases = null;
		cases = items;
	}
	public void setCases(List<GoodCase> cases){
		this.cases = null;
		// Stores the caller's list itself, so later changes to that list show up after refresh.
		this.cases = cases;
	}

	@Override
	public void clearItems() {
		// Empties the caller's list as well, since the adapter holds that same object.
		cases.clear();
	}

	@Override
	public int getItemCount() {
		return cases.size();
	}

	@Override
	public boolean hasItemId(int position) {
		if(getItemCount()-1 >= position){
			// True only for a position inside the list whose case has a non-null id.
			return cases.get(position).getId()==null?false:true;
		}else {
			return false;
		}
		
		
	}
	public void refresh(){
		notifyDataSetChanged();
	}

	class GoodCaseHolder{
		private TextView label;
	}

	@Override
	public void onClick(View v) {
		
	}
	
	
}
