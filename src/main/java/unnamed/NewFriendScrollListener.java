/*
 * Loads friend-request avatars only for the rows of a ListView that are on screen. onScroll
 * records the visible range and loads it at once on its first call, or again after
 * setInitialLoad(true). After that, loading waits until scrolling stops. For each visible position
 * it finds the ImageView tagged with that position and starts a download only when the icon URL is
 * non-empty and AppConfig.FILE_DIR plus that URL names no existing file.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.ImageView;
import android.widget.ListView;

import com.cyvodex.ruyi.doctor.domain.TbNewFriend;

import java.io.File;
import java.util.List;

public class NewFriendScrollListener implements OnScrollListener{
	
	private List<TbNewFriend> newFriends;
	
	private Activity activity;
	
	private ListView listView;
	
	private int firstVisible;
	
	private int lastVisible;
	
	private boolean initialLoad = true;

	public NewFriendScrollListener(Activity activity, ListView listView, List<TbNewFriend> newFriendList) {
		this.activity = activity;
		this.listView = listView;
		this.newFriends = newFriendList;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		switch (scrollState) {
		case OnScrollListener.SCROLL_STATE_IDLE:
			loadVisibleIcons(scrollState, firstVisible, lastVisible);
			break;
		case OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
			break;
		case OnScrollListener.SCROLL_STATE_FLING:
			break;
		}
	}
	
	/**
	 * 处理起始和结束可见Item
	 */
	private void loadVisibleIcons(int scrollState, int first, int last) {
		if (scrollState == OnScrollListener.SCROLL_STATE_IDLE) {
			// last is exclusive: a first visible row of 3 with 4 visible rows gives positions 3,
			// 4, 5 and 6.
			while (first < last) {
				try {
					// Rows must be tagged with their Integer position for this lookup to match.
					ImageView imgView = (ImageView) listView.findViewWithTag(first);
					String url = newFriends.get(first).getIconUrl();
					if(!TextUtils.isEmpty(url)) {
						if (!new File(AppConfig.FILE_DIR + url).exists()) {
							ImageLoaderHelper.loadIcon(imgView, url);
						}
					}
					first++;
				} catch (Exception e) {
					e.printStackTrace();
					break;
				}
			}
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		this.firstVisible = firstVisibleItem;
		// Stored so the idle case in onScrollStateChanged can reuse the latest range.
		this.lastVisible = this.firstVisible + visibleItemCount;
		if(initialLoad) {
			initialLoad = false;
			loadVisibleIcons(OnScrollListener.SCROLL_STATE_IDLE, this.firstVisible, this.lastVisible);
		}
	}
	
	public void setInitialLoad(boolean initialLoad) {
		this.initialLoad = initialLoad;
	}

}
