/*
 * Each click toggles a tag container between expanded and collapsed. It flips the flag first, then
 * sets the more button to the up icon when expanded or the down icon when collapsed. Last, it has
 * the tag layout show all tags or its collapsed set.
 */
package unnamed;

import android.view.View;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.view.CommonTagContainsView;

public class TagExpandListener implements View.OnClickListener {

	final CommonTagContainsView containsView;
	
	public TagExpandListener(CommonTagContainsView containsView) {
		this.containsView = containsView;
	}

	@Override
	public void onClick(View v) {
		if (CommonTagContainsView.isExpanded(containsView)) {
			CommonTagContainsView.setExpanded(containsView, false);
			containsView.moreButton.setImageResource(R.drawable.common_tag_down);
			CommonTagContainsView.getTagLayout(containsView).showCollapsed();
		} else {
			CommonTagContainsView.setExpanded(containsView, true);
			containsView.moreButton.setImageResource(R.drawable.common_tag_up);
			CommonTagContainsView.getTagLayout(containsView).showAll();
		}
	}

}
