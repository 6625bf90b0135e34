/*
 * Passes a click on one tag to the tag layout's listener, with the tag index fixed at
 * construction; if no listener is set, the click is ignored.
 */
package unnamed;

import android.view.View;

import com.cyvodex.ruyi.view.CommonTagLayout;

public class TagClickListener implements View.OnClickListener {

	final CommonTagLayout tagLayout;
	final int tagIndex;
	
	public TagClickListener(CommonTagLayout tagLayout, int tagIndex) {
		this.tagLayout = tagLayout;
		this.tagIndex = tagIndex;
	}

	@Override
	public void onClick(View v) {
		if (CommonTagLayout.getListener(tagLayout) != null) {
			CommonTagLayout.getListener(tagLayout).onTagClick(tagIndex);
		}
	}
	
}
