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
	public void onPageSelected(int arg0) {
		// Checks the indicator whose view id is 9999999 plus the page index. Indicators must be
		// created with ids that use the same offset.
		EmojiView.getIndicatorGroup(emojiView).check(9999999 + arg0);
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {

	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
	}
}
