/*
 * Binds contact search results into rows of avatar and name. It also provides highlightKeyword,
 * the static helper that the other search adapters here call to tint matching characters red.
 * Contacts and keyword arrive together through setContactsWithKeyword, which first drops
 * placeholder entries whose id is "-1". A contact's remark, when present, is shown plainly instead
 * of the highlighted name. In limited mode, the default, getCount caps the rows at three.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.ui.control.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ContactSearchAdapter extends BaseAdapter  implements ListDataSource<TbContact>{
	private List<TbContact> contacts;
	private Context context;
	private String keyword;
	/**
	 * Reassigned in every getView call to the holder of the row being bound.
	 */
	private ContactSearchHolder holder ;
	
	private int mode = MODE_LIMITED;
	public static final int MODE_ALL = 0;
	public static final int MODE_LIMITED = 1;
	
	public ContactSearchAdapter(Context context) {
		this.context = context;
	}
	public ContactSearchAdapter(Context context,int mode) {
		this.context = context;
		this.mode = mode;
	}
	
	public void setContactsWithKeyword(List<TbContact> contacts,String keyWord){
		
		//过滤掉id为-1的项
		for(int i = 0 ; i < contacts.size() ;i++){
			if(contacts.get(i).getId().equalsIgnoreCase("-1")){
				contacts.remove(i);
				// The passed list is edited in place. Stepping i back after a removal makes the
				// entry that slid into slot i get checked too, so ids a, -1, -1, b lose both
				// middle entries.
				i--;
			}
		}
		
		this.contacts = contacts;
		this.keyword = keyWord;
	}
	
	@Override
	public int getCount() {
		int count = 0;
		if(contacts != null){
			count = contacts.size();
			// Five contacts in MODE_LIMITED give 3 rows and two give 2; MODE_ALL, set through the
			// second constructor, never caps.
			if(contacts.size() >= 3 && mode == MODE_LIMITED){
				count = 3;
			}
		}	
		return count ;
	}

	@Override
	public Object getItem(int position) {
		return 0;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if(convertView == null){
			holder = new ContactSearchHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.view_contact_search_listview_item, null);
			holder.icon = (CircleImageView) convertView.findViewById(R.id.search_icon);
			holder.name = (TextView) convertView.findViewById(R.id.search_item_name);

			convertView.setTag(holder);
		}else{
			holder = (ContactSearchHolder) convertView.getTag();
		}	
		ImageLoaderHelper.displayImage(holder.icon, contacts.get(position).getIconUrl());
		String name = contacts.get(position).getName();

		// A remark that StringUtils does not report as empty is shown without highlighting; only
		// the plain name is highlighted.
		if(StringUtils.isEmpty(contacts.get(position).getRemark()) == false){
			
			holder.name.setText(contacts.get(position).getRemark());
		}else {
			holder.name.setText(highlightKeyword(name, keyword));
		}
		
		
		return convertView;
	}
	/**
	 * Marks every character of name that equals any keyword character, ignoring case, so it
	 * matches single characters rather than the keyword as a substring. With keyword "an", the
	 * name "Nana" is coloured throughout. A null name yields an empty builder.
	 */
	public static SpannableStringBuilder highlightKeyword(String name,String keyword){
		SpannableStringBuilder spanBuilder = null;
		if(name == null){
			
			spanBuilder = new SpannableStringBuilder("");
		}else {
			spanBuilder = new SpannableStringBuilder(name);
			
			// Both strings are upper-cased so that the character comparison below ignores case.
			char[] keywordCh = keyword.toUpperCase().toCharArray();
			char[] ownerCh = name.toUpperCase().toCharArray();
			for (int i = 0; i < ownerCh.length; i++) {
				for (int j = 0; j < keywordCh.length; j++) {
					if (ownerCh[i] == keywordCh[j]) {
						final ForegroundColorSpan span = new ForegroundColorSpan(Color.RED);
						// Each span covers one character, from i to i+1. A keyword with repeated
						// letters only adds duplicate spans on the same character.
						spanBuilder.setSpan(span, i, i+1,Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
					}
				}
			}
			
			spanBuilder.toString();
		}
		
		
		return spanBuilder;
	}
	class ContactSearchHolder{
		private LinearLayout container;
		private CircleImageView icon;
		private TextView name;
		private TextView subtitle;
		private TextView badge;
		private TextView timeText;
	}

	@Override
	public void addItems(ArrayList<TbContact> t) {
		// Appends to the held list, which has to be set already through setContactsWithKeyword.
		contacts.addAll(t);
	}
	
	@Override
	public void clearItems() {
		contacts.clear();
	}
	@Override
	public int getItemCount() {
		return contacts==null?0:contacts.size();
	}
	@Override
	public boolean hasItemId(int position) {
		if(getItemCount()-1 >= position){
			return contacts.get(position).getId()==null?false:true;
		}else {
			return false;
		}
		
	}
}
