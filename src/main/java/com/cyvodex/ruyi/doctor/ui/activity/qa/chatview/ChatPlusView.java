/*
 * Builds a grid of chat action buttons. The grid shows a changing subset of a fixed catalogue and
 * keeps that subset in ascending type order. setItemSelected adds or removes one type, resetItems
 * cuts the subset down to the picture button, and the adapter draws whatever is currently
 * selected. A tap on a cell first goes through the guest-dialog check. It then sends the cell's
 * type constant to the registered listener.
 */
package com.cyvodex.ruyi.doctor.ui.activity.qa.chatview;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.DialogHelper;

public class ChatPlusView extends GridView {

	public static final int TYPE_PICTURE = 0;
	public static final int TYPE_LINK = 1;
	public static final int TYPE_FREE_PHONE = 2;
	public static final int TYPE_TEMPLATE = 3;
	public static final int TYPE_RESERVED = 4;
	public static final int TYPE_RECORD = 5;
	public static final int TYPE_BUSINESS_CARD = 6;
	public static final int TYPE_HANG_UP = 7;
	public static final int TYPE_CLOSE = 8;

	/**
	 * The catalogue, in ascending type order; TYPE_RESERVED (4) has no entry, so selecting it only
	 * refreshes the grid.
	 */
	private List<ChatPlusItem> allItems = new ArrayList<ChatPlusItem>();
	/**
	 * This is the adapter's data; the same list object is always kept and only its contents
	 * change, so the adapter never needs a new list.
	 */
	private ArrayList<ChatPlusItem> selectedItems = new ArrayList<ChatPlusItem>();
	private OnChatPlusClickListener listener;
	private ChatPlusAdapter adapter;

	public ChatPlusView(Context context) {
		super(context);
		initItems();
	}

