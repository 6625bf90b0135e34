/*
 * Lists the members of a contact group with an icon, a display name and a delete marker, and sends
 * clicks on those views to a GroupActionListener. Edit mode, toggled through setEditMode, decides
 * whether a click asks to delete the member or opens it. The row views carry their position as a
 * tag so the single shared onClick can find the member. Members whose creator is "1" never get a
 * delete marker or a delete callback, and outside edit mode the current doctor's own entry ignores
 * clicks.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TableRow;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbContactGroup;
import com.cyvodex.ruyi.doctor.ui.control.CircleImageView;

import java.util.List;

public class ContactGroupAdapter extends BaseAdapter implements View.OnClickListener{
	private Context context;
	private List<TbContactGroup> groups;
	private boolean editMode = false;
	private boolean multiSelect = false;
	private TbContactGroup selfGroup;
	private GroupActionListener listener;

	public ContactGroupAdapter(Context context, List<TbContactGroup> groups){
		this.context = context;
		this.groups = groups;	
		// Keeps the first member whose contact type is "1" and whose contact id equals the loaded
		// doctor's id as a string.
		for(TbContactGroup group : groups){
			if("1".equals(group.getContactType()) && group.getContactId().equals(AppConfig.loadDoctor().getId().toString())){
				//当前医生自己的成员项
				selfGroup = group;
				break;
			}
		}
	}
	
	
	public GroupActionListener getListener() {
		return listener;
	}


	public void setListener(GroupActionListener listener) {
		this.listener = listener;
	}


	@Override
	public int getCount() {
		// At most 20 rows are shown: with 25 members getCount returns 20 and the last 5 never
		// appear.
		return groups.size()<=20?groups.size():20; 
	}

	@Override
	public Object getItem(int position) {
		// Returns null for positions past the list instead of throwing.
		return position>=groups.size()? null:groups.get(position);
	}

	public boolean isEditMode() {
		return this.editMode;
	}


	public void setEditMode(boolean editMode) {
		this.editMode = editMode;
		// Redraws the rows so the delete markers match the new mode.
		notifyDataSetChanged();
	}

	public boolean isMultiSelect() {
		return multiSelect;
	}


	public void setMultiSelect(boolean multiSelect) {
		this.multiSelect = multiSelect;
		notifyDataSetChanged();
	}


	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = null;
		GroupViewHolder holder = null;
		if(convertView == null){
			view = LayoutInflater.from(context).inflate(R.layout.view_qa_chatinfo_item, parent, false);
			holder = new GroupViewHolder();
			holder.iconView = (CircleImageView) view.findViewById(R.id.chatinfo_icon);
			holder.deleteView = (TableRow) view.findViewById(R.id.chatinfo_del);
			holder.nameView = (TextView) view.findViewById(R.id.chatinfo_name);
			view.setTag(holder);
			// Listeners are attached once, when the row is inflated; recycled rows keep them, and
			// only their position tags change below.
			holder.deleteView.setOnClickListener(this);
			holder.iconView.setOnClickListener(this);
			holder.nameView.setOnClickListener(this);
		}else{
			view = convertView;
			holder = (GroupViewHolder) convertView.getTag();
		}
		holder.deleteView.setTag(position);
		holder.iconView.setTag(position);
		holder.nameView.setTag(position);
		holder.iconView.setVisibility(View.VISIBLE);
		
		TbContactGroup contactGroup = groups.get(position);
		//头像
		ImageLoaderHelper.display(holder.iconView, contactGroup.getIconUrl());
		holder.nameView.setVisibility(View.VISIBLE);
		// A remark wins over the name, and when both are empty the anonymous placeholder is shown.
		if(!TextUtils.isEmpty(contactGroup.getRemark())){
			holder.nameView.setText(contactGroup.getRemark());
		}else if(StringUtils.isEmpty(contactGroup.getName())){
			holder.nameView.setText("匿名");
		}else{
			holder.nameView.setText(contactGroup.getName());
		}
		//判断是否有删除图标
		if(!this.editMode || "1".equals(contactGroup.getCreator())){
			holder.deleteView.setVisibility(View.INVISIBLE);
		}else{
			holder.deleteView.setVisibility(View.VISIBLE);
		}
		return view;
	}
	
	@Override
	public void onClick(View v) {
		// All three row views share this handler, so in edit mode tapping the icon or the name
		// also requests deletion, not just tapping the delete marker.
		int position = (Integer) v.getTag();
		if(editMode){
			if(listener != null){
			TbContactGroup group=groups.get(position);
					if("1".equals(group.getCreator())){
					}else{
						listener.onDeleteClick(group);
					}
			}
		}else{
			if(listener != null){
				TbContactGroup group = groups.get(position);
				if(group != null && !("1".equals(group.getContactType())&& !StringUtils.isEmpty(group.getContactId())&&group.getContactId().equals(String.valueOf(AppConfig.loadDoctor().getId())))){
					listener.onItemClick(group);
				}
			}
		}
	}
	
	public interface GroupActionListener{
		void onDeleteClick(TbContactGroup group);
		void onItemClick(TbContactGroup group);
	}
	public class GroupViewHolder{
		public CircleImageView iconView;
		public TableRow deleteView;
		public TextView nameView;
	}
}
