/*
 * Abstract single-choice list dialog. show builds a dialog whose ListView lists CodeName items by
 * getName, plain strings, or both. A tap reports the choice to onItemSelected, optionally copies
 * the string into a title view, and dismisses the dialog. The showing flag is set in show and
 * cleared by ShowingTrackingDialog on dismiss or stop.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.model.CodeName;

import java.util.List;

public abstract class ListSelectDialog<T extends CodeName> implements
		AdapterView.OnItemClickListener {
	private Dialog dialog;
	private Context context;
	private List<T> items;
	private List<String> stringItems;
	private ListView listView;
	private TextView titleView;
	private String title;
	/**
	 * Package-visible so ShowingTrackingDialog can clear it.
	 */
	boolean showing = false;

	/**
	 * With this constructor items stays null, so only the string path is used.
	 */
	public ListSelectDialog(Context context, String title,
			List<String> stringItems) {
		this.context = context;
		this.stringItems = stringItems;
		this.title = title;
	}

	/**
	 * When both lists are given, stringItems needs at least as many entries as items, because
	 * getCount uses items.size() and each position indexes both lists.
	 */
	public ListSelectDialog(Context context, String title, List<T> items,
			List<String> stringItems) {
		this.context = context;
		this.stringItems = stringItems;
		this.title = title;
		this.items = items;
	}

	public void showWithTitle(TextView tv) {
		this.titleView = tv;
		show();
	}

	public void show() {
		// Nothing is shown when both lists are null.
		if (null == stringItems && items == null) {
			return;
		}

		View view = LayoutInflater.from(context).inflate(
				R.layout.control_dialoglistviewselect, null);
		// A new dialog is built on every call.
		dialog = new ShowingTrackingDialog(this, context, R.style.officeDialog);
		listView = (ListView) view.findViewById(R.id.dialog_listview);
		((TextView) view.findViewById(R.id.title)).setText(title);
		listView.setAdapter(new ItemAdapter());
		listView.setOnItemClickListener(this);

		dialog.setCancelable(true);
		dialog.setContentView(view);
		// Set before dialog.show(), so isShowing is already true while the dialog appears.
		showing = true;
		dialog.show();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// With both lists set, onItemSelected runs twice for one tap: first with the item, then
		// with the string.
		if (items != null) {
			onItemSelected(items.get(position), null, position);
		}

		if (stringItems != null) {
			if (titleView != null) {
				titleView.setText(stringItems.get(position));
			}

			onItemSelected(null, stringItems.get(position), position);
		}

		// Dismissing through ShowingTrackingDialog also clears showing.
		dialog.dismiss();
	}

	public boolean isShowing() {
		return showing;
	}

	public void setShowing(boolean showing) {
		this.showing = showing;
	}

	public abstract void onItemSelected(T item, String stringItem, int position);

	class ItemAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			// The count comes from items when present, otherwise from stringItems, otherwise 0.
			return (items != null ? items.size() : stringItems != null ? stringItems
					.size() : 0);
		}

		@Override
		public Object getItem(int position) {
			// The adapter never returns an item; onItemClick reads the lists directly by position.
			return null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			TextView textView = null;
			// Recycled rows keep their TextView as the view's tag, so findViewById runs only when
			// a row is first inflated.
			if (convertView == null) {
				convertView = View.inflate(context,
						R.layout.control_dialoglistview_item, null);
				textView = (TextView) convertView
						.findViewById(R.id.textview);
				convertView.setTag(textView);
			} else {
				textView = (TextView) convertView.getTag();
			}

			if (items != null) {
				textView.setText(items.get(position).getName());
			}

			// When both lists are set, the string overwrites the item name just set.
			if (stringItems != null) {
				textView.setText(stringItems.get(position));
			}

			return convertView;
		}
	}

}
