package com.cyvodex.ruyi.doctor.ui.control.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.WheelAdapter;
import unnamed.WheelDataObserver;
import unnamed.WheelScrollListener;
import unnamed.WheelScroller;
import unnamed.WheelViewScrollListener;

/**
 * Vertical picker wheel: shows a few items of its adapter around the current one, which sits in
 * the middle between two lines. Dragging or flinging turns it; it always comes to rest on an item.
 */
public class WheelView extends View {

	private static final int VISIBLE_ITEMS = 5;
	private static final int LINE_COLOR = 0xFFCCCCCC;
	private static final int[] SHADE_COLORS = { 0xEEFFFFFF, 0x00FFFFFF };

	private WheelAdapter viewAdapter;
	private int currentItem;
	private int scrollingOffset;
	private boolean scrollingPerformed;
	private int itemHeight;

	private final WheelScroller scroller;
	private final WheelDataObserver dataObserver = new WheelDataObserver(this);
	private final List<WheelScrollListener> changingListeners = new ArrayList<WheelScrollListener>();

	/** Parent handed to the adapter, and the views it gave last, offered back for reuse. */
	private LinearLayout itemsParent;
	private View itemView;
	private View emptyView;

	private final Paint linePaint = new Paint();
	private GradientDrawable topShade;
	private GradientDrawable bottomShade;

	public WheelView(Context context) {
		this(context, null);
	}

