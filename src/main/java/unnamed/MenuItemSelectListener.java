/*
 * Closes the menu and copies the label at the clicked position, taken from the owning click
 * listener, into its anchor TextView.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

class MenuItemSelectListener implements AdapterView.OnItemClickListener {

	final MenuClickListener owner;
	final IconPopMenu menu;

	MenuItemSelectListener(MenuClickListener owner, IconPopMenu menu) {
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
