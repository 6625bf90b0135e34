/*
 * Builds a popup list menu whose rows show a label and an optional icon, with a width taken from
 * the popmenu_width dimension. Callers fill it through addItems or addItem, set an item listener,
 * then call showBelow to drop it under an anchor view. MenuAdapter reads the shared items and
 * icons lists each time a row is drawn. bindClick wires this up for a TextView through
 * MenuClickListener, which writes the picked label into that TextView.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;

import java.util.ArrayList;

/**
 * Popup list menu shown below an anchor. items and icons are parallel lists: a row with no
 * icon at the same index is drawn without an image.
 */
public class IconPopMenu {
	
	/**
	 * The row labels. The length of this list sets the row count.
	 */
	private ArrayList<String> items;
	/**
	 * Drawable resource ids matched to items by index. This list may be shorter than items.
	 */
	private ArrayList<Integer> icons;
	private ListView listView;
	private PopupWindow popupWindow;
	private Context context;
	private LinearLayout contentLayout;

	public IconPopMenu(Context context) {
		this.context = context;
		items = new ArrayList<String>(5);
		icons = new ArrayList<Integer>(5);
		final View contentView = LayoutInflater.from(context).inflate(
				R.layout.control_popmenu, null);
		listView = (ListView) contentView.findViewById(R.id.popmenu_lv);
		listView.setAdapter(new MenuAdapter());
		listView.setFocusableInTouchMode(true);
		listView.setFocusable(true);
		listView.setItemsCanFocus(false);
		contentLayout = (LinearLayout) contentView
				.findViewById(R.id.popup_view_cont);
		// The inner layout and the window both get the same fixed width, so the menu width doesn't
		// depend on its labels.
		contentLayout.setLayoutParams(new ViewGroup.LayoutParams(context.getResources().getDimensionPixelSize(R.dimen.popmenu_width),
				ViewGroup.LayoutParams.WRAP_CONTENT));
		
		popupWindow = new PopupWindow(contentView,context.getResources().getDimensionPixelSize(R.dimen.popmenu_width), ViewGroup.LayoutParams.WRAP_CONTENT);
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
	}
	
	/**
	 * On each click the anchor gets a menu built from ids and labels. Picking a row writes
	 * labels[position] into anchor, so labels and the menu rows share indexes.
	 */
	public static void bindClick(final TextView anchor,final int[] ids,final String[] labels) {
		anchor.setOnClickListener(new MenuClickListener(
				anchor, ids, labels));
	}
	
	public void setItemClickListener(AdapterView.OnItemClickListener listener) {
		listView.setOnItemClickListener(listener);
	}
	
	/**
	 * Icons and names are appended separately. If imageId is shorter than names, getView draws
	 * the rows without an icon with no image.
	 */
	public void addItems(int[] imageId, String[] names) {
		for (int i : imageId)
			icons.add(i);
		for (String s : names)
			items.add(s);
	}
	
	/**
	 * icons is not extended here, so this row shows an icon only if icons already holds one at the
	 * row's index.
	 */
	public void addItem(String str) {
		items.add(str);
	}
	
	public void showBelow(View anchor) {
		// Places the menu 10 px right of the anchor's left edge and lower by the popmenu_yoff
		// dimension.
		popupWindow.showAsDropDown(anchor, 10, context.getResources().getDimensionPixelSize(R.dimen.popmenu_yoff));
		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(true);
		// This update call applies the focus and outside-touch flags that were set after showing.
		popupWindow.update();
	}
	
	public void dismiss() {
		popupWindow.dismiss();
	}
	
	final class MenuAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return items.size();
		}

		@Override
		public Object getItem(int position) {
			return items.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			// New rows keep their holder as the view tag, and recycled rows read it back instead
			// of searching the layout again.
			if (convertView == null) {
				convertView = LayoutInflater.from(context).inflate(
						R.layout.adapter_pop, null);
				holder = new ViewHolder();
				convertView.setTag(holder);
				holder.title = (TextView) convertView
						.findViewById(R.id.popmenu_item_txt);
				holder.icon = (ImageView) convertView
						.findViewById(R.id.popmenu_item_icon);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			holder.title.setText(items.get(position));
			// Rows past the end of icons get a null drawable, which also clears any icon left on a
			// recycled row.
			holder.icon.setImageDrawable(position < icons.size() ? context.getResources().getDrawable(
					icons.get(position)) : null);
			return convertView;
		}

		final class ViewHolder {
			TextView title;
			ImageView icon;
		}
	}
}
