/*
 * Defers contact icon loading in a ListView until scrolling stops. onScroll records the visible
 * window, and onScrollStateChanged loads icons for that window once the list is idle. The first
 * onScroll after construction, or after setFirstScroll(true), loads at once so the initial screen
 * gets icons without any scrolling.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;

import com.cyvodex.ruyi.doctor.domain.TbContact;

import java.io.File;
import java.util.List;

/**
 * 处理联系人头像延迟加载问题
 *
 */
public class LazyIconScrollListener implements AbsListView.OnScrollListener {
    /**
     * Holds the end index (exclusive) of the visible window, not a count: a first row of 10 with 6
     * rows visible gives 16.
     */
    private int visibleCount;
    private int firstVisible;
    private ListView listView;
    private List<TbContact> contacts;
    private Activity activity;
    private boolean firstScroll = true;

    public LazyIconScrollListener(Activity activity, ListView listView, List<TbContact> contactList) {
        this.activity = activity;
        this.listView = listView;
        this.contacts = contactList;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            // 数据滑动停止时开始加载icon
            case SCROLL_STATE_IDLE:
                loadVisibleIcons(scrollState, firstVisible, visibleCount);
                break;
            default:
        }
    }

    private void loadVisibleIcons(int scrollState, int firstVisible, int visibleCount) {
        if (scrollState == SCROLL_STATE_IDLE) {
            // Positions index contacts directly, so each row's icon view must carry its position
            // as an Integer tag for findViewWithTag to find it. An icon is fetched only when its
            // URL is non-empty and no file exists at AppConfig.FILE_DIR + url.
            for (int j = firstVisible; j < visibleCount; j++) {
                try {
                    ImageView iconImage = (ImageView) listView.findViewWithTag(j);
                    String url = contacts.get(j).getIconUrl();
                    File file = new File(AppConfig.FILE_DIR + url);
                    if (!TextUtils.isEmpty(url) && !file.exists()) {
                        ImageLoaderHelper.load(iconImage, url);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any failure ends the pass; the remaining rows wait for the next idle state.
                    return;
                }
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        this.firstVisible = firstVisibleItem;
        this.visibleCount = firstVisible + visibleItemCount;
        if (firstScroll) {
            firstScroll = false;
            loadVisibleIcons(SCROLL_STATE_IDLE, this.firstVisible, visibleCount);
        }
    }

    public void setFirstScroll(boolean firstScroll) {
        this.firstScroll = firstScroll;
    }
}
