/*
 * Dismisses the menu and writes the label at the clicked position, taken from the owning
 * ShareMenuClickListener, into that listener's anchor TextView.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

class ShareItemSelectListener implements AdapterView.OnItemClickListener {
    
	final ShareMenuClickListener owner;
	final IconPopMenu menu;

	ShareItemSelectListener(ShareMenuClickListener owner, IconPopMenu menu) {
		this.owner = owner;
		this.menu = menu;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		menu.dismiss();
		owner.anchor.setText(owner.labels[position]);
	}
}
