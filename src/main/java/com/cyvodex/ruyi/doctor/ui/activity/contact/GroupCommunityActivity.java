/*
 * Hosts two swipeable pages, backed by HomeFragment and HotGroupFragment, under a horizontal tab
 * bar with a sliding indicator image. initViews builds one bar item per CategoryTab, each half the
 * screen wide, and pairs the items by index with the ViewPager's fragments. Tab and indicator
 * positions are pixel offsets from getTabOffset, the summed widths of the tabs before a position.
 * TabPageChangeListener keeps the indicator under the current page: it follows the finger during a
 * drag, snaps it when the pager settles and recolours the tabs when a page is selected. Its
 * callbacks coordinate through the shared fields indicatorX, indicatorLastX, scrolling and
 * selectedIndex.
 */
package com.cyvodex.ruyi.doctor.ui.activity.contact;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtils;
import unnamed.GroupCommunityTabClickListener;
import unnamed.HomeFragment;
import unnamed.HotGroupFragment;
import unnamed.LoadingDialogUtil;
import unnamed.TitleBarController;

/**
 * 功能：群社区
 */

public class GroupCommunityActivity  extends ActivitySupport implements View.OnClickListener {
    private TitleBarController titleBar;
    private HorizontalScrollView categoryScroll; // 分类选择
    private LinearLayout categoryLayout;
    private ImageView categoryIndicator;// 頭部换页指示器
    private ViewPager viewPager; // 分类内容区域
    /**
     * Indicator x position in pixels, where the last drag update or snap left it.
     */
    private int indicatorX = 0;// 游标位置
    /**
     * Start x for the next zero-length indicator animation, so each move continues from where the
     * previous one stopped.
     */
    private int indicatorLastX = 0;// 上一次游标位置
    /**
     * True while the pager settles after a release; onPageScrolled skips its updates then, so the
     * settle logic places the indicator.
     */
    private boolean scrolling = false;// 流动状态
    private List<CategoryTab> categories = new ArrayList<CategoryTab>();
    private List<View> tabViews = new ArrayList<View>();
    private int selectedIndex = 0;// 当前选中
    /**
     * Static, so the double-back timing window carries over between instances of this activity.
     */
    private static long lastBackPressTime = 0;
    private List<Fragment> fragments = new ArrayList<Fragment>();
    /**
     * Every tab gets this width; on a 1080 px wide screen it is 540, so two tabs fill the bar.
     */
    private int halfScreenWidth;

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_community);

        titleBar = new TitleBarController();
        View root = getWindow().getDecorView();
        titleBar.setup(this, root, R.string.group_chat);

        initViews();
    }

    private void initViews(){
        halfScreenWidth = DensityUtils.getScreenWidth(this) / 2;
        categoryScroll = (HorizontalScrollView) findViewById(R.id.hsv_category);
        categoryLayout = (LinearLayout) findViewById(R.id.ll_category);
        categoryIndicator = (ImageView) findViewById(R.id.iv_category);
        viewPager = (ViewPager) findViewById(R.id.view_pager);

        // The list starts empty, so the first setup fills it with the two default tabs.
        if(categories == null || categories.size() == 0){
            categories = new ArrayList<CategoryTab>();
            categories.add(new CategoryTab("余药捐赠"));
            categories.add(new CategoryTab("热门群聊"));
        }
        tabViews = new ArrayList<View>();
        for (int i = 0; i < categories.size(); i++) {
            View barItem = LayoutInflater.from(this).inflate(R.layout.group_chat_bar_item, null);
            TextView textBar = (TextView) barItem.findViewById(R.id.tv_bar);
            textBar.setText(categories.get(i).getTitle());
            // Measuring with 0, 0 (unspecified) gives the item a measured height before any layout
            // pass; that height sizes the scroll bar below.
            textBar.measure(0, 0);
            barItem.measure(0, 0);
            categories.get(i).setWidth(halfScreenWidth);
            textBar.getLayoutParams().width = halfScreenWidth;
            categoryLayout.addView(barItem);
            tabViews.add(barItem);
            // 设置分类点击事件
            textBar.setOnClickListener(new GroupCommunityTabClickListener(this, i));
            // The first tab starts selected, so it gets red text, the bar takes its measured
            // height and the indicator is made one tab wide.
            if (i == 0) {
                TextView textView = (TextView) tabViews.get(selectedIndex).findViewById(R.id.tv_bar);
                textView.setTextColor(getResources().getColor(R.color.font_fc676c));
                categoryScroll.getLayoutParams().height = barItem.getMeasuredHeight();
                categoryIndicator.getLayoutParams().width = categories.get(i).getWidth();
            }
        }
        fragments = new ArrayList<Fragment>();
        fragments.add(new HomeFragment());
        fragments.add(new HotGroupFragment());
        // A limit of 2 covers both pages, so neither fragment is released while the other is
        // shown.
        viewPager.setOffscreenPageLimit(2);
        FragmentsPagerAdapter vpAdapter = new FragmentsPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(vpAdapter);
        selectedIndex = 0;
        viewPager.setOnPageChangeListener(new TabPageChangeListener());
        // getTabOffset(0) is 0, so the bar starts scrolled to its left edge.
        categoryScroll.smoothScrollTo(getTabOffset(selectedIndex), 0);
        viewPager.setCurrentItem(selectedIndex);
        if (selectedIndex == 0) {
            if(tabViews != null && tabViews.size() > 0) {
                TextView textView = (TextView) tabViews.get(selectedIndex).findViewById(R.id.tv_bar);
                textView.setTextColor(getResources().getColor(R.color.font_fc676c));
            }
        }
    }

    // 再按一次退出
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back press shows a toast, and a second press within 2000 ms calls
        // onBackPressed. Each press restarts the window. The method returns false for every key
        // and does not call super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (lastBackPressTime + 2 * 1000 > System.currentTimeMillis()) {
                super.onBackPressed();
            } else {
                LoadingDialogUtil.showToast(this, R.string.MainActivity101);
            }
            lastBackPressTime = System.currentTimeMillis();
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){

            default:
                break;
        }
    }

    /**
     * Sums the widths of the tabs before position. With two 540 px tabs, position 0 gives 0 and
     * position 1 gives 540. A negative position also gives 0, because the loop never runs.
     */
    private int getTabOffset( int position ) {
        int offset = 0;
        for (int i = 0 ; i < position; i++) {
            offset += categories.get(i).getWidth();
        }
        return offset;
    }

    /**
     * One entry of the tab bar, holding its label and the pixel width it takes; getTabOffset adds
     * these widths up.
     */
    class CategoryTab {
        private String title;
        private int width;// 子Title 所占Bar的宽度
        public CategoryTab( String title) {
            this.title = title;
        }
        public String getTitle() {
            return title;
        }
        public void setTitle( String title) {
            this.title = title;
        }
        public int getWidth() {
            return width;
        }
        public void setWidth( int width) {
            this.width = width;
        }
    }

    /**
     * Serves the fixed fragments list in order, so page i matches tab i.
     */
    class FragmentsPagerAdapter extends FragmentPagerAdapter {
        List<Fragment> fragments;
        FragmentManager fragmentManager;

        public FragmentsPagerAdapter( FragmentManager fm, List<Fragment> fragments ) {
            super(fm);
            this.fragments = fragments;
            this.fragmentManager = fm;
        }

        @Override
        public Fragment getItem( int position ) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public void destroyItem( ViewGroup container, int position, Object object ) {
            super.destroyItem(container, position, object);
        }
    }

    public class TabPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageSelected( int position ) {
            Animation animation = new TranslateAnimation(indicatorX, getTabOffset(position), 0, 0);
            indicatorLastX = getTabOffset(position);
            TextView textView = (TextView) tabViews.get(selectedIndex).findViewById(R.id.tv_bar);
            textView.setTextColor(getResources().getColor(R.color.text_color_333333));
            selectedIndex = position;
            TextView tvCurrentTab = (TextView) tabViews.get(selectedIndex).findViewById(R.id.tv_bar);
            tvCurrentTab.setTextColor(getResources().getColor(R.color.font_fc676c));
            final RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) categoryIndicator.getLayoutParams();
            params.width = categories.get(position).getWidth();
            categoryIndicator.setLayoutParams(params);
            if (animation != null) {
                animation.setFillAfter(true);
                animation.setDuration(0);
                categoryIndicator.startAnimation(animation);
                // 自动选中滚动到屏幕当前中间
                categoryScroll.smoothScrollTo(getTabOffset(selectedIndex - 1), 0);
            }
        }

        @Override
        public void onPageScrolled( int position, float positionOffset, int positionOffsetPixels ) {
            if (!scrolling) {
                if (selectedIndex == position) {
                    indicatorX = getTabOffset(selectedIndex) + (int) (categories.get(selectedIndex).getWidth() * (positionOffset));
                }
                if (selectedIndex == position + 1) {
                    indicatorX = (getTabOffset(selectedIndex) - (int) (categories.get(selectedIndex).getWidth() * (1 - positionOffset)));
                }
                Animation animation = new TranslateAnimation(indicatorLastX, indicatorX, 0, 0);
                animation.setFillAfter(true);
                animation.setDuration(0);
                categoryIndicator.startAnimation(animation);
                categoryScroll.invalidate();
                indicatorLastX = indicatorX;
            }
        }

        @Override
        public void onPageScrollStateChanged( int state ) {
            if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                scrolling = false;
            } else if (state == ViewPager.SCROLL_STATE_SETTLING) {
                scrolling = true;
                indicatorLastX = getTabOffset(selectedIndex);
                if (viewPager.getCurrentItem() == selectedIndex) {
                    categoryIndicator.clearAnimation();
                    Animation animation = new TranslateAnimation(indicatorX, getTabOffset(selectedIndex), 0, 0);
                    animation.setFillAfter(true);
                    animation.setDuration(1);
                    categoryIndicator.startAnimation(animation);
                    categoryScroll.invalidate();
                    indicatorX = getTabOffset(selectedIndex);
                }
            }
        }
    }

    /**
     * Exposes the private pager to classes outside the activity.
     */
    public static ViewPager getViewPager(GroupCommunityActivity activity) {
        return activity.viewPager;
    }
}
