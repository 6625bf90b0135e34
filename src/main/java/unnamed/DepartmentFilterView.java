/*
 * A RelativeLayout that inflates a department list into itself and shows that same content in a
 * PopupWindow dropped below an anchor. It restyles a header owned by the caller: the text and
 * arrow found inside arrowView turn red with an up arrow on show. They return to grey with a down
 * arrow when the popup closes, through dismiss() or DepartmentDismissListener. Picking a row
 * reports its code and name to the registered OnDepartmentSelectedListener; the popup stays open
 * unless the caller closes it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.ExcellentCaseDepartment;

import java.util.List;

public class DepartmentFilterView extends RelativeLayout {
	/**
	 * Maps the clicked row straight into departments, which matches the adapter because the
	 * adapter lists departments in the same order.
	 */
	class DepartmentItemClickListener implements AdapterView.OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
			ExcellentCaseDepartment department = departments.get(position);
			if (listener != null) {
				listener.onDepartmentSelected(department.getCode(),
						department.getName());
			}
		}
	}

	private ListView listView;
	private DepartmentAdapter adapter;
	private Context context;
	/**
	 * Stays null when a constructor without a list is used; the adapter then reports zero rows.
	 */
	private List<ExcellentCaseDepartment> departments;
	private OnDepartmentSelectedListener listener = null;
	/**
	 * Public so callers can reach the popup directly; it is created once in init.
	 */
	public PopupWindow popupWindow;
	/**
	 * Package-visible so DepartmentDismissListener can reset the header style.
	 */
	TextView filterText;
	ImageView arrowImage;

	public DepartmentFilterView(final Context context, View arrowView) {
		super(context);
		init(context,arrowView);
	}
	
	public DepartmentFilterView(final Context context,View arrowView,List<ExcellentCaseDepartment> departments) {
		super(context);
		this.departments = departments;
		init(context,arrowView);
	}

	public DepartmentFilterView(final Context context, AttributeSet attrs,View arrowView) {
		super(context, attrs);
		init(context,arrowView);
	}

	public void setOnDepartmentSelectedListener(
			OnDepartmentSelectedListener l) {
		listener = l;
	}

	/**
	 * arrowView must contain both filter ids, or these lookups return null and later show or
	 * dismiss calls throw NullPointerException.
	 */
	public void init(final Context context,View arrowView) {
		this.context = context;
		
		filterText = (TextView) arrowView.findViewById(R.id.clinicalGuide_all_main_filter_txt);
		arrowImage = (ImageView) arrowView.findViewById(R.id.clinicalGuide_all_main_filter_select_img);

		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// With attachToRoot true, inflate returns this view itself, so the popup's content is this
		// whole layout.
		View contentView = inflater.inflate(
				R.layout.view_clinic_popupwindow_listview_view, this, true);
		listView = (ListView) contentView.findViewById(R.id.listView);
		adapter = new DepartmentAdapter(context);
		listView.setAdapter(adapter);

		listView.setOnItemClickListener(new DepartmentItemClickListener());
		// Full width, with the height fitted to the list.
		popupWindow = new PopupWindow(contentView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		popupWindow.setOnDismissListener(new DepartmentDismissListener(this));
	}

	public void show(View anchor) {
		// The background is set before outside touches are enabled, because PopupWindow only
		// notices outside touches and the back key when it has a background.
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setOutsideTouchable(true);
		popupWindow.setFocusable(true);
		popupWindow.setTouchable(true);
		// Guarded so a second show while open neither re-anchors the popup nor restyles the
		// header.
		if (!popupWindow.isShowing()) {
			// Drops below the anchor, shifted down by the bkg_stroke dimension converted to
			// pixels.
			popupWindow.showAsDropDown(anchor, 0, (int) getResources().getDimension(R.dimen.bkg_stroke));
			filterText.setTextColor(getResources().getColor(R.color.text_color_fc767c));
			arrowImage.setBackgroundResource(R.drawable.med_tab_up_icon);
		}
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		dismiss();
		return super.onTouchEvent(event);
	}
	
	/**
	 * Unlike show(), this has no isShowing check and leaves the header style unchanged; the focus
	 * and outside-touch flags are set after showing, so update() pushes them to the open window.
	 */
	public void showWithOffset(View anchor){
		popupWindow.showAsDropDown(anchor, 10, context.getResources().getDimensionPixelSize(R.dimen.popmenu_yoff));
		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(true);
		popupWindow.update();
	}
	
	public void dismiss() {
		// The header is reset here and again by DepartmentDismissListener, which
		// popupWindow.dismiss() also triggers.
		if (popupWindow != null && popupWindow.isShowing()) {
			popupWindow.dismiss();
			filterText.setTextColor(getResources().getColor(R.color.text_color_797979));
			arrowImage.setBackgroundResource(R.drawable.med_tab_down_icon);
		}
	}

	/**
	 * Reads the outer departments list on every call rather than keeping its own copy.
	 */
	public class DepartmentAdapter extends BaseAdapter{
		private DepartmentViewHolder holder;
		private Context context;
		/**
		 * -1 means that no row is highlighted.
		 */
		private int selectedPosition = -1;
		
		DepartmentAdapter(Context context){
			this.context = context;
		}
		
		public void setSelectedPosition(int selectedPosition){
			this.selectedPosition = selectedPosition;
		}
		
		@Override
		public int getCount() {
			return departments == null ? 0 : departments.size();
		}

		@Override
		public Object getItem(int position) {
			return departments.get(position);
		}

		@Override
		public long getItemId(int position) {
			// The row position doubles as the item id.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Recycled rows take their holder from the tag instead of looking the views up again.
			if(convertView == null){
				holder = new DepartmentViewHolder();
				convertView = LayoutInflater.from(context).inflate(R.layout.view_clinice_section_listview_item,null);
				holder.nameText = (TextView) convertView.findViewById(R.id.section_item_text);
				holder.lineView = (TextView) convertView.findViewById(R.id.line);
				holder.iconView = (ImageView)convertView.findViewById(R.id.section_item_img); 
				convertView.setTag(holder);
			}else{
				holder = (DepartmentViewHolder)convertView.getTag();
			}
			if(position==0){
				holder.lineView.setVisibility(View.VISIBLE);
			}
			holder.nameText.setText(departments.get(position).getName());
			// Highlights only the selected row; every other row is set transparent, so a recycled
			// highlighted row is cleared.
			if(selectedPosition>=0 && position==selectedPosition){
				convertView.setBackgroundColor(getResources().getColor(R.color.clinical_main_bg));
			}else{
				convertView.setBackgroundColor(Color.TRANSPARENT);
			}
			return convertView;
		}
		
		class DepartmentViewHolder{
			public TextView nameText;
			public TextView lineView;
			public ImageView iconView;
		}
		
	}
	
	public interface OnDepartmentSelectedListener {
		void onDepartmentSelected(String code, String name);
	}

}
