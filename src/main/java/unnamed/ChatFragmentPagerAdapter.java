/*
 * Supplies a pager with pages from a fixed list of fragments, one page per entry in list order.
 * The state-saving base class creates, caches and destroys each page's fragment as the pager asks,
 * and the two overrides below only pass through to it.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.util.ArrayList;

public class ChatFragmentPagerAdapter extends FragmentStatePagerAdapter {

	ArrayList<Fragment> fragments;

	/*
	 * 构造函数，将Fragment的管理器，和存放了Fragment的集合传递进来。
	 * */
	public ChatFragmentPagerAdapter(FragmentManager fm,
									ArrayList<Fragment> fragments) {
		super(fm);
		this.fragments = fragments;
	}

	@Override
	public Fragment getItem(int position) {
		return fragments.get(position);
	}

	@Override
	public int getCount() {
		// A null list reports zero pages, so getItem is never asked for a position before a list
		// exists.
		if (fragments == null) {
			return 0;
		} else {
			return fragments.size();
		}
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// /得到缓存的fragment
		return super.instantiateItem(container, position);
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		super.destroyItem(container, position, object);
	}
}
