/*
 * A RelativeLayout that shows a list of TbInspection entries in a PopupWindow below an anchor and
 * reports the picked entry to an OnInspectionSelectedListener. The text view found in arrowView is
 * the caller's header: it gets a red arrow and red text while the popup is open. On close it is
 * reset by dismiss() or by InspectionDismissListener. Unlike the department filter, choosing a row
 * closes the popup before the listener is called.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbInspection;

import java.util.ArrayList;
import java.util.List;

public class InspectionFilterView extends RelativeLayout {
	private ListView listView;
	private InspectionDepartmentAdapter adapter;
	private Context context;
	/**
	 * Starts as an empty list, so the adapter only sees null if null is passed to the list
	 * constructor.
	 */
	private List<TbInspection> inspections = new ArrayList<TbInspection>();
	private OnInspectionSelectedListener listener = null;
	public PopupWindow popupWindow;
	
	TextView filterText;

	/**
	 * Leaves inspections empty; the adapter is given the empty list.
	 */
	public InspectionFilterView(final Context context, View arrowView) {
		super(context);
		init(context,arrowView);
	}
	
	public InspectionFilterView(final Context context,View arrowView,List<TbInspection> inspections) {
		super(context);
		// The given list is used as it is and handed to the adapter in init.
		this.inspections = inspections;
		init(context,arrowView);
	}

	public InspectionFilterView(final Context context, AttributeSet attrs,View arrowView) {
		super(context, attrs);
		init(context,arrowView);
	}

	public void setOnInspectionSelectedListener(
			OnInspectionSelectedListener l) {
		listener = l;
	}

	public void init(final Context context,View arrowView) {
		this.context = context;
		
		filterText = (TextView) arrowView.findViewById(R.id.tv_inspection);

		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// With attachToRoot true, contentView is this view itself, so the popup shows this whole
		// layout.
		View contentView = inflater.inflate(
				R.layout.view_clinic_popupwindow_listview_view, this, true);
		listView = (ListView) contentView.findViewById(R.id.listView);
		adapter = new InspectionDepartmentAdapter(context);
		listView.setAdapter(adapter);
		adapter.setInspections(inspections);
		adapter.notifyDataSetChanged();

		listView.setOnItemClickListener(new InspectionItemClickListener());
		popupWindow = new PopupWindow(contentView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		popupWindow.setOnDismissListener(new InspectionDismissListener(this,context));
	}

	public void show(View anchor) {
		// The background is set first so that outside touches and the back key can close the
		// popup.
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setOutsideTouchable(true);
		popupWindow.setFocusable(true);
		popupWindow.setTouchable(true);
		// Restyles the header only when this call actually opens the popup.
		if (!popupWindow.isShowing()) {
			popupWindow.showAsDropDown(anchor);
			filterText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_red_arrow_down, 0);
			filterText.setTextColor(getResources().getColor(R.color.text_color_fc767c));
		}
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		dismiss();
		return super.onTouchEvent(event);
	}
	
	/**
	 * Shows with a 10-pixel x offset and the popmenu_yoff dimension as the y offset, without
	 * restyling the header; update() applies the flags set after showing.
	 */
	public void showWithOffset(View anchor){
		popupWindow.showAsDropDown(anchor, 10, context.getResources().getDimensionPixelSize(R.dimen.popmenu_yoff));
		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(true);
		popupWindow.update();
	}


	public void dismiss() {
		// Does nothing when the popup is not open.
		if (popupWindow != null && popupWindow.isShowing()) {
			popupWindow.dismiss();
			filterText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0);
			filterText.setTextColor(context.getResources().getColor(R.color.textcolor_797979_onclick));
		}
	}

	class InspectionItemClickListener implements AdapterView.OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
			// position is the row position in inspections.
			TbInspection inspection = inspections.get(position);
			// Closes first, so the listener runs with the popup already gone.
			dismiss();
			if (listener != null) {
				listener.onInspectionSelected(inspection);
			}
		}
	}

	public interface OnInspectionSelectedListener {
		void onInspectionSelected(TbInspection inspection);
	}


}
