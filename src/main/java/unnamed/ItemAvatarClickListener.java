package unnamed;

import android.view.View;

/**
 * Forwards an avatar tap to the adapter's OnAvatarClickListener with the id of the case at the
 * stored position, as a string.
 */
class ItemAvatarClickListener implements View.OnClickListener {

	final CaseCollectionAdapter adapter;
	final int position;
	ItemAvatarClickListener(CaseCollectionAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}
	
	@Override
	public void onClick(View view) {
		if(adapter.avatarListener != null) {
			// The view passed is the avatar of the holder getView bound last.
			adapter.avatarListener.onAvatarClick(adapter.holder.avatar, String.valueOf(adapter.cases.get(position).getId()));
		}
	}

	
}
