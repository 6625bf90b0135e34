/*
 * Binds chat-record search results, one contact per row, into a list that shows an avatar, a name,
 * a content line and a time. An optional alias and icon URL, when set, replace every row's own
 * name and avatar. Each contact's profession field is parsed as a number. Above 1, the content
 * line reports that many matches for the keyword; otherwise it shows the last message and its post
 * time. In limited mode, the default, getCount caps the list at three rows, while getItemCount
 * reports the full size.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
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
import java.util.Date;
import java.util.List;

public class ChartRecordSearchAdapter extends BaseAdapter implements ListDataSource<TbContact>{
	private List<TbContact> contacts;
	private Context context;
	
	private String keyword;
	private String alias;//替代显示的名称
	private String iconUrl;//替代显示的头像
	
	/**
	 * Reassigned in every getView call to the holder of the row being bound.
	 */
	private ChartRecordHolder holder;
	
	private int mode = MODE_LIMITED;
	public static final int MODE_ALL = 0;
	public static final int MODE_LIMITED = 1;


	public ChartRecordSearchAdapter(Context context) {
		this.context = context;
	}
	public ChartRecordSearchAdapter(Context context,int mode) {
		this.context = context;
		this.mode = mode;
	}
	
	//替代显示的头像
	public String getIconUrl() {
		return iconUrl;
	}
	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}
	//替代显示的名称
	public void setAlias(String alias) {
		this.alias = alias;
	}
	
	public void setContactsWithKeyword(List<TbContact> contacts,String keyWord){
		this.contacts = contacts;
		this.keyword = keyWord;
	}
	
	public void setContacts(List<TbContact> contacts) {
		this.contacts = contacts;
	}
	@Override
	public int getCount() {
		int count = 0;
		if(contacts != null){
			count = contacts.size();
			// In MODE_LIMITED a list of three or more shows exactly three rows; MODE_ALL, passed
			// to the second constructor, shows them all.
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
			// New rows get their four views looked up once and stored as the tag; recycled rows
			// reuse that holder.
			holder = new ChartRecordHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.view_contact_search_chartrecord_listview_item, null);
			holder.icon = (CircleImageView) convertView.findViewById(R.id.search_chartrecord_icon);
			holder.name = (TextView) convertView.findViewById(R.id.searchDetailed_item_name);
			holder.content = (TextView) convertView.findViewById(R.id.search_chartrecord_content);
			holder.time = (TextView) convertView.findViewById(R.id.searchDetailed_item_lasttime);
			convertView.setTag(holder);
		}else{
			holder = (ChartRecordHolder) convertView.getTag();
		}	
		
		//设置了头像地址时优先使用
		if(!(TextUtils.isEmpty(getIconUrl()))){
			ImageLoaderHelper.displayImage(holder.icon, getIconUrl());
		}else{
			ImageLoaderHelper.displayImage(holder.icon, contacts.get(position).getIconUrl());
		}
		
		// A non-null alias replaces the name of every row, and whichever name is chosen goes
		// through keyword highlighting.
		holder.name.setText(ContactSearchAdapter.highlightKeyword(alias==null?contacts.get(position).getName():alias, keyword));
		// A null profession counts as 0; a value that is not a whole number makes parseInt throw
		// NumberFormatException.
		int messagetype = Integer.parseInt(contacts.get(position).getProfession()==null?"0":contacts.get(position).getProfession());
		if(messagetype > 1){
			// For a value of 5 the line reads the count, then 条与, the keyword and 相关的内容, meaning
			// five items related to the keyword.
			holder.content.setText(ContactSearchAdapter.highlightKeyword(contacts.get(position).getProfession()+"条与"+keyword+"相关的内容", keyword));
		}else {
			holder.content.setText(ContactSearchAdapter.highlightKeyword(contacts.get(position).getLastContent(), keyword));
			if(contacts.get(position).getLastPostTime() != null){
				Date time = DateUtils.parseDate(contacts.get(position).getLastPostTime());
				Date now = new Date();
				StringBuffer strB=new StringBuffer("");
				
				// Date.getYear counts from 1900 and getMonth from 0, hence the +1900 and +1. The
				// year is added only when it differs from the current year, and the month only
				// when it differs from the current month. A post from this year in another month
				// at 14:30 shows the month number, 月, then 14:30.
				if(time.getYear() != now.getYear()){
					strB.append((time.getYear()+1900)+"年");
				}
				if(time.getMonth() != now.getMonth()){
					strB.append((time.getMonth()+1)+"月");
				}
				strB.append(time.getHours()+":"+time.getMinutes());
				holder.time.setText(strB);
				// Made visible again because a recycled row may have had the time hidden by the
				// branch below.
				holder.time.setVisibility(View.VISIBLE);
			}else {
				holder.time.setVisibility(View.GONE);
			}
		}
		return convertView;
	}
	class ChartRecordHolder{
		private CircleImageView icon;
		private TextView name;
		private TextView content;
		private TextView time;	
		private LinearLayout layout;
		private TextView extraText;
	}
	@Override
	public void addItems(ArrayList<TbContact> t) {
		// Appends to the held list, which has to be set already through a setter.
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
