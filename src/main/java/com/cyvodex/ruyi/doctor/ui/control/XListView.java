package com.cyvodex.ruyi.doctor.ui.control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Scroller;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;

/**
 * ListView with pull-down-to-refresh (a header showing a hint and the last refresh time) and
 * load-more (a footer that loads the next page when tapped or pulled up at the end of the list).
 * The owner is told through {@link RefreshListener} and ends each action with
 * {@link #stopRefresh()} / {@link #stopLoadMore()}.
 */
public class XListView extends ListView implements AbsListView.OnScrollListener {

	/** Told when the user asks for a refresh or for the next page. */
	public interface RefreshListener {
		void onRefresh();

		void onLoadMore();
	}

	public interface IXListViewListener extends RefreshListener {
	}

	public interface ListPullListener extends RefreshListener {
	}

	/** Pull distance is divided by this, so the header follows the finger at a lag. */
	private static final float PULL_RATIO = 1.8f;
	/** Pull-up distance at the end of the list that starts loading, in dp. */
	private static final int LOAD_MORE_PULL_DP = 50;
	private static final int RESET_DURATION = 300;

	private RefreshListener refreshListener;
	private OnScrollListener userScrollListener;
	private final Scroller scroller;

	private View headerContent;
	private TextView headerHint;
	private TextView headerTime;
	private ImageView headerArrow;
	private ProgressBar headerProgress;
	private int headerHeight;

	private View footerView;
	private View footerContent;
	private TextView footerHint;
	private ProgressBar footerProgress;
	private boolean footerAdded;

	private boolean pullRefreshEnabled = true;
	private boolean pullLoadEnabled;
	private boolean refreshing;
	private boolean loading;

	private float lastY = -1;
	private float pullUpDistance;
	private int loadMorePull;
	private int scrollState = SCROLL_STATE_IDLE;

	public XListView(Context context) {
		this(context, null);
	}

	public XListView(Context context, AttributeSet attrs) {
		this(context, attrs, android.R.attr.listViewStyle);
	}

	public XListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		scroller = new Scroller(context, new DecelerateInterpolator());
		super.setOnScrollListener(this);
		loadMorePull = (int) (LOAD_MORE_PULL_DP * context.getResources().getDisplayMetrics().density);

		LayoutInflater inflater = LayoutInflater.from(context);
		View headerView = inflater.inflate(R.layout.view_xlistview_header, this, false);
		headerContent = headerView.findViewById(R.id.xlistview_header_content);
		headerHint = (TextView) headerView.findViewById(R.id.xlistview_header_hint);
		headerTime = (TextView) headerView.findViewById(R.id.xlistview_header_time);
		headerArrow = (ImageView) headerView.findViewById(R.id.xlistview_header_arrow);
		headerProgress = (ProgressBar) headerView.findViewById(R.id.xlistview_header_progress);
		headerHint.setText(R.string.common_pull_to_refresh);
		headerHeight = headerContent.getLayoutParams().height;
		setHeaderVisibleHeight(0);
		addHeaderView(headerView, null, false);