	public WheelView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public WheelView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		scroller = new WheelScroller(context, new WheelViewScrollListener(this));
		itemsParent = new LinearLayout(context);
		itemsParent.setOrientation(LinearLayout.VERTICAL);
		linePaint.setColor(LINE_COLOR);
		linePaint.setStrokeWidth(Math.max(1, getResources().getDisplayMetrics().density));
		topShade = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, SHADE_COLORS);
		bottomShade = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, SHADE_COLORS);
	}

	public void setViewAdapter(WheelAdapter adapter) {
		if (viewAdapter != null) {
			viewAdapter.unregisterObserver(dataObserver);
		}
		viewAdapter = adapter;
		if (viewAdapter != null) {
			viewAdapter.registerObserver(dataObserver);
		}
		invalidateItems(true);
	}

	public void setAdapter(WheelAdapter adapter) {
		setViewAdapter(adapter);
	}

	public int getCurrentItem() {
		return currentItem;
	}

	public void setCurrentItem(int index) {
		selectItem(index, false);
	}

	/**
	 * Makes index the current item; animated turns the wheel there (once it has been laid out).
	 * An index outside the adapter is ignored.
	 */
	public void selectItem(int index, boolean animated) {
		if (viewAdapter == null || index < 0 || index >= viewAdapter.getCount() || index == currentItem) {
			return;
		}
		if (animated && itemHeight > 0) {
			scroller.startScroll((index - currentItem) * itemHeight + scrollingOffset, 0);
		} else {
			scrollingOffset = 0;
			changeCurrentItem(index);
		}
	}

	public void addChangingListener(WheelScrollListener listener) {
		changingListeners.add(listener);
	}

	/**
	 * Redraws the items; clearCaches also drops the views kept for reuse and the scroll offset.
	 */
	public void invalidateItems(boolean clearCaches) {
		if (clearCaches) {
			itemView = null;
			emptyView = null;
			itemHeight = 0;
			scrollingOffset = 0;
			requestLayout();
		}
		invalidate();
	}

	public void notifyScrollStarted() {
		invalidate();
	}

	public void notifyScrollFinished() {
		invalidate();
	}

	private void changeCurrentItem(int index) {
		int old = currentItem;
		currentItem = index;
		for (WheelScrollListener listener : new ArrayList<WheelScrollListener>(changingListeners)) {
			listener.onChanged(this, old, index);
		}
		invalidate();
	}

	public static void setScrollingPerformed(WheelView view, boolean performed) {
		view.scrollingPerformed = performed;
	}

	public static boolean isScrollingPerformed(WheelView view) {
		return view.scrollingPerformed;
	}

	public static int getScrollingOffset(WheelView view) {
		return view.scrollingOffset;
	}

	public static void setScrollingOffset(WheelView view, int offset) {
		view.scrollingOffset = offset;
	}

	public static WheelScroller getScroller(WheelView view) {
		return view.scroller;
	}

	/**
	 * Moves the content by delta pixels. Each time the offset passes half an item the
	 * neighbouring item becomes current and the offset is taken back by one item height; at the
	 * first and last item the offset just grows.
	 */
	public static void addScrollingOffset(WheelView view, int delta) {
		view.scrollingOffset += delta;
		int height = view.getItemHeight();
		if (view.viewAdapter == null || height <= 0) {
			view.invalidate();
			return;
		}
		int count = view.viewAdapter.getCount();
		int item = view.currentItem;
		while (view.scrollingOffset > height / 2 && item > 0) {
			item--;
			view.scrollingOffset -= height;
		}
		while (view.scrollingOffset < -height / 2 && item < count - 1) {
			item++;
			view.scrollingOffset += height;
		}
		if (item != view.currentItem) {
			view.changeCurrentItem(item);
		} else {
			view.invalidate();
		}
	}

	private int getItemHeight() {
		if (itemHeight <= 0) {
			View view = getItemView(currentItem);
			if (view != null) {
				view.measure(MeasureSpec.makeMeasureSpec(Math.max(getWidth(), 0), MeasureSpec.UNSPECIFIED),
						MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
				itemHeight = view.getMeasuredHeight();
			}
			if (itemHeight <= 0 && getHeight() > 0) {
				itemHeight = getHeight() / VISIBLE_ITEMS;
			}
		}
		return itemHeight;
	}

	private View getItemView(int index) {
		if (viewAdapter == null) {
			return null;
		}
		if (index >= 0 && index < viewAdapter.getCount()) {
			itemView = viewAdapter.getView(index, itemView, itemsParent);
			return itemView;
		}
		emptyView = viewAdapter.getDropDownView(emptyView, itemsParent);
		return emptyView;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int height = MeasureSpec.getSize(heightMeasureSpec);
		View view = getItemView(currentItem);
		int itemWidth = 0;
		if (view != null) {
			view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
					MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
			itemWidth = view.getMeasuredWidth();
			itemHeight = view.getMeasuredHeight();
		}
		if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
			int wanted = Math.max(itemWidth + getPaddingLeft() + getPaddingRight(), getSuggestedMinimumWidth());
			width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST ? Math.min(wanted, width) : wanted;
		}
		if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
			int wanted = Math.max(itemHeight * VISIBLE_ITEMS, getSuggestedMinimumHeight());
			height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST ? Math.min(wanted, height) : wanted;
		}
		setMeasuredDimension(width, height);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int width = getWidth();
		int height = getHeight();
		int rowHeight = getItemHeight();
		if (viewAdapter == null || rowHeight <= 0 || width <= 0) {
			return;
		}
		int centerTop = (height - rowHeight) / 2;
		int before = centerTop / rowHeight + 2;
		for (int i = currentItem - before; i <= currentItem + before; i++) {
			int top = centerTop + (i - currentItem) * rowHeight + scrollingOffset;
			if (top + rowHeight < 0 || top > height) {
				continue;
			}
			View view = getItemView(i);
			if (view == null) {
				continue;
			}
			view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec(rowHeight, MeasureSpec.EXACTLY));
			view.layout(0, 0, width, rowHeight);
			canvas.save();
			canvas.translate(0, top);
			view.draw(canvas);
			canvas.restore();
		}
		topShade.setBounds(0, 0, width, centerTop);
		topShade.draw(canvas);
		bottomShade.setBounds(0, centerTop + rowHeight, width, height);
		bottomShade.draw(canvas);
		canvas.drawLine(0, centerTop, width, centerTop, linePaint);
		canvas.drawLine(0, centerTop + rowHeight, width, centerTop + rowHeight, linePaint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!isEnabled() || viewAdapter == null) {
			return true;
		}
		if (event.getAction() == MotionEvent.ACTION_MOVE && getParent() != null) {
			getParent().requestDisallowInterceptTouchEvent(true);
		}
		return scroller.onTouchEvent(event);
	}
}
