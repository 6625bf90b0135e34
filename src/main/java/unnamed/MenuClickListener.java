package unnamed;

import android.view.View;
import android.widget.TextView;

final class MenuClickListener implements View.OnClickListener {

	final TextView anchor;
	final int[] ids;
	final String[] labels;

	MenuClickListener(final TextView anchor, final int[] ids,
			final String[] labels) {
		this.anchor = anchor;
		this.ids = ids;
		this.labels = labels;
	}

	/**
	 * Reuses a IconPopMenu kept as the clicked view's tag. Otherwise a new menu is built from ids and
	 * labels on every click.
	 */
	@Override
	public void onClick(View v) {
		if (v.getTag() == null) {
			IconPopMenu menu = new IconPopMenu(anchor.getContext());
			menu.addItems(ids, labels);
			menu.setItemClickListener(new MenuItemSelectListener(this, menu));
			menu.showBelow(anchor);
		}else{
			IconPopMenu menu= (IconPopMenu) v.getTag();
			menu.showBelow(anchor);
		}
	}

}
