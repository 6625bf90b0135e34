/*
 * Binds a list of CaseHistoryEx records to rows of view_casecollection_item and tracks one
 * selected row. Each row shows the patient's name, gender, age, first visit date, diagnosis,
 * description and three counts. The adapter is also the list's item click listener: onItemClick
 * toggles the cursor held in the shared PageState, makes every row rebind so getView can show the
 * mark on the chosen row, and reports the pick to an OnItemSelectListener. Avatar taps go through
 * ItemAvatarClickListener, which reads the adapter's cases, holder and avatarListener fields
 * directly. setData must supply a non-null list before the list view asks for rows.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.qa.ChoseCaseToSendActivity;
import com.cyvodex.ruyi.doctor.ui.control.CircleImageView;
import com.cyvodex.ruyi.model.ex.CaseHistoryEx;

import java.util.ArrayList;

public class CaseCollectionAdapter extends BaseAdapter implements AdapterView.OnItemClickListener{

	private Context context;
	/**
	 * Reassigned on every getView call, so it refers to the row bound last;
	 * ItemAvatarClickListener reads its avatar when a tap fires.
	 */
	ViewHolder holder;
	/**
	 * Stays null until setData receives a non-null list; getCount, clear and getView all
	 * dereference it.
	 */
	ArrayList<CaseHistoryEx> cases;
	/**
	 * Shared with the page; its cursor is the list position of the last selecting click, or -1
	 * after a second click on the same row.
	 */
	private ChoseCaseToSendActivity.PageState selectionState;
	public CaseCollectionAdapter(Context context) {
		this.context = context;
	}
	
	/**
	 * Empties the very list passed to setData, because the adapter keeps that reference rather
	 * than a copy.
	 */
	public void clear(){
		cases.clear();
	}

	/**
	 * The page state is replaced on every call, but a null list is ignored and the previous list
	 * is kept.
	 */
	public void setData(ArrayList<CaseHistoryEx> cases,ChoseCaseToSendActivity.PageState state) {
		selectionState = state;
		if(cases != null)
			this.cases = cases;
	}
	@Override
	public int getCount() {
		return cases.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A fresh holder is built on each call; when a recycled view is passed, it is dropped in
		// favour of the holder tagged on that view.
		holder = new ViewHolder();
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.view_casecollection_item, null);
			holder.avatar = (CircleImageView) convertView.findViewById(R.id.img_casehistory_item_avatar);
			holder.name = (TextView) convertView
					.findViewById(R.id.txt_casehistory_item_name);
			holder.gender = (TextView) convertView
					.findViewById(R.id.txt_casehistory_item_gender);
			holder.age = (TextView) convertView
					.findViewById(R.id.txt_casehistory_item_age);
			holder.createTime = (TextView) convertView
					.findViewById(R.id.txt_casehistory_item_createtime);
			holder.disease = (TextView) convertView
					.findViewById(R.id.txt_casehistory_item_disease);
			holder.desc = (TextView) convertView
					.findViewById(R.id.txt_casehistory_item_desc);
			holder.images = (TextView) convertView
					.findViewById(R.id.txt_casehistory_item_images);
			holder.course = (TextView) convertView
					.findViewById(R.id.txt_casehistory_item_course);
			holder.distinguish = (TextView) convertView
					.findViewById(R.id.txt_casehistory_item_distinguish);
			holder.mark = (ImageView) convertView
					.findViewById(R.id.mark);
			// Tagging the holder lets a recycled row skip the findViewById lookups.
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		// Without a page state, the mark keeps whatever visibility the recycled row had.
		if(selectionState != null){
			// The cursor counts list positions one higher than adapter rows. After a click at list
			// position 3 the cursor is 3, so row 2 shows the mark; a cursor of -1 matches no row.
			if(position == selectionState.getCursor() - 1){
				holder.mark.setVisibility(View.VISIBLE);
			}else{
				holder.mark.setVisibility(View.GONE);
			}
		}
		
		// Every text field is set on every bind, falling back to 匿名 for the name, 就诊： for the
		// date, or an empty string, so a recycled row never keeps the previous patient's text.
		if(!StringUtils.isEmpty(cases.get(position).getName())){
			holder.name.setText(cases.get(position).getName());
		}else{
			holder.name.setText("匿名");
		}
		if(!StringUtils.isEmpty(cases.get(position).getGender())){
			holder.gender.setText(cases.get(position).getGender());
		}else{
			holder.gender.setText("");
		}
		if(!StringUtils.isEmpty(cases.get(position).getBirthday())){
			// The age is derived from the birthday by DateUtils.getAge and suffixed with 岁.
			holder.age.setText(String.valueOf(DateUtils.getAge(cases.get(position).getBirthday()))+"岁");
		}else{
			holder.age.setText("");
		}
		if(!StringUtils.isEmpty(cases.get(position).getFirstDate())){
			holder.createTime
					.setText(DateUtils.formatDate(cases.get(position).getFirstDate()));
		}else{
			holder.createTime.setText("就诊：");
		}
		if(!StringUtils.isEmpty(cases.get(position).getResult())){
			holder.disease.setText(""+cases.get(position).getResult());
		}else{
			holder.disease.setText("");
		}
		if(!StringUtils.isEmpty(cases.get(position).getDescription())){
			holder.desc.setText(""+cases.get(position).getDescription());
		}else{
			holder.desc.setText("");
		}
		// The three counts are shown as numbers with no empty check.
		holder.images.setText(""+cases.get(position).getImageNum());
		holder.course.setText(""+cases.get(position).getCourseNum());
		holder.distinguish.setText(""+cases.get(position).getIdentificationNum());
		// With no icon URL, a fixed string is passed in place of a URL.
		if(TextUtils.isEmpty(cases.get(position).getIconUrl())) {
			ImageLoaderHelper.displayImage(holder.avatar, "1215");
		} else {
			ImageLoaderHelper.displayImage(holder.avatar, cases.get(position).getIconUrl());
		}

		// A new listener object is created on each bind, so the identity check in
		// bindClickListener always installs one holding this row's position.
		holder.bindClickListener(new ItemAvatarClickListener(CaseCollectionAdapter.this, position));

		return convertView;
	}

	/**
	 * Caches a row's child views so a recycled row is filled without repeated lookups.
	 */
	class ViewHolder {
		public CircleImageView avatar;
		public TextView name;
		public TextView gender;
		public TextView age;
		public TextView disease;
		public TextView desc;
		public TextView createTime;
		public TextView images;
		public TextView course;
		public TextView distinguish;
		public ImageView mark;

		/**
		 * The last listener given to the avatar, compared by identity in bindClickListener.
		 */
		public View.OnClickListener clickListener;
		/**
		 * Each new listener replaces the previous one, so a recycled avatar reports the position
		 * it was last bound with.
		 */
		void bindClickListener(View.OnClickListener clickListener) {
			if(this.clickListener != clickListener) {
				this.clickListener = clickListener;
				this.avatar.setOnClickListener(this.clickListener);
			}
		}

	}
	
	/**
	 * Receives avatar taps; while it is null, ItemAvatarClickListener does nothing.
	 */
	OnAvatarClickListener avatarListener = null;
	public interface OnAvatarClickListener {
		void onAvatarClick(CircleImageView avatarView, String caseId);
	}
	
	public void setAvatarClickListener(OnAvatarClickListener listener) {
		avatarListener = listener;
	}

	/**
	 * A click on a new position stores that position as the cursor, and a second click on the same
	 * position sets it to -1. notifyDataSetInvalidated then rebinds every row so only the chosen
	 * row shows its mark.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Any exception here, such as one from a null page state, is printed and swallowed, and
		// the listener is not called.
		try {
			if(selectionState.getCursor() != position){
				selectionState.setCursor(position);
			}else{
				selectionState.setCursor(-1);
			}
			notifyDataSetInvalidated();
			if(selectListener != null){
				// Passes cases.get(position - 1), the same record getView marks; at position 0
				// this index is -1 and throws into the catch below.
				selectListener.onItemSelected(selectionState.getType(), position, cases.get(position - 1));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Optional; while it is null, a click only updates the cursor and the marks.
	 */
	private OnItemSelectListener selectListener;
	
	public OnItemSelectListener getSelectListener() {
		return selectListener;
	}

	public void setSelectListener(OnItemSelectListener selectListener) {
		this.selectListener = selectListener;
	}

	public interface OnItemSelectListener{
		/**
		 * type comes from the page state, and position is the raw list position.
		 */
		public void onItemSelected(int type,int position,CaseHistoryEx ex);
	}
}
