/*
 * Shows the members of a group, one row per entry: avatar, display name, and hospital and
 * profession for doctor entries. setMembers replaces the list by reference and does not refresh
 * the list, so the caller must call notifyDataSetChanged. getMembers and getMemberList return that
 * same list.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbContactGroup;
import com.cyvodex.ruyi.doctor.ui.control.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 群成员列表
 */
public class GroupMemberAdapter extends BaseAdapter{

	private List<TbContactGroup> members;
	private Context context;

	public GroupMemberAdapter(Context context) {
		super();
		this.context = context;
		// Starting with an empty list lets getCount return 0 before setMembers is called.
		members=new ArrayList<TbContactGroup>();
	}
	
	/**
	 * Stores the caller's list itself, so later changes the caller makes to it show up on the next
	 * refresh.
	 */
	public void setMembers(List<TbContactGroup> members){
		this.members=members;
	}
	public List<TbContactGroup> getMembers(){
		return members;
	}
	public List<TbContactGroup> getMemberList(){
		return members;
	}

	@Override
	public int getCount() {
		return members.size();
	}

	@Override
	public Object getItem(int position) {
		return members.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	class GroupMemberViewHolder {
		//头像
		private CircleImageView avatar;
		//名字
		private TextView nameView;
		//专业
		private TextView professionView;
		//医院
		private TextView hospitalView;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		GroupMemberViewHolder holder;
		// Only a new row inflates the layout; recycled rows reuse the holder from their tag, so
		// every field below is set again each time.
		if (convertView == null) {
			holder = new GroupMemberViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.group_member_item, null);
			holder.avatar=(CircleImageView) convertView.findViewById(R.id.contact_item_haedImageview);
			holder.nameView=(TextView) convertView.findViewById(R.id.contact_item_name);
			holder.professionView=(TextView) convertView.findViewById(R.id.contact_item_profession);
			holder.hospitalView=(TextView) convertView.findViewById(R.id.contact_item_hospital);
			convertView.setTag(holder);
		} else {
			holder = (GroupMemberViewHolder) convertView.getTag();
		}
		TbContactGroup group=members.get(position);
		ImageLoaderHelper.display(holder.avatar, group.getIconUrl());
		
		//名字
		if(!StringUtils.isEmpty(group.getRemark())){
			holder.nameView.setText(group.getRemark());
		}else{
			if(StringUtils.isEmpty(group.getName())){
				if("1".equals(group.getContactType())){
					holder.nameView.setText("匿名医生");
				}else{
					holder.nameView.setText("匿名患者");
				}
			}else{
				holder.nameView.setText(group.getName());
			}
		}
		
		//医生 专业 职称
		if("1".equals(group.getContactType())){
			holder.professionView.setVisibility(View.VISIBLE);
			holder.hospitalView.setVisibility(View.VISIBLE);
			//医院
			holder.hospitalView.setText(group.getHospital());
			//专业 职称
			holder.professionView.setText(group.getProfession());
		}else{
			//患者
			holder.professionView.setVisibility(View.GONE);
			holder.hospitalView.setVisibility(View.GONE);
		}
		return convertView;
	}
}