	public ChatPlusView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initItems();
	}

	public ChatPlusView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initItems();
	}

	private void initItems() {
		// A transparent selector removes the grid's default press highlight.
		setSelector(new ColorDrawable(0x00000000));
		allItems.add(new ChatPlusItem(TYPE_PICTURE, R.drawable.btn_qa_choose_pic, R.string.ChatActivity004));
		allItems.add(new ChatPlusItem(TYPE_LINK, R.drawable.btn_qa_out_linked, R.string.ChatActivity039));
		allItems.add(new ChatPlusItem(TYPE_FREE_PHONE, R.drawable.btn_qa_choose_freephone, R.string.ChatActivity041));
		allItems.add(new ChatPlusItem(TYPE_TEMPLATE, R.drawable.btn_qa_send_template, R.string.ChatActivity035));
		allItems.add(new ChatPlusItem(TYPE_RECORD, R.drawable.btn_qa_send_record, R.string.ChatActivity036));
		allItems.add(new ChatPlusItem(TYPE_BUSINESS_CARD, R.drawable.btn_qa_send_business_card, R.string.ChatActivity037));
		allItems.add(new ChatPlusItem(TYPE_HANG_UP, R.drawable.btn_qa_hanging_up, R.string.ChatActivity021));
		allItems.add(new ChatPlusItem(TYPE_CLOSE, R.drawable.btn_qa_send_close, R.string.ChatActivity016));

		// Every catalogue item is visible at first.
		selectedItems.addAll(allItems);

		adapter = new ChatPlusAdapter();
		setAdapter(adapter);

	}

	/**
	 * A present type is removed when deselected; selecting it again returns without a refresh. An
	 * absent type is looked up in allItems, appended and re-sorted when selected, and only
	 * refreshes the grid when deselected.
	 */
	public void setItemSelected(int type, boolean isSelected) {
		int pos = -1;
		boolean isContained = false;
		for (int i = 0; i < selectedItems.size(); i++) {
			if (selectedItems.get(i).type == type) {
				pos = i;
				isContained = true;
				break;
			}
		}
		// An existing item can only be removed. A removal notifies the adapter before returning.
		if (isContained) {
			if (!isSelected) {
				selectedItems.remove(pos);
				adapter.notifyDataSetChanged();
			}
			return;
		}
		if (isSelected) {
			boolean isTargetExist = false;
			for (int i = 0; i < selectedItems.size() - 1; i++) {
				if (selectedItems.get(i).type == type) {
					isTargetExist = true;
					break;
				}
			}
			if (!isTargetExist) {

				// 按类型查找条目（类型与下标不一一对应）
				ChatPlusItem it = null;
				for (ChatPlusItem candidate : allItems) {
					if (candidate.type == type) {
						it = candidate;
						break;
					}
				}

				if (it != null) {
					// Works on a copy and sorts it by type with pairwise swaps: selected types
					// 0,1,6 plus 5 become 0,1,6,5, and i=2, j=3 swaps them into 0,1,5,6.
					CopyOnWriteArrayList<ChatPlusItem> tempArr = new CopyOnWriteArrayList<ChatPlusView.ChatPlusItem>(selectedItems);
					tempArr.add(it);

					for (int i = 0; i < tempArr.size(); i++) {
						for (int j = i + 1; j < tempArr.size(); j++) {
							ChatPlusItem item1 = tempArr.get(i);
							ChatPlusItem item2 = tempArr.get(j);
							if (item1.type > item2.type) {
								tempArr.set(i, item2);
								tempArr.set(j, item1);
							}
						}
					}
					// Clearing and refilling keeps the list object the adapter reads.
					selectedItems.clear();
					selectedItems.addAll(tempArr);
				}
			}
		}
		adapter.notifyDataSetChanged();
	}

	/**
	 * After the clear the picture type is missing, so setItemSelected appends it and refreshes,
	 * leaving one button.
	 */
	public void resetItems() {
		selectedItems.clear();
		setItemSelected(TYPE_PICTURE, true);
	}

	public boolean containsItem(int type) {
		boolean contained = false;
		for (ChatPlusItem it : selectedItems) {
			if (it.type == type) {
				contained = true;
				break;
			}
		}
		return contained;
	}

	class ChatPlusAdapter extends BaseAdapter implements View.OnClickListener {

		@Override
		public int getCount() {
			return selectedItems.size();
		}

		@Override
		public Object getItem(int position) {
			return selectedItems.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			final Context context = getContext();
			ViewHolder holder;

			// Click listeners are attached only when a view is inflated; reused views keep them
			// and just get new tags below.
			if (convertView == null) {
				convertView = LayoutInflater.from(context).inflate(R.layout.view_qa_chat_plus_button, parent, false);
				holder = new ViewHolder();
				holder.imageView = (ImageView) convertView.findViewById(R.id.qa_chat_plus_button_img);
				holder.textView = (TextView) convertView.findViewById(R.id.qa_chat_plus_button_text);
				holder.imageView.setOnClickListener(this);
				holder.textView.setOnClickListener(this);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			ChatPlusItem item = selectedItems.get(position);
			holder.imageView.setImageResource(item.iconRes);
			holder.textView.setText(item.labelRes);
			// The boxed type in each tag is what onClick reads back, so a recycled cell reports
			// the item it shows now.
			holder.imageView.setTag(item.type);
			holder.textView.setTag(item.type);
			return convertView;
		}

		class ViewHolder {
			public ImageView imageView;
			public TextView textView;
		}

		@Override
		public void onClick(View v) {
			// When the guest check returns true, the tap goes no further.
			if (DialogHelper.showGuestDialogIfNeeded(getContext())) {
				return;
			}
			if (listener != null) {
				Integer type = (Integer) v.getTag();
				listener.onChatPlusClick(type);
			}

		}

	}

	class ChatPlusItem {
		boolean enabled = true;
		public int type;
		public int iconRes;
		public int labelRes;

		public ChatPlusItem(int type, int iconRes, int labelRes) {
			this.type = type;
			this.iconRes = iconRes;
			this.labelRes = labelRes;
		}
	}

	public void setListener(OnChatPlusClickListener listener) {
		this.listener = listener;
	}

	/**
	 * Receives one of the TYPE_ constants of the tapped cell.
	 */
	public interface OnChatPlusClickListener {
		public void onChatPlusClick(int type);
	}
}
