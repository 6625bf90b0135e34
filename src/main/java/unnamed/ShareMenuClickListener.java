package unnamed;

import android.view.View;
import android.widget.TextView;

final class ShareMenuClickListener implements View.OnClickListener {

	final TextView anchor;
	final int[] ids;
	final String[] labels;
	
	
	ShareMenuClickListener(final TextView anchor, final int[] ids,
			final String[] labels) {
		this.anchor = anchor;
		this.ids = ids;
		this.labels = labels;
	}

	/**
	 * Shows the IconPopMenu kept as the clicked view's tag. Otherwise builds one from ids and labels
	 * on every click.
	 */
	@Override
	public void onClick(View v) {
		if (v.getTag() == null) {
			IconPopMenu menu = new IconPopMenu(anchor.getContext());
			menu.addItems(ids, labels);
			menu.setItemClickListener(new ShareItemSelectListener(this, menu));
			menu.showBelow(anchor);
		}else{
			IconPopMenu menu= (IconPopMenu) v.getTag();
			menu.showBelow(anchor);
		}
	}

}
