/*
 * Loads phone-contact avatars only for the ListView rows now visible. onScroll keeps the current
 * range up to date and triggers one immediate load the first time, or again after
 * setInitialLoad(true). Later loads run only when the scroll state becomes idle. Each position's
 * ImageView is found by its position tag, and a download starts only for a non-empty icon URL with
 * no existing file at AppConfig.FILE_DIR plus that URL.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.ImageView;
import android.widget.ListView;

import com.cyvodex.ruyi.model.ex.PhoneContact;

import java.io.File;
import java.util.List;

public class PhoneContactScrollListener implements OnScrollListener{
	
	private List<PhoneContact> contacts;
	
	private Activity activity;
	
	private ListView listView;
	
	private int firstVisible;
	
	private int lastVisible;
	
	private boolean initialLoad = true;
	
	public PhoneContactScrollListener(Activity activity, ListView listView, List<PhoneContact> phoneContactList) {
		this.activity = activity;
		this.listView = listView;
		this.contacts = phoneContactList;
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
			// The range is half-open: if row 10 is first and 5 rows are visible, positions 10 to
			// 14 are handled.
			while (first < last) {
				try {
					// The adapter must tag each row's ImageView with its Integer position, or the
					// lookup finds nothing.
					ImageView imgView = (ImageView) listView.findViewWithTag(first);
					String url = contacts.get(first).getIconUrl();
					if(!TextUtils.isEmpty(url)) {
						if (!new File(AppConfig.FILE_DIR + url).exists()) {
							ImageLoaderHelper.loadIcon(imgView, url);
						}
					}
					first++;
				} catch (Exception e) {
					// The first failing position stops the loop, so later rows wait for the next
					// idle scroll.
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
		// Kept in fields so that onScrollStateChanged can load the range last seen once scrolling
		// stops.
		this.lastVisible = this.firstVisible + visibleItemCount;
		if(initialLoad) {
			initialLoad = false;
			loadVisibleIcons(OnScrollListener.SCROLL_STATE_IDLE, this.firstVisible, lastVisible);
		}
		
	}
	
	public void setInitialLoad(boolean initialLoad) {
		this.initialLoad = initialLoad;
	}

}
