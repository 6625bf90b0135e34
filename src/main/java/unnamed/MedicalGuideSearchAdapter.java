/*
 * Backs a search-result list of medical guides, each row showing a guide name, an organization and
 * a summary. With a keyword set, all three texts are highlighted, and a long summary is cut so the
 * match stays in view; without a keyword they are shown as they are. A field that is empty, or
 * holds the text "null" in any case, is shown blank. Data arrives through the constructor or
 * setGuides, and refresh has to follow changes because the setters do not redraw. showAll picks
 * between the full list and at most three rows in getCount.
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
import com.cyvodex.ruyi.doctor.domain.TbGuideNew;

import java.util.ArrayList;
import java.util.List;

public class MedicalGuideSearchAdapter extends BaseAdapter implements ListDataSource<TbGuideNew>,View.OnClickListener {
	private List<TbGuideNew> guides;
	private Context context;
	
	private String keyword;
	
	/**
	 * Reassigned in every getView call to the holder of the row being bound.
	 */
	private MedicalGuideHolder holder ;
	
	private int mode = MODE_LIMITED;
	public static final int MODE_ALL = 0;
	public static final int MODE_LIMITED = 1;
	
	private boolean showAll = true;
	
	private boolean finished = false;
	
	
	public MedicalGuideSearchAdapter(Context context) {
		super();
		this.context = context;
	}
	public MedicalGuideSearchAdapter(Context context,List<TbGuideNew> guides) {
		super();
		this.context = context;
		this.guides = guides;	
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
		// Three is the cap. showAll true returns the full size; with showAll false, eight guides
		// give 3 and two give 2.
		int count = 3;
		if(showAll == true){
			count = guides.size();
		}else{
			if(guides.size() <= 3){
				count = guides.size();
			}
		}
		return count;
	}

	@Override
	public Object getItem(int position) {
		return guides.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if(convertView == null){
			holder = new MedicalGuideHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.view_contact_search_medical_guide_listview_item, null);
			
			holder.guideName = (TextView) convertView.findViewById(R.id.searchDetailed_item_name);
			holder.organization = (TextView) convertView.findViewById(R.id.searchDetailed_item_content_name);
			holder.summary = (TextView) convertView.findViewById(R.id.search_groupchart_content);
			
			convertView.setTag(holder);
		}else{
			holder = (MedicalGuideHolder) convertView.getTag();
		}	
		
		TbGuideNew guide = guides.get(position);
		
		if(keyword != null){
			// The literal text "null" is treated like an empty field. Each field is always set, so
			// a recycled row never keeps the previous guide's text.
			if(TextUtils.isEmpty(guide.getGuideName()) || "null".equalsIgnoreCase(guide.getGuideName())){
				holder.guideName.setText("");
			}else {
				holder.guideName.setText(ContactSearchAdapter.highlightKeyword(guide.getGuideName(), keyword));
			}
			
			if(TextUtils.isEmpty(guide.getOrganization()) || "null".equalsIgnoreCase(guide.getOrganization())){
				holder.organization.setText("");
			}else {
				holder.organization.setText(ContactSearchAdapter.highlightKeyword(guide.getOrganization(), keyword));
			}
			
			if(TextUtils.isEmpty(guide.getSummary()) || "null".equalsIgnoreCase(guide.getSummary())){
				holder.summary.setText("");
			}else {
				String summary = guide.getSummary();
				//摘要过长且关键字靠后时，从关键字前40个字符处截取
				if(summary.length() > 80){
					// Case-insensitive search. A keyword that is not found gives -1, which fails
					// the next test and leaves the summary whole.
					int index = summary.toUpperCase().indexOf(keyword.toUpperCase());
					if(index > 60){
						// A 120-character summary with the match at index 70 becomes "..."
						// followed by characters 30 onward, leaving 40 characters before the
						// match. Summaries of 80 characters or fewer are never cut.
						summary = "..." + guide.getSummary().substring(index-40);
					}
				}
				holder.summary.setText(ContactSearchAdapter.highlightKeyword(summary, keyword));
			}
		}else {
			if(TextUtils.isEmpty(guide.getGuideName()) || "null".equalsIgnoreCase(guide.getGuideName())){
				holder.guideName.setText("");
			}else {
				holder.guideName.setText(guide.getGuideName());
			}
			
			if(TextUtils.isEmpty(guide.getOrganization()) || "null".equalsIgnoreCase(guide.getOrganization())){
				holder.organization.setText("");
			}else {
				holder.organization.setText(guide.getOrganization());
			}
			
			if(TextUtils.isEmpty(guide.getSummary()) || "null".equalsIgnoreCase(guide.getSummary())){
				holder.summary.setText("");
			}else {
				holder.summary.setText(guide.getSummary());
			}
		}
		
		
		return convertView;
	}

	@Override
	public void addItems(ArrayList<TbGuideNew> items) {
		
	}
	/**
	 * Stores the caller's list itself; the constructor and this method are where the guide list
	 * gets assigned.
	 */
	public void setGuides(List<TbGuideNew> guides){
		this.guides = null;
		this.guides = guides;
	}

	@Override
	public void clearItems() {
		// Empties the caller's list too, because the adapter holds that same object.
		guides.clear();
	}

	@Override
	public int getItemCount() {
		return guides.size();
	}

	@Override
	public boolean hasItemId(int position) {
		if(getItemCount()-1 >= position){
			// True only for a position inside the list whose guide has a non-null ID.
			return guides.get(position).getID()==null?false:true;
		}else {
			return false;
		}
		
		
	}
	/**
	 * Required after setGuides, setKeyword or setShowAll, as they only change fields.
	 */
	public void refresh(){
		notifyDataSetChanged();
	}
	class MedicalGuideHolder{
		private TextView guideName;
		private TextView organization;
		private TextView summary;
	}

	@Override
	public void onClick(View v) {
		
	}
	
	
}
