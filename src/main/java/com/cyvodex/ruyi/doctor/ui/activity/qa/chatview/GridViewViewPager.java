package com.cyvodex.ruyi.doctor.ui.activity.qa.chatview;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.PlusGridItemClickListener;
import unnamed.GridPageChangeListener;

/**
 * The chat "plus" panel: pages of 8 buttons with a dot indicator under them. Each button carries
 * its item value (0 picture, 1 link, 2 free phone, 3 template, 4 prescription, 5 case history,
 * 6 business card, 7 red packet, 8 hang up, 9 close), which the listener receives.
 */
public class GridViewViewPager extends LinearLayout {

	private static final int PAGE_SIZE = 8;

	private final List<GridItem> allItems = new ArrayList<GridItem>();
	private final List<GridItem> visibleItems = new ArrayList<GridItem>();
	private OnItemClickListener listener;
	private ViewPager viewPager;
	private LinearLayout indicatorLayout;
	private ImageView[] indicatorViews = new ImageView[0];
	private int pageCount;
	private int currentPage;
	private int normalBackground = R.drawable.shape_circle_indicator_gray;
	private int selectedBackground = R.drawable.shape_circle_indicator_gray_deep;

	public GridViewViewPager(Context context) {
		super(context);
		init();
	}

	public GridViewViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		setOrientation(VERTICAL);
		LayoutInflater.from(getContext()).inflate(R.layout.view_qa_chat_plus_vidapager, this, true);
		viewPager = (ViewPager) findViewById(R.id.qa_chat_plus_viewpager);
		indicatorLayout = (LinearLayout) findViewById(R.id.qa_chat_plus_linear);
		viewPager.setOnPageChangeListener(new GridPageChangeListener(this));

		allItems.add(new GridItem(0, R.drawable.btn_qa_choose_pic, R.string.ChatActivity004));
		allItems.add(new GridItem(1, R.drawable.btn_qa_out_linked, R.string.ChatActivity039));
		allItems.add(new GridItem(2, R.drawable.btn_qa_choose_freephone, R.string.ChatActivity041));
		allItems.add(new GridItem(3, R.drawable.btn_qa_send_template, R.string.ChatActivity035));
		allItems.add(new GridItem(4, R.drawable.btn_qa_send_prescription, R.string.qa_plus_prescription));
		allItems.add(new GridItem(5, R.drawable.btn_qa_send_record, R.string.ChatActivity036));
		allItems.add(new GridItem(6, R.drawable.btn_qa_send_business_card, R.string.ChatActivity037));
		allItems.add(new GridItem(7, R.drawable.btn_qa_send_business_luckmoney, R.string.qa_plus_red_packet));
		allItems.add(new GridItem(8, R.drawable.btn_qa_hanging_up, R.string.ChatActivity021));
		allItems.add(new GridItem(9, R.drawable.btn_qa_send_close, R.string.ChatActivity016));
		resetItems();
	}

	public void setOnItemClickListener(OnItemClickListener listener) {
		this.listener = listener;
	}

	/**
	 * Shows or hides the item with this value. A value no item has changes nothing.
	 */
	public void setItemVisible(int value, boolean visible) {
		for (GridItem item : allItems) {
			if (item.value == value) {
				item.visible = visible;
			}
		}
		refresh();
	}

	/**
	 * Makes every item visible again.
	 */
	public void resetItems() {
		for (GridItem item : allItems) {
			item.visible = true;
		}
		refresh();
	}

	private void refresh() {
		visibleItems.clear();
		for (GridItem item : allItems) {
			if (item.visible) {
				visibleItems.add(item);
			}
		}
		pageCount = Math.max(1, (visibleItems.size() + PAGE_SIZE - 1) / PAGE_SIZE);
		if (currentPage >= pageCount) {
			currentPage = 0;
		}

		indicatorLayout.removeAllViews();
		indicatorViews = new ImageView[pageCount];
		for (int i = 0; i < pageCount; i++) {
			ImageView dot = new ImageView(getContext());
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(12, 12);
			lp.setMargins(6, 0, 6, 0);
			dot.setLayoutParams(lp);
			dot.setBackgroundResource(i == currentPage ? selectedBackground : normalBackground);
			indicatorViews[i] = dot;
			indicatorLayout.addView(dot);
		}
		// A single page needs no indicator.
		indicatorLayout.setVisibility(pageCount > 1 ? View.VISIBLE : View.GONE);

		viewPager.setAdapter(new GridPagerAdapter());
		viewPager.setCurrentItem(currentPage);
	}

	private List<GridItem> pageItems(int page) {
		int from = Math.min(page * PAGE_SIZE, visibleItems.size());
		int to = Math.min(from + PAGE_SIZE, visibleItems.size());
		return visibleItems.subList(from, to);
	}

	public static OnItemClickListener getListener(GridViewViewPager pager) {
		return pager.listener;
	}

	/**
	 * The items of the page on show; a grid position indexes into this list.
	 */
	public static List<GridItem> getItems(GridViewViewPager pager) {
		return pager.pageItems(pager.currentPage);
	}

	public static ImageView[] getIndicatorViews(GridViewViewPager pager) {
		return pager.indicatorViews;
	}

	public static int getNormalBackground(GridViewViewPager pager) {
		return pager.normalBackground;
	}

	public static int getSelectedBackground(GridViewViewPager pager) {
		return pager.selectedBackground;
	}

	public static int getPageCount(GridViewViewPager pager) {
		return pager.pageCount;
	}

	public static void updateCurrentPage(GridViewViewPager pager, int page) {
		pager.currentPage = page % pager.pageCount;
	}

	public interface OnItemClickListener {
		public void onPlusItemClick(int index);
	}

	public static class GridItem {
		public final int value;
		public final int iconRes;
		public final int labelRes;
		boolean visible = true;

		GridItem(int value, int iconRes, int labelRes) {
			this.value = value;
			this.iconRes = iconRes;
			this.labelRes = labelRes;
		}
	}

	class GridPagerAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			return pageCount;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			GridView grid = (GridView) LayoutInflater.from(getContext()).inflate(R.layout.view_qa_chat_plus_gridview, container, false);
			grid.setAdapter(new GridItemAdapter(pageItems(position)));
			grid.setOnItemClickListener(new PlusGridItemClickListener(GridViewViewPager.this));
			container.addView(grid);
			return grid;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}
	}

	class GridItemAdapter extends BaseAdapter {
		private final List<GridItem> items;

		GridItemAdapter(List<GridItem> items) {
			this.items = items;
		}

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
			if (convertView == null) {
				convertView = LayoutInflater.from(getContext()).inflate(R.layout.view_qa_chat_plus_button, parent, false);
			}
			GridItem item = items.get(position);
			((ImageView) convertView.findViewById(R.id.qa_chat_plus_button_img)).setImageResource(item.iconRes);
			((TextView) convertView.findViewById(R.id.qa_chat_plus_button_text)).setText(item.labelRes);
			return convertView;
		}
	}
}
