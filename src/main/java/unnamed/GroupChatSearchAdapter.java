/*
 * Binds group-chat search results, held as contacts, into rows with an icon, a name, a detail
 * line, an unread-count label and an official badge. Contacts and keyword are set together through
 * setContactsWithKeyword. The name is highlighted whenever the keyword is non-null, but the detail
 * line only when the keyword is also non-empty. Empty details fall back to the placeholder 暂无,
 * meaning none yet. In limited mode, the default, getCount caps the rows at three.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.ui.control.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class GroupChatSearchAdapter extends BaseAdapter implements ListDataSource<TbContact> {
	private List<TbContact> contacts;
	private Context context;
	private String keyword;
	/**
	 * Reassigned in every getView call to the holder of the row being bound.
	 */
	private GroupChatHolder holder;
	
	private int mode = MODE_LIMITED;
	public static final int MODE_ALL = 0;
	public static final int MODE_LIMITED = 1;



	public GroupChatSearchAdapter(Context context) {
		this.context = context;
	}
	public GroupChatSearchAdapter(Context context,int mode) {
		this.context = context;
		this.mode = mode;
	}

	public void setContactsWithKeyword(List<TbContact> contacts,String keyWord){

		this.contacts = contacts;
		this.keyword = keyWord;
	}

	@Override
	public int getCount() {
		int count = 0;
		if(contacts != null){
			count = contacts.size();
			// Four groups in MODE_LIMITED give 3 rows; MODE_ALL, passed to the second constructor,
			// shows all four.
			if(count >= 3 && mode == MODE_LIMITED){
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
			holder = new GroupChatHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.view_contact_search_about_groupchat_listview_item, null);

			holder.icon = (CircleImageView) convertView.findViewById(R.id.search_groupchart_icon);
			holder.detailText = (TextView) convertView.findViewById(R.id.search_groupchart_content);
			holder.vipBadge = (ImageView) convertView.findViewById(R.id.search_groupchart_Mumbervip);
			// This view receives the unread message count in getView, whatever its field comment
			// says.
			holder.countText = (TextView) convertView.findViewById(R.id.search_groupchart_MumberNum);
			holder.name = (TextView) convertView.findViewById(R.id.searchDetailed_item_name);
			holder.container = (LinearLayout) convertView.findViewById(R.id.searchDetailed_item_layout);

			convertView.setTag(holder);
		}else{
			holder = (GroupChatHolder) convertView.getTag();
		}	
		ImageLoaderHelper.displayImage(holder.icon, contacts.get(position).getIconUrl());
		TbContact tb = contacts.get(position);
		
		// An empty name blanks the label in both branches so a recycled row does not keep the
		// previous group's name.
		if(keyword != null){
			if(TextUtils.isEmpty(tb.getName())){
				holder.name.setText("");
			}else {
				holder.name.setText(ContactSearchAdapter.highlightKeyword(tb.getName(), keyword));
			}
		}else {
			if(TextUtils.isEmpty(tb.getName())){
				holder.name.setText("");
			}else {
				holder.name.setText(tb.getName());
			}
		}
		
		// Wraps the contact's unread message count in parentheses, e.g. (4).
		holder.countText.setText("("+tb.getUnreadMessageCnt()+")");
		// Only the exact string "1" shows the badge; any other value or null hides it. Both
		// branches run, so a recycled row never keeps the previous badge.
		if("1".equals(tb.getOfficialFlag())){
			holder.vipBadge.setVisibility(View.VISIBLE);
		}else {
			holder.vipBadge.setVisibility(View.GONE);
		}
		//detailtext
		String temp = tb.getDetail();
		// Null and empty keywords both take the plain branch here, whereas the name above only
		// tests for null.
		if(keyword == null || "".equals(keyword)){
			if(temp != null && !"".equals(temp)){
				holder.detailText.setText(tb.getDetail());
			}else {
				holder.detailText.setText("暂无");
			}
		}else {
			if(temp != null && !"".equals(temp)){
				holder.detailText.setText(ContactSearchAdapter.highlightKeyword(tb.getDetail(), keyword));
			}else {
				holder.detailText.setText("暂无");
			}
		}
	
		return convertView;
	}

	class GroupChatHolder{
		private CircleImageView icon;//群图标
		private TextView detailText;//详情
		private ImageView vipBadge;//vip标记
		private TextView countText;//群人数
		private TextView name;//群名称
		private TextView unusedText;
		private LinearLayout container;//容器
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
		// True only for a position inside the list whose contact has a non-null id.
		if(getItemCount()-1 >= position){
			return contacts.get(position).getId()==null?false:true;
		}else {
			return false;
		}
		
	}
}
