/*
 * Updates the grid pager's indicator dots and its current page when a new page is selected.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import com.cyvodex.ruyi.doctor.ui.activity.qa.chatview.GridViewViewPager;

public class GridPageChangeListener implements ViewPager.OnPageChangeListener {

	final GridViewViewPager pager;

	public GridPageChangeListener(GridViewViewPager gridViewPager) {
		this.pager = gridViewPager;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		// Every indicator goes back to the normal background first, so only one ends up
		// highlighted.
		for (int i = 0; i < GridViewViewPager.getIndicatorViews(pager).length; i++) {
			GridViewViewPager
					.getIndicatorViews(pager)[i].setBackgroundResource(GridViewViewPager
					.getNormalBackground(pager));

		}
		// The position is taken modulo the page count, so position 7 with 3 pages highlights
		// indicator 1.
		GridViewViewPager.getIndicatorViews(pager)[position
		                                       % GridViewViewPager.getPageCount(pager)]
				.setBackgroundResource(GridViewViewPager.getSelectedBackground(pager));

		GridViewViewPager.updateCurrentPage(pager,position);
	}
}
