/*
 * Keeps the emoji panel's indicator in step with the ViewPager by checking the indicator for each
 * newly selected page.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import com.cyvodex.ruyi.doctor.ui.activity.qa.chatview.EmojiView;

public class EmojiPageChangeListener implements
		ViewPager.OnPageChangeListener {

	final EmojiView emojiView;

	public EmojiPageChangeListener(EmojiView emojiView) {
		this.emojiView = emojiView;
	}

	@Override
	public void onPageSelected(int position) {
		// Indicator ids are the page position plus 9999999, so page 2 checks id 10000001.
		EmojiView.getIndicatorGroup(emojiView).check(9999999 + position);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
