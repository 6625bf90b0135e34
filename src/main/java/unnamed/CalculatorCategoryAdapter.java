/*
 * Shows calculator categories as an expandable list. Top-level categories are the groups, and each
 * group's children are looked up in a map keyed by that group's ID. Group rows hide the expand
 * icon for categories flagged as having no children, and otherwise show the collapse or expand
 * drawable. Child rows show the child's name, with extra first and last views visible only at the
 * ends of the group. The list and map are kept as passed in, so every group that has children
 * needs an entry under its ID.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbCalculatorCategory;

import java.util.ArrayList;
import java.util.HashMap;

public class CalculatorCategoryAdapter extends BaseExpandableListAdapter{
	
	/**
	 * Keyed by the group category's ID. A missing key counts as zero children in getChildrenCount.
	 */
	private HashMap<String, ArrayList<TbCalculatorCategory>> childrenMap = new HashMap<String, ArrayList<TbCalculatorCategory>>();
	private ArrayList<TbCalculatorCategory> categories = new ArrayList<TbCalculatorCategory>();
	private LayoutInflater inflater;
	
	public CalculatorCategoryAdapter(Context context, ArrayList<TbCalculatorCategory> categories,
			HashMap<String, ArrayList<TbCalculatorCategory>> childrenMap) {
		this.categories = categories;
		this.childrenMap = childrenMap;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		// Assumes the group's ID has a map entry. getChildrenCount returns 0 when it does not, so
		// the list asks for no child of such a group.
		String groupId = categories.get(groupPosition).getID();
		return childrenMap.get(groupId).get(childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		String value = childrenMap.get(categories.get(groupPosition).getID()).get(childPosition).getName();
		
		CalculatorViewHolder holder;
		if (convertView == null) {
			holder = new CalculatorViewHolder();
			
			convertView = inflater.inflate(R.layout.adapter_measuretools_child_item, null);
			holder.titleView = (TextView) convertView.findViewById(R.id.itemvalue);
			holder.firstDataView = (TextView) convertView.findViewById(R.id.first_data);
			holder.lastDataView = (TextView) convertView.findViewById(R.id.last_data);
			convertView.setTag(holder);
		}else {
			holder = (CalculatorViewHolder) convertView.getTag();
		}
		
		// Both branches set visibility, because a recycled row may come from a different child
		// position.
		if(childPosition==0)
			holder.firstDataView.setVisibility(View.VISIBLE);
		else
			holder.firstDataView.setVisibility(View.GONE);
		
		// With a single child, both the first and the last view are visible.
		if(isLastChild)
			holder.lastDataView.setVisibility(View.VISIBLE);
		else
			holder.lastDataView.setVisibility(View.GONE);
		
		holder.titleView.setText(value);
		return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		ArrayList<TbCalculatorCategory> children = childrenMap.get(categories.get(groupPosition).getID());
		return children == null ? 0 : children.size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return categories.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return categories.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		// A new row is inflated on every call and convertView is ignored. As a result, the
		// INVISIBLE icon set for a childless group cannot carry over to a group that has children.
		CalculatorViewHolder holder = new CalculatorViewHolder();
		
		convertView = inflater.inflate(R.layout.adapter_measuretools_parent_item, null);
		holder.titleView = (TextView) convertView.findViewById(R.id.itemvalue);
		holder.expandIcon = (ImageView) convertView.findViewById(R.id.ivec);
		
		//如果某一个节点没有子节点，将其展开按钮设置为透明
		if(!categories.get(groupPosition).isHadChild())
			holder.expandIcon.setVisibility(View.INVISIBLE);
		else{
			if (isExpanded)
				holder.expandIcon.setBackgroundResource(R.drawable.collapse);
			else{
				holder.expandIcon.setBackgroundResource(R.drawable.expand);
			}
		}
		
		holder.titleView.setText(categories.get(groupPosition).getName());
		
		return convertView;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	class CalculatorViewHolder {
		TextView titleView;
		ImageView expandIcon;
		TextView firstDataView;
		TextView lastDataView;
	}
}
