/*
 * Passes the value of the tapped grid item to the pager's listener, and does nothing while no
 * listener is set.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.cyvodex.ruyi.doctor.ui.activity.qa.chatview.GridViewViewPager;

public class PlusGridItemClickListener implements AdapterView.OnItemClickListener {

	final GridViewViewPager pager;

	public PlusGridItemClickListener(GridViewViewPager gridViewPager) {
		this.pager = gridViewPager;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		if (GridViewViewPager.getListener(pager) != null) {
			// The adapter position is used directly as an index into the pager's item list.
			GridViewViewPager.GridItem item = GridViewViewPager
					.getItems(pager).get(position);
			GridViewViewPager.getListener(pager).onPlusItemClick(item.value);
		}
	}
}
