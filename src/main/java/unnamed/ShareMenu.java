/*
 * Builds a popup list of labels with optional icons from the news_share_show_menu layout, sized to
 * its content. Callers add rows with addItems or addItem, set an item listener and call showBelow
 * under an anchor. ShareMenuAdapter reads the shared items and icons lists by position whenever a
 * row is drawn.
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
 * Popup list like IconPopMenu, but the window wraps its content in both directions and a row may have
 * no icon.
 */
public class ShareMenu {
	
	private ArrayList<String> items;
	/**
	 * Icon resource ids parallel to items, where -1 or 0 means no icon.
	 */
	private ArrayList<Integer> icons;
	private ListView listView;
	private PopupWindow popupWindow;
	private Context context;
	private LinearLayout contentLayout;

	public ShareMenu(Context context) {
		this.context = context;
		items = new ArrayList<String>(5);
		icons = new ArrayList<Integer>(5);
		final View contentView = LayoutInflater.from(context).inflate(
				R.layout.news_share_show_menu, null);
		listView = (ListView) contentView.findViewById(R.id.popmenu_lv);
		listView.setAdapter(new ShareMenuAdapter());
		listView.setFocusableInTouchMode(true);
		listView.setFocusable(true);
		listView.setItemsCanFocus(false);
		popupWindow = new PopupWindow(contentView,ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
	}
	
	/**
	 * Attaches a ShareMenuClickListener. On each click it shows a menu of ids and labels below
	 * anchor and writes the picked label into anchor.
	 */
	public static void bindClick(final TextView anchor,final int[] ids,final String[] labels) {
		anchor.setOnClickListener(new ShareMenuClickListener(
				anchor, ids, labels));
	}
	
	public void setItemClickListener(AdapterView.OnItemClickListener listener) {
		listView.setOnItemClickListener(listener);
	}
	
	/**
	 * getView reads icons at every row position, so imageId needs at least as many entries as
	 * names. The two arrays must also line up when appended after earlier rows.
	 */
	public void addItems(int[] imageId, String[] names) {
		for (int i : imageId)
			icons.add(i);
		for (String s : names)
			items.add(s);
	}
	
	/**
	 * Adds a label as a text-only row.
	 */
	public void addItem(String str) {
		icons.add(-1);
		items.add(str);
	}
	
	public void showBelow(View anchor) {
		// Shifts the menu 10 px right and lower by the popmenu_yoff dimension. The update() call
		// afterwards applies the focus and outside-touch flags set after showing.
		popupWindow.showAsDropDown(anchor, 10, context.getResources().getDimensionPixelSize(R.dimen.popmenu_yoff));
		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(true);
		popupWindow.update();
	}
	
	public void dismiss() {
		popupWindow.dismiss();
	}
	
	final class ShareMenuAdapter extends BaseAdapter {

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

		@SuppressWarnings("deprecation")
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ShareViewHolder holder;
			// New rows store their holder as the tag, and recycled rows read it back.
			if (convertView == null) {
				convertView = LayoutInflater.from(context).inflate(
						R.layout.popmenu_list_item, null);
				holder = new ShareViewHolder();
				convertView.setTag(holder);
				holder.title = (TextView) convertView
						.findViewById(R.id.pop_item);
				holder.icon = (ImageView) convertView
						.findViewById(R.id.pop_item_ima);
			} else {
				holder = (ShareViewHolder) convertView.getTag();
			}
			int iconId =icons.get(position);
			// Both -1 (from addItem) and 0 mean no icon. The else branch sets VISIBLE again
			// because a recycled row may have hidden its icon.
			if(iconId==-1||iconId==0){
				holder.icon.setVisibility(View.GONE);
			}else{
				holder.icon.setVisibility(View.VISIBLE);
				holder.icon.setImageDrawable(context.getResources().getDrawable(
						icons.get(position)));
			}
			holder.title.setText(items.get(position));
			return convertView;
		}

		final class ShareViewHolder {
			TextView title;
			ImageView icon;
		}
	}
}
