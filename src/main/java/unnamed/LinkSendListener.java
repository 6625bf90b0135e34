/*
 * Relays a link-send dialog: confirm passes the link text to callback.onEvent and cancel calls
 * callback.onCancel. Both do nothing when callback is null.
 */
package unnamed;

import android.view.View;

class LinkSendListener implements DialogHelper.DialogListener {

	final ContactActions actions;
	final ContactActions.NoOpActionListener callback;
	final CharSequence link;

	LinkSendListener(ContactActions actions,
			final ContactActions.NoOpActionListener callback, CharSequence link) {
		this.actions = actions;
		this.callback = callback;
		this.link = link;
	}

	@Override
	public void onConfirm(View v) {
		if (callback != null)
			callback.onEvent(link.toString());

	}

	@Override
	public void onCancel(View v) {
		if (callback != null)
			callback.onCancel();
	}
}
