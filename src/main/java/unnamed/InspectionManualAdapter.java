/*
 * Shows inspection manual entries grouped by category in an expandable list; each group object
 * supplies its children by index, along with its size. Child labels carry their item as a tag and
 * use this adapter as their click listener. onClick reads the tag back and opens the detail screen
 * with the item serialized into the intent extras. Group rows switch between expand and collapse
 * icons and show a placeholder for an empty category. Child rows show a top line on the first
 * child and a bottom line on the last.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.Inspection;
import com.cyvodex.ruyi.doctor.domain.TbInspection;
import com.cyvodex.ruyi.doctor.ui.activity.home.InspectionManualDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class InspectionManualAdapter extends BaseExpandableListAdapter
		implements View.OnClickListener {

	private Context context;

	/**
	 * Starts empty, so all counts are zero until setInspections swaps in the caller's list. That
	 * list is kept as given, without notifying observers.
	 */
	private List<Inspection> inspections;

	public InspectionManualAdapter(Context context) {
		this.context = context;
		inspections = new ArrayList<Inspection>();
	}

	public void setInspections(List<Inspection> inspections) {
		this.inspections = inspections;
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return inspections.get(groupPosition).get(childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {

		InspectionChildViewHolder holder;
		if (convertView == null) {
			holder = new InspectionChildViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.inspection_item_child, null);
			holder.label = (TextView) convertView.findViewById(R.id.tv_name);
			holder.topLine = convertView.findViewById(R.id.top);
			holder.bottomLine = convertView.findViewById(R.id.bottom);
			convertView.setTag(holder);
		} else
			holder = (InspectionChildViewHolder) convertView.getTag();

		holder.label.setText(inspections.get(groupPosition).get(childPosition)
				.getTitle());

		// The tag and listener are set on every bind, so a recycled label always opens the item it
		// now shows.
		holder.label.setTag(inspections.get(groupPosition).get(childPosition));
		holder.label.setOnClickListener(this);

		if (childPosition == 0)
			holder.topLine.setVisibility(View.VISIBLE);
		else
			holder.topLine.setVisibility(View.GONE);

		// Compares against the group's size: with 3 children, only position 2 gets the bottom
		// line.
		if (childPosition + 1 == inspections.get(groupPosition).getSize())
			holder.bottomLine.setVisibility(View.VISIBLE);
		else {
			holder.bottomLine.setVisibility(View.GONE);
		}

		return convertView;

	}

	@Override
	public int getChildrenCount(int groupPosition) {

		return inspections.get(groupPosition).getSize();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return inspections.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return inspections.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		InspectionGroupViewHolder holder;
		if (convertView == null) {
			holder = new InspectionGroupViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.inspection_item_group, null);
			holder.label = (TextView) convertView.findViewById(R.id.tv_name);
			holder.expandIcon = (ImageView) convertView.findViewById(R.id.iv_expand);
			convertView.setTag(holder);

		} else {
			holder = (InspectionGroupViewHolder) convertView.getTag();
		}

		
		if (isExpanded) {
			holder.expandIcon.setImageResource(R.drawable.collapse);
		} else {
			holder.expandIcon.setImageResource(R.drawable.expand);
		}

		// TextUtils.isEmpty treats both null and "" as missing. A category made only of spaces is
		// shown as given.
		if(TextUtils.isEmpty(inspections.get(groupPosition).getCategory())){
			holder.label.setText("(其他)");
		}else{
			holder.label.setText(inspections.get(groupPosition)
					.getCategory());
		}

		return convertView;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Children are not selectable; taps are handled by the label's own click listener instead.
		return false;
	}

	class InspectionGroupViewHolder {
		private TextView label;
		private ImageView expandIcon;
	}

	class InspectionChildViewHolder {
		private TextView label;
		private View topLine;
		private View bottomLine;
	}

	@Override
	public void onClick(View view) {
		// Only the child label's ID is handled. Its tag must be a TbInspection for the cast to
		// succeed, as getChildView sets it.
		switch (view.getId()) {
		case R.id.tv_name:
			TbInspection inspection = (TbInspection) view.getTag();
			Intent intent = new Intent(context, InspectionManualDetailActivity.class);
			Bundle bundle = new Bundle();
			bundle.putSerializable("inspection", inspection);
			intent.putExtras(bundle);
			context.startActivity(intent);
			break;
		}
	}
}