		footerView = inflater.inflate(R.layout.view_xlistview_footer, this, false);
		footerContent = footerView.findViewById(R.id.xlistview_footer_content);
		footerHint = (TextView) footerView.findViewById(R.id.xlistview_footer_hint);
		footerProgress = (ProgressBar) footerView.findViewById(R.id.xlistview_footer_progress);
		footerHint.setText(R.string.common_pull_pullup_to_load);
		footerContent.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startLoadMore();
			}
		});
		footerContent.setVisibility(View.GONE);
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		// The footer goes in once, after any header views the owner added.
		if (!footerAdded) {
			footerAdded = true;
			addFooterView(footerView, null, false);
		}
		super.setAdapter(adapter);
	}

	public void setRefreshListener(RefreshListener listener) {
		refreshListener = listener;
	}

	public void setXListViewListener(RefreshListener listener) {
		setRefreshListener(listener);
	}

	public void setPullRefreshEnable(boolean enable) {
		pullRefreshEnabled = enable;
		if (!enable) {
			refreshing = false;
			setHeaderVisibleHeight(0);
		}
	}

	public void setRefreshEnabled(boolean enable) {
		setPullRefreshEnable(enable);
	}

	public void setPullLoadEnable(boolean enable) {
		pullLoadEnabled = enable;
		if (enable) {
			loading = false;
			footerContent.setVisibility(View.VISIBLE);
			footerProgress.setVisibility(View.GONE);
			footerHint.setText(R.string.common_pull_pullup_to_load);
		} else {
			footerContent.setVisibility(View.GONE);
		}
	}

	public void setLoadMoreEnabled(boolean enable) {
		setPullLoadEnable(enable);
	}

	public boolean isPullLoadEnabled() {
		return pullLoadEnabled;
	}

	/** Ends a refresh: the header slides away. */
	public void stopRefresh() {
		if (refreshing) {
			refreshing = false;
			headerProgress.setVisibility(View.INVISIBLE);
			headerArrow.setVisibility(View.VISIBLE);
			headerHint.setText(R.string.common_pull_to_refresh);
			resetHeaderHeight();
		}
	}

	/** Ends a load: the footer shows its idle hint again. */
	public void stopLoadMore() {
		if (loading) {
			loading = false;
			footerProgress.setVisibility(View.GONE);
			footerHint.setText(R.string.common_pull_pullup_to_load);
		}
	}

	/** Text shown under the header hint, normally the time of the last refresh. */
	public void setRefreshTime(String time) {
		headerTime.setText(time);
	}

	/** Colours the header and footer texts with the colour resource colorRes. */
	public void setHintTextColor(int colorRes) {
		int color = getResources().getColor(colorRes);
		headerHint.setTextColor(color);
		headerTime.setTextColor(color);
		footerHint.setTextColor(color);
	}

	/** Whether the list is being scrolled or flung. */
	public boolean isScrolling() {
		return scrollState != SCROLL_STATE_IDLE;
	}

	public boolean isUserScrolling() {
		return scrollState == SCROLL_STATE_TOUCH_SCROLL;
	}

	@Override
	public void setOnScrollListener(OnScrollListener listener) {
		userScrollListener = listener;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int state) {
		scrollState = state;
		if (userScrollListener != null) {
			userScrollListener.onScrollStateChanged(view, state);
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		if (userScrollListener != null) {
			userScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastY = ev.getRawY();
			pullUpDistance = 0;
			break;
		case MotionEvent.ACTION_MOVE:
			if (lastY == -1) {
				lastY = ev.getRawY();
			}
			float deltaY = ev.getRawY() - lastY;
			lastY = ev.getRawY();
			int visible = getHeaderVisibleHeight();
			if (pullRefreshEnabled && getFirstVisiblePosition() == 0 && (visible > 0 || deltaY > 0)) {
				setHeaderVisibleHeight((int) (visible + deltaY / PULL_RATIO));
				if (!refreshing) {
					headerHint.setText(getHeaderVisibleHeight() > headerHeight
							? R.string.common_pull_release_to_refresh : R.string.common_pull_to_refresh);
				}
				setSelection(0);
				return true;
			}
			if (pullLoadEnabled && !loading && deltaY < 0 && getLastVisiblePosition() == getCount() - 1) {
				pullUpDistance -= deltaY;
				footerHint.setText(pullUpDistance > loadMorePull
						? R.string.common_pull_release_to_load : R.string.common_pull_pullup_to_load);
			}
			break;
		default:
			lastY = -1;
			if (pullRefreshEnabled && getFirstVisiblePosition() == 0 && getHeaderVisibleHeight() > 0) {
				if (!refreshing && getHeaderVisibleHeight() > headerHeight) {
					startRefresh();
				}
				resetHeaderHeight();
			}
			if (pullLoadEnabled && !loading && pullUpDistance > loadMorePull
					&& getLastVisiblePosition() == getCount() - 1) {
				startLoadMore();
			} else if (pullLoadEnabled && !loading) {
				footerHint.setText(R.string.common_pull_pullup_to_load);
			}
			pullUpDistance = 0;
			break;
		}
		return super.onTouchEvent(ev);
	}

	@Override
	public void computeScroll() {
		if (scroller.computeScrollOffset()) {
			setHeaderVisibleHeight(scroller.getCurrY());
			postInvalidate();
		}
		super.computeScroll();
	}

	private void startRefresh() {
		refreshing = true;
		headerArrow.setVisibility(View.INVISIBLE);
		headerProgress.setVisibility(View.VISIBLE);
		headerHint.setText(R.string.common_pull_refreshing);
		if (refreshListener != null) {
			refreshListener.onRefresh();
		}
	}

	private void startLoadMore() {
		if (!pullLoadEnabled || loading) {
			return;
		}
		loading = true;
		footerProgress.setVisibility(View.VISIBLE);
		footerHint.setText(R.string.common_pull_loading);
		if (refreshListener != null) {
			refreshListener.onLoadMore();
		}
	}

	/** Slides the header back to its full height while refreshing, or away otherwise. */
	private void resetHeaderHeight() {
		int height = getHeaderVisibleHeight();
		int target = refreshing && height > headerHeight ? headerHeight : (refreshing ? height : 0);
		scroller.startScroll(0, height, 0, target - height, RESET_DURATION);
		invalidate();
	}

	private int getHeaderVisibleHeight() {
		return headerContent.getLayoutParams().height;
	}

	private void setHeaderVisibleHeight(int height) {
		ViewGroup.LayoutParams params = headerContent.getLayoutParams();
		params.height = Math.max(height, 0);
		headerContent.setLayoutParams(params);
	}
}
