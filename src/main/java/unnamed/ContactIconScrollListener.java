/*
 * Loads contact icons for the visible rows of a ListView, only when scrolling goes idle or on the
 * first scroll callback. onScroll records the visible range in two fields, and
 * onScrollStateChanged reuses that range once the list is idle. Rows are found by a view tag equal
 * to their position, so each row's ImageView must be tagged with its Integer index.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.ImageView;
import android.widget.ListView;

import com.cyvodex.ruyi.doctor.domain.TbContactEx;

import java.io.File;
import java.util.List;

public class ContactIconScrollListener implements OnScrollListener {
    private Activity activity;
    private int firstVisibleItem;
    /**
     * This is an exclusive end index. For example, a first index of 5 and a visible count of 4
     * give 9, which covers rows 5 to 8.
     */
    private int lastVisibleIndex;
    /**
     * Starts true so that the first onScroll call loads icons without waiting for the list to go
     * idle.
     */
    private boolean initialLoad = true;
    private ListView listView;

    private List<TbContactEx> contacts;

    public ContactIconScrollListener(Activity activity, ListView listView, List<TbContactEx> contacts) {
        this.activity = activity;
        this.listView = listView;
        this.contacts = contacts;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case OnScrollListener.SCROLL_STATE_IDLE:
                // Fling and touch scroll do nothing, so no icons are fetched while rows move past.
                loadVisibleIcons(scrollState, firstVisibleItem, lastVisibleIndex);
                break;
            case OnScrollListener.SCROLL_STATE_FLING:
                break;
            case OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                break;
        }
    }

    private void loadVisibleIcons(int scrollState, int firstVisibleItem2, int lastVisibleItem) {
        int i = firstVisibleItem2;
        if (scrollState == OnScrollListener.SCROLL_STATE_IDLE) {
            try {
                // Any exception, such as an index past the end of the contacts list, ends the loop
                // at that row and is only printed. The rest of the range is then skipped.
                for (; i < lastVisibleItem; i++) {
                    ImageView imageView = (ImageView) listView.findViewWithTag(i);
                    String iconUrl = contacts.get(i).getIconUrl();
                    // only fetch icons that are not cached on disk yet
                    if (!TextUtils.isEmpty(iconUrl)) {
                        // The icon is looked for under AppConfig.FILE_DIR joined with the raw URL.
                        // display is called only when that file does not exist.
                        String file = AppConfig.FILE_DIR + iconUrl;
                        File file2 = new File(file);
                        if (!file2.exists()) {
                            ImageLoaderHelper.display(imageView, iconUrl);
                        }
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem2, int visibleItemCount, int totalItemCount) {
        this.firstVisibleItem = firstVisibleItem2;
        this.lastVisibleIndex = firstVisibleItem2 + visibleItemCount;
        if (initialLoad) {
            initialLoad = false;
            loadVisibleIcons(OnScrollListener.SCROLL_STATE_IDLE, this.firstVisibleItem, this.lastVisibleIndex);
        }
    }

    /**
     * Setting this to true makes the next onScroll call load the visible icons at once.
     */
    public void setInitialLoad(boolean initialLoad) {
        this.initialLoad = initialLoad;
    }
}
