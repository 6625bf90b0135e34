/*
 * Builds rows for choosing where to forward a chat: contacts of type "1" or "2" use the
 * group-member layout, and type "3" entries use the choice layout with an intro and a member
 * count. Mode 0 heads the list with a recent-chats label. Mode 1 highlights the keyword in names
 * and intros and puts a section header at the top and where the list switches to type "3" entries.
 * Each row is computed only from its own contact and the one before it.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.ui.control.CircleImageView;

import java.util.List;

public class ForwardChoiceContactListAdapter extends BaseAdapter{
	private Context context;
	private List<TbContact> contacts;
	private int mode; // 0 recent chats; 1 keyword search results
	private String keyword;
	
	public ForwardChoiceContactListAdapter(Context context, List<TbContact> contacts, int mode, String keyword){
		this.context = context;
		this.contacts = contacts;
		this.mode = mode;
		this.keyword = keyword;
	}
	
	@Override
	public int getCount() {
		return contacts.size();
	}

	@Override
	public Object getItem(int position) {
		return contacts.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ContactViewHolder holder = null;
		View view = null;
		TbContact contact = contacts.get(position);
		TbContact prev = null;
		boolean showCatalog = false;
		
		// holder is always null here, so every call builds a new holder and inflates a new row;
		// convertView is never reused.
		if(holder == null){
			holder = new ContactViewHolder();
			if("1".equals(contact.getType())||"2".equals(contact.getType())){
				view = View.inflate(context,R.layout.activity_contact_group_member_item, null);
				holder.iconView = (CircleImageView) view.findViewById(R.id.contact_item_haedImageview);
				holder.catalogView = (TextView) view.findViewById(R.id.contact_item_catalog);
				holder.nameView = (TextView) view.findViewById(R.id.contact_item_name);
				holder.hospitalView = (TextView) view.findViewById(R.id.contact_item_hospital);
				holder.professionView = (TextView) view.findViewById(R.id.contact_item_profession);
			}else if("3".equals(contact.getType())){//群
				view=View.inflate(context, R.layout.view_qa_chatforwardchoice_item, null);
				holder.iconView = (CircleImageView) view.findViewById(R.id.choice_item_icon);
				holder.nameView = (TextView) view.findViewById(R.id.choice_item_name);
				holder.introView = (TextView) view.findViewById(R.id.choice_item_jianjie);
				holder.vipImageView = (ImageView) view.findViewById(R.id.choice_item_vip_img);
				holder.catalogView = (TextView) view.findViewById(R.id.choice_item_catalog);
				holder.numberView = (TextView) view.findViewById(R.id.choice_item_number);
			}
		}
		
		// A header is flagged only past the first row, when the type differs from the previous
		// row's type and is numerically 3 or more: types "1","1","3" give a header on row 2. Types
		// must parse as numbers here, since Long.valueOf throws otherwise.
		if(position != 0 && position+1 <= contacts.size()){
			prev = contacts.get(position-1);
			Long notCurrent= Long.valueOf(contact.getType());
			Long prevCur= Long.valueOf(prev.getType());
			if(prevCur!=notCurrent){  
				  if(notCurrent>=3){
					   if(!contact.getType().equals(prev.getType())){
						  showCatalog = true;
					   }
				  }
			  }
		}
		
		ImageLoaderHelper.display(holder.iconView, contact.getIconUrl());//头像
		if(mode == 1){
			holder.nameView.setText(StringUtils.highlightKeyword(contact.getName(), keyword));//名称
		}else {
			holder.nameView.setText(contact.getName());//名称
		}
		
		if(position == 0 && mode == 0){
			holder.catalogView.setVisibility(View.VISIBLE);
			holder.catalogView.setBackgroundColor(context.getResources().getColor(R.color.white));
			holder.catalogView.setText("最近聊天");
		}else if(position == 0 && mode == 1 || (showCatalog && mode == 1)){
			holder.catalogView.setVisibility(View.VISIBLE);
			holder.catalogView.setBackgroundColor(context.getResources().getColor(R.color.white));
			if("1".equals(contact.getType())||"2".equals(contact.getType())){
				holder.catalogView.setText("联系人");
			}else{
				holder.catalogView.setText("我的群聊");
			}
		}else{
			holder.catalogView.setVisibility(View.GONE);//分类
		}
		
		
		if("1".equals(contact.getType())||"2".equals(contact.getType())){
			// Only type "1" rows show hospital and profession; type "2" rows hide them.
			if("1".equals(contact.getType())){
				holder.hospitalView.setVisibility(View.VISIBLE);
				holder.professionView.setVisibility(View.VISIBLE);
				holder.hospitalView.setText(contact.getHospital());
				holder.professionView.setText(contact.getProfession());
			}else {
				holder.hospitalView.setVisibility(View.GONE);
				holder.professionView.setVisibility(View.GONE);
			}
		}else if("3".equals(contact.getType())){
			// An empty intro gets a placeholder, and in mode 1 a non-empty intro also has the
			// keyword highlighted.
			if(TextUtils.isEmpty(contact.getDetail())){
				holder.introView.setText("暂无简介");
			}else {
				if(mode == 1){
					holder.introView.setText(StringUtils.highlightKeyword(contact.getDetail(), keyword));//简介
				}else {
					holder.introView.setText(contact.getDetail());//简介
				}
			}
			
			if("1".equals(contact.getOfficialFlag())){
				holder.vipImageView.setVisibility(View.VISIBLE);
			}
			//群数目
			List groups = ChatDao.getContactGroups(contact.getId(), false);
			holder.numberView.setText("("+String.valueOf(groups.size())+")");
		}
		return view;
	}
	/**
	 * Which fields are filled depends on the layout that was inflated: hospital and profession
	 * only for types "1" and "2", intro, count and VIP icon only for type "3", and icon, catalog
	 * and name for both.
	 */
	class ContactViewHolder{
		CircleImageView iconView;
		TextView catalogView;
		TextView nameView;
		TextView extraTextView;
		TextView hospitalView;//跟professionView都是医生
		TextView professionView;
		TextView introView;//跟numberView都是群
		TextView numberView;
		ImageView vipImageView;
		
		View itemView;
	}
}
